/*
 * Backs a reorderable, multi-select RecyclerView list of saved favorite locations. It keeps two
 * parallel lists, the favorites and their fetched air-quality responses, and each row reads its
 * response at the same adapter position. A status string switches rows between edit mode, where a
 * checkbox and a drag handle slide in, and cancel mode. Rows clicked in edit mode are collected
 * into a checked list that all rows share, and deleteData later removes those favorites. Drag
 * starts and check changes go out through the two listener interfaces given to the constructor.
 */
package pellevel.ha.particulateforecaster.pages.c_search_and_set_location.a_favorites_manage_page;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationAPI;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.common_api.DrawableAPI;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.data.ResponseData;
import pellevel.ha.particulateforecaster.object.misemise_data.OverallValue;
import pellevel.ha.particulateforecaster.pages.c_search_and_set_location.drag_and_swipe_recycler_view.ItemTouchHelperAdapter;
import pellevel.ha.particulateforecaster.pages.c_search_and_set_location.drag_and_swipe_recycler_view.ItemTouchHelperViewHolder;

import java.util.ArrayList;
import java.util.Collections;

public class B_FavoriteListAdapter extends RecyclerView.Adapter<B_FavoriteListAdapter.FavoriteViewHolder> implements ItemTouchHelperAdapter {
  private Context mContext;
  /**
   * data and responseData must stay the same length and order, because index i in one describes
   * index i in the other.
   */
  private ArrayList<Favorite> data = new ArrayList<>();
  private ArrayList<ResponseData> responseData = new ArrayList<>();
  /**
   * Only the edit and cancel constants change row appearance. Any other value, including the
   * initial "none", makes the edit logic in onBind do nothing.
   */
  private String editFavoriteItemStatus = "none";
  /**
   * Width of the delete checkbox, reused as the margin shift for every row. The value 0 means it
   * has not been measured yet.
   */
  private int mDeleteCheckBoxWidthSize = 0;
  private OnDragStartListener mDragStartListener;
  private OnCheckedDeleteFavoritesListener mCheckedDeleteFavoritesListener;
  public interface OnDragStartListener { void onDragStarted(RecyclerView.ViewHolder viewHolder); }
  public interface OnCheckedDeleteFavoritesListener { void onCheckedDeleteFavorites(); }

  public B_FavoriteListAdapter(Context context, OnDragStartListener dragStartListener,
                               OnCheckedDeleteFavoritesListener checkedDeleteFavoritesListener) {
    mContext = context;
    mDragStartListener = dragStartListener;
    mCheckedDeleteFavoritesListener = checkedDeleteFavoritesListener;
  }

  @Override
  public FavoriteViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.c_favorite_list_row,viewGroup,false);
    return new FavoriteViewHolder(view);
  }

  @Override
  public void onBindViewHolder(final FavoriteViewHolder viewHolder, int position) {
    viewHolder.onBind(data.get(position), responseData);
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  public ArrayList<Favorite> getData() {
    return data;
  }
  /**
   * The checked list is shared by all rows and searched with contains, remove and indexOf, so
   * favorites are matched by equals.
   */
  private ArrayList<Favorite> checkedFavoritesList = new ArrayList<>();
  public ArrayList<Favorite> getCheckedFavoritesList() { return checkedFavoritesList; }

  /**
   * Both lists are stored by reference, so later moves and deletions also change the caller's
   * lists.
   */
  public void swapResponseAndFavoriteData(ArrayList<Favorite> dataList, ArrayList<ResponseData> responseData){
    this.data = dataList;
    this.responseData = responseData;
    notifyDataSetChanged();
  }

  public void addFavoriteData(Favorite newFavorite){
    this.data.add(newFavorite);
    if(responseData != null) {
      // A null placeholder keeps the new favorite's index aligned. Its row then fails the response
      // lookup and falls back to the favorite's display name.
      responseData.add(null);
    }
    notifyDataSetChanged();
  }


  public void deleteData(){
    // Each index is looked up fresh because every removal shifts later items. For example, with
    // favorites checked at 1 and 3, removing index 1 moves the second one to 2, and indexOf finds
    // it there.
    for(int i =0; i<checkedFavoritesList.size();i++){
      onItemDismiss(data.indexOf(checkedFavoritesList.get(i)));
    }
    checkedFavoritesList.clear();
  }

  public void setStatus__editItem_favoriteList(String status){
    editFavoriteItemStatus = status;
    DLog.d("startEditItem_favoriteList");
    // Rebinding every row is what applies the new mode and starts the slide animations.
    notifyDataSetChanged();
  }

  @Override
  public void onItemMove(int fromPosition, int toPosition) {
    // Swapping both lists keeps each response with its favorite while dragging. notifyItemMoved
    // animates only the affected rows.
    Collections.swap(data,fromPosition,toPosition);
    Collections.swap(responseData,fromPosition,toPosition);
    notifyItemMoved(fromPosition, toPosition);
  }

  @Override
  public void onItemDismiss(int position) {
    // Both lists are removed from at the same index before the removal is announced.
    data.remove(position);
    responseData.remove(position);
    notifyItemRemoved(position);
  }

  class FavoriteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemTouchHelperViewHolder{
    @BindView(R.id.moveHandle) public ImageView moveHandle;
    @BindView(R.id.deleteItemCheckBox) public CheckBox deleteItemCheckBox;
    @BindView(R.id.gpsFavoriteLayout) public LinearLayout gpsFavoriteLayout;
    @BindView(R.id.gpsFavoriteIcon) public ImageView gpsFavoriteIcon;
    @BindView(R.id.gpsFavoriteLocationName) public TextView gpsFavoriteLocationName;
    @BindView(R.id.gpsFavoriteDescription) public TextView gpsFavoriteDescription;
    @BindView(R.id.gpsFavoriteDescriptionLayout) public LinearLayout gpsFavoriteDescriptionLayout;

    /**
     * The whole row is its own click listener, which is used to toggle the delete check in edit
     * mode.
     */
    public FavoriteViewHolder(View view){
      super(view);
      ButterKnife.bind(this,view);
      view.setOnClickListener(this);
    }

    public void onBind(Favorite favoriteGPS, ArrayList<ResponseData> responseData){
      OverallValue categoryData = null;
      // Any failure on the way to the overall value, such as a null placeholder or an index out of
      // range, is logged. categoryData then stays null and the name-only branch is used.
      try{ categoryData = responseData.get(getAdapterPosition()).airQualityData.data.overallValue; }
      catch(Exception exception){ DLog.e("Alex! onBind exception : " + exception); }

      if(categoryData != null){
        gpsFavoriteLocationName.setText(responseData.get(getAdapterPosition()).locationInformation.shortDisplayName);
        gpsFavoriteDescription.setText(categoryData.status);
        // The cast assumes the description background is a GradientDrawable. Its fill comes from
        // the response's color string through Color.parseColor.
        GradientDrawable background = (GradientDrawable) gpsFavoriteDescriptionLayout.getBackground();
        background.setColor(Color.parseColor(responseData.get(getAdapterPosition()).airQualityData.appColor.android_background));
        gpsFavoriteIcon.setImageResource(DrawableAPI.getDrawableUsingStringName(mContext, categoryData.icon));
        // The favorite is stored as the row's tag in both branches, because the checkbox restore
        // and onClick read it back from there.
        itemView.setTag(favoriteGPS);
      }else{
        gpsFavoriteLocationName.setText(favoriteGPS.displayName);
        itemView.setTag(favoriteGPS);
      }
      startAnimation_editIcon_forMoveAndDelete();
    }

    // Called in onBind
    private void startAnimation_editIcon_forMoveAndDelete(){
      // If the checkbox has not been laid out, its measured width is 0, so the next bind tries to
      // measure it again.
      if(mDeleteCheckBoxWidthSize==0)mDeleteCheckBoxWidthSize=deleteItemCheckBox.getMeasuredWidth();

      if(editFavoriteItemStatus.equals(Constant.STATUS_EDIT_FAVORITE_ITEM)) {
        deleteItemCheckBox.setVisibility(View.VISIBLE);
        moveHandle.setVisibility(View.VISIBLE);
        gpsFavoriteDescriptionLayout.setVisibility(View.INVISIBLE);
        // Holders are recycled between favorites, so the checkbox state is restored from the
        // shared list and not kept in the view.
        boolean isFavoriteChecked = checkedFavoritesList.contains(itemView.getTag());
        deleteItemCheckBox.setChecked(isFavoriteChecked);
        itemView.setAlpha(isFavoriteChecked ? (float)0.7 : (float)1.0);

        AnimationAPI.startAnimation_translateAnim_forFavoriteItemEdit(mContext,"left",deleteItemCheckBox);
        AnimationAPI.startAnimation_translateAnim_forFavoriteItemEdit(mContext,"right",moveHandle);

        // Pushes the row content sideways by the checkbox width to make room for it.
        AnimationAPI.startAnimation_marginValueAnimator_forFavoriteItemEdit(0,mDeleteCheckBoxWidthSize,gpsFavoriteLayout);

        moveHandle.setOnTouchListener(new View.OnTouchListener() {
          @Override
          public boolean onTouch(View v, MotionEvent event) {
            // Only the initial press on the handle starts a drag. Returning false leaves the touch
            // unconsumed.
            if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
              mDragStartListener.onDragStarted(FavoriteViewHolder.this);
            }
            return false;
          }
        });
      }else if(editFavoriteItemStatus.equals(Constant.STATUS_CANCEL_FAVORITE_ITEM)) {
        // Cancelling drops every pending deletion check.
        checkedFavoritesList.clear();
        itemView.setAlpha((float)1.0);
        deleteItemCheckBox.setChecked(false);
        deleteItemCheckBox.setVisibility(View.INVISIBLE);
        moveHandle.setVisibility(View.GONE);
        gpsFavoriteDescriptionLayout.setVisibility(View.VISIBLE);

        // Reverses the edit-mode shift, moving the content margin from the checkbox width back to
        // 0.
        AnimationAPI.startAnimation_marginValueAnimator_forFavoriteItemEdit(mDeleteCheckBoxWidthSize,0,gpsFavoriteLayout);
      }
    }

    @Override
    public void onClick(View view) {
      // Clicks outside edit mode do nothing.
      if(editFavoriteItemStatus.equals(Constant.STATUS_EDIT_FAVORITE_ITEM)) {
        boolean isChecked = deleteItemCheckBox.isChecked();
        // The checkbox is toggled by hand and its new state is read back to decide whether to add
        // or remove the favorite.
        deleteItemCheckBox.setChecked(!isChecked);
        Favorite changedFavorite = (Favorite) itemView.getTag();
        if(deleteItemCheckBox.isChecked()){
          itemView.setAlpha((float)0.7);
          checkedFavoritesList.add(changedFavorite);
        }
        else {
          itemView.setAlpha((float)1.0);
          checkedFavoritesList.remove(changedFavorite);
        }
        // The listener is called after the shared list is updated, so it sees the current
        // selection.
        mCheckedDeleteFavoritesListener.onCheckedDeleteFavorites();
      }
    }

    @Override
    public void onItemSelected() {
    }

    @Override
    public void onItemClear() {
    }
  }
}
