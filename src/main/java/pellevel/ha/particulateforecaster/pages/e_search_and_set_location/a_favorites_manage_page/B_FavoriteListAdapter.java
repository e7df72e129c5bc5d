/*
 * Backs the favorites management list with three lists: an ordered list of favorites, a parallel
 * list of air-quality responses matched by position, and the favorites ticked for deletion. Each
 * row binds to the favorite at its position. When a response exists there with two parseable
 * readings, the row shows that response's name, status, colour and icon; otherwise it shows the
 * favorite's own name with level-0 metadata. The edit status string, set through
 * setStatus__editItem_favoriteList, decides on every bind whether the move handle and delete
 * checkbox are shown and animated in or hidden. Drag and dismiss callbacks reorder or remove
 * entries in both lists together.
 */
package pellevel.ha.particulateforecaster.pages.e_search_and_set_location.a_favorites_manage_page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationAPI;
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityAPI;
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityLevel;
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityMetadata;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.data.ResponseData;
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.A_main_row.MainRowData;
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.A_main_row.MainRowDataModel;
import pellevel.ha.particulateforecaster.pages.c_search_and_set_location.drag_and_swipe_recycler_view.ItemTouchHelperAdapter;
import pellevel.ha.particulateforecaster.pages.c_search_and_set_location.drag_and_swipe_recycler_view.ItemTouchHelperViewHolder;

import java.util.ArrayList;
import java.util.Collections;

public class B_FavoriteListAdapter extends RecyclerView.Adapter<B_FavoriteListAdapter.FavoriteViewHolder>
    implements ItemTouchHelperAdapter{

  public interface OnDragStartListener {
    void onDragStarted(RecyclerView.ViewHolder viewHolder);
  }
  public interface OnCheckedDeleteFavoritesListener {
    void onCheckedDeleteFavorites();
  }
  /**
   * data and responseData are matched by index, but responseData may have fewer entries, so swaps
   * and removals below touch it only when the index exists there.
   */
  private ArrayList<Favorite> data                    = new ArrayList<>();
  private ArrayList<ResponseData> responseData        = new ArrayList<>();
  /**
   * Ticked favorites come from each row's tag and are matched with contains and remove, so the
   * list relies on Favorite equality.
   */
  private ArrayList<Favorite> checkedFavoritesList    = new ArrayList<>();

  private Context mContext;
  /**
   * Compared on each bind against Constant.STATUS_EDIT_FAVORITE_ITEM and
   * STATUS_CANCEL_FAVORITE_ITEM; if it matches neither, rows bind without touching the edit
   * controls.
   */
  private String editFavoriteItemStatus       = "none";
  private OnDragStartListener mDragStartListener;
  private OnCheckedDeleteFavoritesListener mCheckedDeleteFavoritesListener;
  /**
   * Zero means not measured yet; the first bind that reads a non-zero width caches it for all
   * rows.
   */
  private int mDeleteCheckBoxWidthSize        = 0;

  public B_FavoriteListAdapter(Context context, OnDragStartListener dragStartListener,
                               OnCheckedDeleteFavoritesListener checkedDeleteFavoritesListener) {
    mContext                                = context;
    mDragStartListener                      = dragStartListener;
    mCheckedDeleteFavoritesListener         = checkedDeleteFavoritesListener;
  }

  @NonNull @Override public FavoriteViewHolder onCreateViewHolder(
      @NonNull ViewGroup viewGroup, int i) {
    View view                               = LayoutInflater.from(mContext)
        .inflate(R.layout.c_favorite_list_row, viewGroup, false);
    return new FavoriteViewHolder(view);
  }
  @Override public void onBindViewHolder(@NonNull FavoriteViewHolder holder, int position) {
    // responseData is passed whole because the holder finds its own entry by getAdapterPosition,
    // not by this position argument.
    holder.onBind(data.get(position), responseData);
  }
  @Override public int getItemCount() {
    return data.size();
  }
  /**
   * Returns the live list, so a caller's changes alter the adapter without any notify.
   */
  public ArrayList<Favorite> getData() {
    return data;
  }
  public ArrayList<Favorite> getCheckedFavoritesList() {
    return checkedFavoritesList;
  }
  /**
   * Both lists are replaced by reference, not copied, and the whole list is redrawn.
   */
  public void swapResponseAndFavoriteData(ArrayList<Favorite> favorites, ArrayList<ResponseData> responseData) {
    this.data = favorites;
    this.responseData = responseData;
    notifyDataSetChanged();
  }
  /**
   * Only data grows; if responseData has no entry at the new index, the row binds with the level-0
   * fallback.
   */
  public void addFavoriteData(Favorite favorite) {
    this.data.add(favorite);
    notifyDataSetChanged();
  }
  public void deleteData() {
    // Each checked favorite is found by its current index, which already reflects earlier removals
    // in this loop. For example, with ticks at indexes 1 and 3, removing index 1 shifts the other
    // favorite to 2, and indexOf returns 2.
    for(int i = 0; i<checkedFavoritesList.size(); i++) {
      onItemDismiss(data.indexOf(checkedFavoritesList.get(i)));
    }
    // Cleared afterwards so the next edit session starts with no ticks.
    checkedFavoritesList.clear();
  }
  public void setStatus__editItem_favoriteList(String command) {
    this.editFavoriteItemStatus = command;
    DLog.d("startEditItem_favoriteList");
    // Full redraw so every visible row reruns startAnimation_editIcon_forMoveAndDelete under the
    // new status.
    notifyDataSetChanged();
  }


  /*
   * 아이템 드래그드롭
   * */
  @Override public void onItemMove(int fromPosition, int toPosition) {
    // Exchanges the two entries rather than removing and reinserting; for example, a move from 2
    // to 3 swaps just those two.
    Collections.swap(data, fromPosition, toPosition);
    // Swapped only when both indexes exist in responseData, so a shorter list is never indexed out
    // of range.
    if(Math.max(fromPosition, toPosition) < responseData.size()) {
      Collections.swap(responseData, fromPosition, toPosition);
    }
    notifyItemMoved(fromPosition, toPosition);
  }
  /*
   * 아이템 삭제
   * */
  @Override public void onItemDismiss(int position) {
    // responseData may be shorter than data, so it is only trimmed when it has an entry there.
    data.remove(position);
    if(position < responseData.size()) {
      responseData.remove(position);
    }
    notifyItemRemoved(position);
  }


  class FavoriteViewHolder extends RecyclerView.ViewHolder
      implements View.OnClickListener, ItemTouchHelperViewHolder {
    @BindView(R.id.moveHandle)
    public ImageView moveHandle;
    @BindView(R.id.deleteItemCheckBox)
    public CheckBox deleteItemCheckBox;
    @BindView(R.id.gpsFavoriteLayout)
    public LinearLayout gpsFavoriteLayout;
    @BindView(R.id.gpsFavoriteIcon)
    public ImageView gpsFavoriteIcon;
    @BindView(R.id.gpsFavoriteLocationName)
    public TextView gpsFavoriteLocationName;
    @BindView(R.id.gpsFavoriteDescription)
    public TextView gpsFavoriteDescription;
    @BindView(R.id.gpsFavoriteDescriptionLayout)
    public LinearLayout gpsFavoriteDescriptionLayout;
    public FavoriteViewHolder(View itemView) {
      super(itemView);
      // Fields are bound here, before any onBind can use them; the whole row is the click target
      // for toggling deletion.
      ButterKnife.bind(this, itemView);
      itemView.setOnClickListener(this);
    }
    /*
     * 뷰 바인드 함수
     * 1. 아이템 뷰, 체크박스, 이동툴 애니메이션 시작
     * */
    public void onBind(Favorite favorite, ArrayList<ResponseData> responseData) {
      DLog.d("Taeyang! getAdapterPosition() : " + this.getAdapterPosition());
      Float particulateValue = null;
      Float ultraParticulateValue = null;
      // Both readings come from the response at this holder's adapter position, with a fixed
      // suffix and surrounding whitespace removed. A missing response, a missing reading or
      // non-numeric text throws, is logged, and leaves that value null.
      try {
        particulateValue = Float.valueOf((responseData.get(this.getAdapterPosition()).airQualityData
            .data.currentValue.get(0).value)
            .replace("\u338d/\u33a5", "").trim());
        ultraParticulateValue = Float.valueOf((responseData.get(this.getAdapterPosition()).airQualityData
            .data.currentValue.get(1).value)
            .replace("\u338d/\u33a5", "").trim());
      } catch(Exception e) {
        DLog.e("Taeyang! onBind exception : " + e);
      }
      // The response is shown only when both values parsed; otherwise the row falls back to the
      // favorite's name and level-0 metadata.
      if(particulateValue != null && ultraParticulateValue != null) {
        MainRowData mainRowData = MainRowDataModel.INSTANCE.createDataModel(mContext,
            responseData.get(this.getAdapterPosition()));
        gpsFavoriteLocationName.setText(responseData.get(this.getAdapterPosition()).locationInformation
            .displayName);
        gpsFavoriteDescription.setText(mainRowData.getMetaData().getStatus());
        ((GradientDrawable)gpsFavoriteDescriptionLayout.getBackground())
            .setColor(mainRowData.getMetaData().getBackgroundColor());
        gpsFavoriteIcon.setImageResource(mainRowData.getMetaData().getWhiteIcon());
        // The tag is set in both branches because onClick and the checked-list lookup read the
        // favorite from it.
        itemView.setTag(favorite);
      } else {
        gpsFavoriteLocationName.setText(favorite.displayName);
        AirQualityMetadata metadata = AirQualityAPI.INSTANCE.currentMetaDataOfAirQualityLevel(mContext,
            AirQualityLevel.LEVEL_0);
        gpsFavoriteDescription.setText(metadata.getStatus());
        ((GradientDrawable)gpsFavoriteDescriptionLayout.getBackground())
            .setColor(metadata.getBackgroundColor());
        gpsFavoriteIcon.setImageResource(metadata.getWhiteIcon());
        itemView.setTag(favorite);
      }
      // Runs last so the checked-state lookup sees the tag just set.
      startAnimation_editIcon_forMoveAndDelete();
    }
    /*
     * 수정모드가 되었을 때 이동툴, 삭제체크박스가 나타나고, 애니메이션되도록 해주는 함수
     * 1. 삭제체크박스 너비를 구한다. mDeleteCheckBoxWidthSize = deleteItemCheckBox.getMeasuredWidth();
     * */
    @SuppressLint("ClickableViewAccessibility")
    private void startAnimation_editIcon_forMoveAndDelete() {
      // getMeasuredWidth is 0 before the checkbox has been measured, so caching is retried on
      // later binds until a real width arrives.
      if(mDeleteCheckBoxWidthSize == 0) {
        mDeleteCheckBoxWidthSize = deleteItemCheckBox.getMeasuredWidth();
      }
      if(editFavoriteItemStatus.equals(Constant.STATUS_EDIT_FAVORITE_ITEM)) {
        // A recycled view takes its tick and dimming from the checked list, not from its
        // checkbox's previous state.
        boolean isChecked = checkedFavoritesList.contains(itemView.getTag());
        deleteItemCheckBox.setChecked(isChecked);
        itemView.setAlpha(isChecked ? 0.7f : 1.0f);
        deleteItemCheckBox.setVisibility(View.VISIBLE);
        moveHandle.setVisibility(View.VISIBLE);
        gpsFavoriteDescriptionLayout.setVisibility(View.INVISIBLE);
        // 애니메이션
        AnimationAPI.startAnimation_translateAnim_forFavoriteItemEdit(mContext, "left", deleteItemCheckBox);
        AnimationAPI.startAnimation_translateAnim_forFavoriteItemEdit(mContext, "right", moveHandle);
        // Grows the row's margin from 0 to the cached checkbox width to make room for the
        // checkbox.
        AnimationAPI.startAnimation_marginValueAnimator_forFavoriteItemEdit(0, mDeleteCheckBoxWidthSize, gpsFavoriteLayout);
        this.moveHandle.setOnTouchListener(new View.OnTouchListener() {
          @Override public boolean onTouch(View v, MotionEvent event) {
            // Only a press starts the drag; returning false lets the event continue to other
            // handlers.
            if (MotionEventCompat.getActionMasked(event) ==
                MotionEvent.ACTION_DOWN) {
              mDragStartListener.onDragStarted(FavoriteViewHolder.this);
            }
            return false;
          }
        });
      } else if(editFavoriteItemStatus.equals(Constant.STATUS_CANCEL_FAVORITE_ITEM)) {
        // Cancel drops all ticks, and every row bound under this status clears the list again.
        checkedFavoritesList.clear();
        itemView.setAlpha(1.0f);
        deleteItemCheckBox.setChecked(false);
        deleteItemCheckBox.setVisibility(View.INVISIBLE);
        moveHandle.setVisibility(View.GONE);
        gpsFavoriteDescriptionLayout.setVisibility(View.VISIBLE);
        // Shrinks the margin back from the checkbox width to 0.
        AnimationAPI.startAnimation_marginValueAnimator_forFavoriteItemEdit(mDeleteCheckBoxWidthSize, 0, gpsFavoriteLayout);
      } // 수정 모드 종료 / 종료시 view 상태를 원래대로
    }
    @Override public void onClick(View v) {
      if(editFavoriteItemStatus.equals(Constant.STATUS_EDIT_FAVORITE_ITEM)) {
        // The checkbox is toggled by hand, the checked list follows its new state, and the
        // listener is told after every toggle.
        boolean isChecked = deleteItemCheckBox.isChecked();
        deleteItemCheckBox.setChecked(!isChecked);
        Favorite favorite = (Favorite) itemView.getTag();
        if(deleteItemCheckBox.isChecked()) {
          itemView.setAlpha(0.7f);
          checkedFavoritesList.add(favorite);
        } else {
          itemView.setAlpha(1.0f);
          checkedFavoritesList.remove(favorite);
        }
        mCheckedDeleteFavoritesListener.onCheckedDeleteFavorites();
      }
    }
    @Override public void onItemSelected() {
    }
    @Override public void onItemClear() {
    }
  }
}
