/*
 * Manages the user's saved favorite locations. It shows an optional GPS entry from the passed-in
 * air-quality data and lists the other favorites in a RecyclerView backed by
 * B_FavoriteListAdapter. It switches between a normal mode and an edit mode in which rows can be
 * dragged, swiped and checked for deletion. New favorites come back as JSON from
 * SearchLocationActivity and are added to the adapter. The adapter's list is the working copy,
 * written over the stored favorites on delete and on exit. Static flags in Constant record what
 * changed, and they decide the pager position saved on exit.
 */
package pellevel.ha.particulateforecaster.pages.c_search_and_set_location.a_favorites_manage_page;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.application.MiseMiseActivity;
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationAPI;
import pellevel.ha.particulateforecaster.common_api.AppSettingAPI;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.common_api.DrawableAPI;
import pellevel.ha.particulateforecaster.common_api.ToastAPI;
import pellevel.ha.particulateforecaster.dialog.Dialog_NotEnoughFavoriteSpace;
import pellevel.ha.particulateforecaster.misemiseAPI.FavoriteAPI;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.data.ResponseData;
import pellevel.ha.particulateforecaster.pages.c_search_and_set_location.b_search_location_page.SearchLocationActivity;
import pellevel.ha.particulateforecaster.pages.c_search_and_set_location.drag_and_swipe_recycler_view.SimpleItemTouchHelperCallback;
import pellevel.ha.particulateforecaster.permission.GpsPermission;
import pellevel.ha.particulateforecaster.shared_preference.Favorite_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.PagerAdapter_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfFavorite_SharedPreference;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Serves as the adapter's drag-start and checked-item listener, so the adapter calls back here
 * when a row's handle is touched or a checkbox changes.
 */
public class A_FavoriteSettingActivity extends MiseMiseActivity implements B_FavoriteListAdapter.OnDragStartListener, B_FavoriteListAdapter.OnCheckedDeleteFavoritesListener {

    public String LOG_TAG = "SearchAndSetLocationActivity";
    private B_FavoriteListAdapter favoriteListAdapter;
    /**
     * Air-quality entries from the launching intent; with GPS permission, index 0 is taken as the
     * GPS location and removed before the rest reach the adapter.
     */
    private ArrayList<ResponseData> responseData;
    /**
     * Set once the switch sends the user to the system settings page; onResume then treats a
     * granted permission as a return from there and closes this page.
     */
    private boolean startOpenAppSettingPageForGpsPermission = false;
    @BindView(R.id.statusBar) View statusBar;
    @BindView(R.id.favoriteRecyclerView) RecyclerView favoriteRecyclerView;
    @BindView(R.id.gpsFavoriteOnOffSwitch) Switch gpsFavoriteOnOffSwitch;
    @BindView(R.id.editFavoritesListButton) RelativeLayout editFavoritesListButton;
    @BindView(R.id.editFavoritesText)TextView editFavoritesText;
    @BindView(R.id.deleteFavoriteListContainer) RelativeLayout deleteFavoriteListContainer;
    @BindView(R.id.checkedFavoriteItemNumberText) TextView checkedFavoriteItemNumberText;
    @BindView(R.id.deleteFavoritesButton) LinearLayout deleteFavoritesButton;
    @BindView(R.id.gpsFavoriteLayout) LinearLayout gpsFavoriteLayout;
    @BindView(R.id.gpsFavoriteIcon) ImageView gpsFavoriteIcon;
    @BindView(R.id.gpsFavoriteLocationName) TextView gpsFavoriteLocationName;
    @BindView(R.id.gpsFavoriteDescription) TextView gpsFavoriteDescription;
    @BindView(R.id.gpsFavoriteDescriptionLayout) LinearLayout gpsFavoriteDescriptionLayout;
    @BindView(R.id.addFavoriteButton) Button addFavoriteButton;
    private ItemTouchHelper mItemTouchHelper;
    private Toast toast;
    /**
     * The edit button's current label doubles as the mode flag: matching editText means normal
     * mode, anything else means edit mode.
     */
    String editText;
    String cancelText;
    static final int SEARCH_LOCATION_REQUEST = 10000;
    boolean SHOW_MAIN_ACTIVITY_RIGHT_AFTER_ADDING_LOCATION = false;
    /**
     * Set by the delete button; every later exit through back navigation restarts the app instead
     * of closing normally.
     */
    private boolean restartAppOfFavoriteRemove;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_setting);
        ButterKnife.bind(this);
        makeStatusBarTransparent();
        setStatusBarHeight(statusBar);
        // Reset on each creation, so only an addition made during this visit moves the pager to
        // the new count on exit.
        Constant.ADDED_NEW_FAVORITE = false;
        editText = mContext.getString(R.string.favorite_edit_favorite_button_text);
        cancelText = mContext.getString(R.string.favorite_cancel_favorite_button_text);

        Bundle b = getIntent().getExtras();
        if(b != null && b.getSerializable(Constant.MISEMISE_DATA) != null) {
            responseData = (ArrayList<ResponseData>) b.getSerializable(Constant.MISEMISE_DATA);

            // Only with permission is the first entry treated as the GPS location; without it the
            // whole list goes to the adapter.
            if(GpsPermission.Companion.hasGpsPermission(this)){
                setGpsFavoriteData(responseData.get(0));
                responseData.remove(0);
            }
        }

        initializeRecyclerView();
        setGpsFavoriteOnOffSwitchListener();
        setEditFavoritesListButtonListener();
        setDeleteCheckedFavoritesListButtonListener();

        // When a favorite is required before going on, the search page opens at once, as if the
        // add button were tapped; the null view is never read.
        if(FavoriteAPI.mustAddFavoriteToProceed(this)){
            SHOW_MAIN_ACTIVITY_RIGHT_AFTER_ADDING_LOCATION = true;
            onClick_addFavorite(null);
        }
    }

    @Override
    protected void onResume(){
        super.onResume();
        // Checked on every resume, since the permission can change in system settings while this
        // page is paused.
        initializeGpsFavoriteOnOffSwitch();
    }

    public void initializeRecyclerView(){
        favoriteListAdapter = new B_FavoriteListAdapter(this, this,this);
        favoriteRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        favoriteRecyclerView.setAdapter(favoriteListAdapter);
        // The adapter gets the stored favorites together with the response data, which is still
        // null when the intent carried no extras.
        favoriteListAdapter.swapResponseAndFavoriteData(Favorite_SharedPreference.getFavorites(), responseData);
    }

    private void setGpsFavoriteData(ResponseData responseData){
        gpsFavoriteLayout.setVisibility(LinearLayout.VISIBLE);
        gpsFavoriteLocationName.setText(responseData.locationInformation.shortDisplayName);
        gpsFavoriteDescription.setText(responseData.airQualityData.data.overallValue.status);
        // The layout's background must be a GradientDrawable for this cast; its fill comes from
        // the response's color string, and Color.parseColor throws on a string it cannot parse.
        GradientDrawable bgShape = (GradientDrawable)gpsFavoriteDescriptionLayout.getBackground();
        bgShape.setColor(Color.parseColor(responseData.airQualityData.appColor.android_background));

        gpsFavoriteIcon.setImageResource(DrawableAPI.getDrawableUsingStringName(mContext, responseData.airQualityData.data.overallValue.icon));
    }

    private void initializeGpsFavoriteOnOffSwitch(){
         // Without permission the switch is shown so the user can turn GPS on; with permission it
         // is hidden.
         if(!GpsPermission.Companion.hasGpsPermission(this)){
            gpsFavoriteOnOffSwitch.setVisibility(View.VISIBLE);
        }else{
            gpsFavoriteOnOffSwitch.setVisibility(View.GONE);

            // Permission was just granted in system settings: the new GPS page is recorded and the
            // page exits through onBackPressed, which saves position 0 unless a favorite was also
            // added.
            if(startOpenAppSettingPageForGpsPermission) {
                Constant.ADDED_NEW_GPS = true;
                onBackPressed();
            }
        }
    }

    public void setGpsFavoriteOnOffSwitchListener(){
        gpsFavoriteOnOffSwitch.setChecked(GpsPermission.Companion.hasGpsPermission(this));

        gpsFavoriteOnOffSwitch.setOnCheckedChangeListener((button, isChecked) ->  {
            // Only turning the switch on without permission acts; it flips back to off because the
            // permission is still missing until granted in settings, and onResume then detects the
            // grant.
            if(isChecked && !GpsPermission.Companion.hasGpsPermission(this)){
                startOpenAppSettingPageForGpsPermission = true;
                AppSettingAPI.openAppSettingPage(mContext);

                gpsFavoriteOnOffSwitch.setChecked(false);
                ToastAPI.showLongToast(mContext, getString(R.string.favorite_toast_click_permission_and_turn_on_location));
            }
        });
    }

    private void setEditFavoritesListButtonListener(){
        editFavoritesListButton.setOnClickListener(view -> {
           if(editFavoritesText.getText().equals(editText)){
               startEditFavoritesList();
           }else{
               finishEditFavoritesList();
           }
        });
    }

    private void startEditFavoritesList(){
        // A new ItemTouchHelper is attached each time edit mode starts; finishEditFavoritesList
        // detaches it again.
        setEnableRecyclerViewRowSwipableAndDraggable();

        editFavoritesText.setText(cancelText);
        favoriteListAdapter.setStatus__editItem_favoriteList(Constant.STATUS_EDIT_FAVORITE_ITEM);
        addFavoriteButton.setVisibility(View.GONE);
        // INVISIBLE rather than GONE, so the GPS row keeps its layout while editing.
        gpsFavoriteDescriptionLayout.setVisibility(View.INVISIBLE);
    }

    private void finishEditFavoritesList(){
        setDisableRecyclerViewRowSwipableAndDraggable();

        editFavoritesText.setText(editText);
        favoriteListAdapter.setStatus__editItem_favoriteList(Constant.STATUS_CANCEL_FAVORITE_ITEM);
        addFavoriteButton.setVisibility(View.VISIBLE);
        gpsFavoriteDescriptionLayout.setVisibility(View.VISIBLE);
        // Stays disabled until the adapter reports checked rows again through
        // onCheckedDeleteFavorites.
        deleteFavoritesButton.setEnabled(false);

        if(deleteFavoriteListContainer.getVisibility() == View.VISIBLE) {
            AnimationAPI.startAnimation__hideDeleteFavoriteContainer(deleteFavoriteListContainer);
        }
    }

    private void setDeleteCheckedFavoritesListButtonListener(){
        deleteFavoritesButton.setEnabled(false);
        deleteFavoritesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Order matters: the adapter drops the checked rows first, edit mode closes, and
                // only then is the shorter list written to preferences.
                restartAppOfFavoriteRemove = true;
                favoriteListAdapter.deleteData();
                finishEditFavoritesList();
                saveAndEditFavoriteList_atFavorite_SharedPreference();
            }
        });
    }

    // Add favorite 기능
    public void onClick_addFavorite(View view){
        // firebase analytics
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        mFirebaseAnalytics.logEvent("click_add_favorite", bundle);

        // The limit is checked against the adapter's item count; at the limit a dialog opens
        // instead of the search page.
        if(FavoriteAPI.noMoreFavoritesAllowed(favoriteListAdapter.getItemCount())){
            Dialog_NotEnoughFavoriteSpace dialog_notEnoughFavoriteSpace = new Dialog_NotEnoughFavoriteSpace();
            dialog_notEnoughFavoriteSpace.show(getFragmentManager(), "Dialog_NotEnoughFavoriteSpace");
        }else{
            Intent activity = new Intent(this, SearchLocationActivity.class);
            startActivityForResult(activity, SEARCH_LOCATION_REQUEST);
            overridePendingTransition(R.anim.transition_slide_in_from_right, R.anim.transition_slide_out_to_left);

            // An open delete bar means edit mode is active, so it is closed before the result
            // comes back.
            if(deleteFavoriteListContainer.getVisibility() == View.VISIBLE) {
                finishEditFavoritesList();
            }
        }
    }

    @Override
    protected  void  onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SEARCH_LOCATION_REQUEST) {
            if(resultCode == RESULT_OK) {
                // The new favorite arrives as a JSON string decoded with Gson; after adding it the
                // page closes through onBackPressed, which saves the list and, with
                // ADDED_NEW_FAVORITE set, stores as pager position the count of all favorites
                // including the GPS page when it is in use, e.g. 4 for GPS and three favorites.
                String favoriteData = data.getStringExtra(Constant.FAVORITE_CREATED_BY_SEARCH);
                Favorite newFavoriteCreatedBySearch = new Gson().fromJson(favoriteData, Favorite.class);
                favoriteListAdapter.addFavoriteData(newFavoriteCreatedBySearch);
                Constant.ADDED_NEW_FAVORITE = true;
                new NumberOfFavorite_SharedPreference().set(this);
                onBackPressed();
            }
        }
    }

    /**
     * Same exit rules as onBackPressed minus its edit-mode checks: save, restart after a deletion,
     * select the count position after an addition, select 0 after enabling GPS, else close unless
     * the switch is off and the list is empty.
     */
    public void onClick_navigateBack(View view){
        saveAndEditFavoriteList_atFavorite_SharedPreference();

        if(restartAppOfFavoriteRemove){
            restartApp();
            return;
        }

        if(Constant.ADDED_NEW_FAVORITE){
            PagerAdapter_SharedPreference.saveCurrentViewPagerPosition(Favorite_SharedPreference.getNumberOfAllFavoritesIncludingGpsPageIfGpsIsBeingUsed(this));
            super.onBackPressed();
            return;
        }
        if(Constant.ADDED_NEW_GPS) PagerAdapter_SharedPreference.saveCurrentViewPagerPosition(0);

        if(!gpsFavoriteOnOffSwitch.isChecked() && favoriteListAdapter.getData().isEmpty()){
            showToastCancelAlreadyShowing(getString(R.string.favorite_toast_please_add_gps_or_favorite));
        }else{
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves edit mode, or closes an open delete bar, before any exit logic runs.
        if(!editFavoritesText.getText().equals(editText)) {
            finishEditFavoritesList();
            return;
        }
        if(deleteFavoriteListContainer.getVisibility() == View.VISIBLE) {
            finishEditFavoritesList();
            return;
        }

        // Saving before every exit branch keeps reorderings made in edit mode even when nothing
        // was added or deleted.
        saveAndEditFavoriteList_atFavorite_SharedPreference();

        // A deletion takes priority over an added favorite or GPS page: restartApp runs instead of
        // a normal close.
        if(restartAppOfFavoriteRemove){
            restartApp();
            return;
        }

        if(Constant.ADDED_NEW_FAVORITE){
            PagerAdapter_SharedPreference.saveCurrentViewPagerPosition(Favorite_SharedPreference.getNumberOfAllFavoritesIncludingGpsPageIfGpsIsBeingUsed(this));
            super.onBackPressed();
            return;
        }
        if(Constant.ADDED_NEW_GPS)PagerAdapter_SharedPreference.saveCurrentViewPagerPosition(0);

        // With the GPS switch off and no favorites left, the page stays open and only shows the
        // toast.
        if(!gpsFavoriteOnOffSwitch.isChecked() && favoriteListAdapter.getData().isEmpty()){
            showToastCancelAlreadyShowing(getString(R.string.favorite_toast_please_add_gps_or_favorite));
        }else{
            super.onBackPressed();
        }
    }

    private void saveAndEditFavoriteList_atFavorite_SharedPreference(){
        // Replaces the whole stored list in adapter order, so drag reorders are saved along with
        // additions and deletions.
        Favorite_SharedPreference.deleteAllFavorites();
        Favorite_SharedPreference.addFavorites(favoriteListAdapter.getData());
    }

    public void showToastCancelAlreadyShowing(String msg){
        // Cancelling the previous toast keeps repeated back presses from queuing the same message.
        if(toast != null){
            toast.cancel();
        }
        toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    // 즐겨찾기 항목 위아래 드래그
    public void setEnableRecyclerViewRowSwipableAndDraggable(){
        // The callback wraps the adapter, so drag and swipe gestures act on its data.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(favoriteListAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(favoriteRecyclerView);
    }

    public void setDisableRecyclerViewRowSwipableAndDraggable() {
        // Passing null detaches the helper; mItemTouchHelper is set only once edit mode has been
        // entered.
        mItemTouchHelper.attachToRecyclerView(null);
    }

    // 드래그 특정위치부터 시작
    @Override
    public void onDragStarted(RecyclerView.ViewHolder viewHolder) {
        // Lets the adapter start a drag from a touched handle through the helper attached in edit
        // mode.
        mItemTouchHelper.startDrag(viewHolder);
    }

    /* Delete favorite 선택된 항목에 대하여 삭제기능 */
    // 체크된 항목이 있다면 Delete Favorite 버튼이 뜨게 되는 기능
    @Override
    public void onCheckedDeleteFavorites(){
        DLog.d("onCheckedDeleteFavorites : starts");
        showDeleteFavoriteListContainer__checkedFavoritesItem();
    }

    // Delete Favorite 버튼 @ Start animation
    private void showDeleteFavoriteListContainer__checkedFavoritesItem(){
        // Recomputed from the adapter on each checkbox change: two checked rows show "2 " plus the
        // localized suffix and enable the button; none disables it and hides the bar.
        ArrayList<Favorite> checkedFavoritesList = favoriteListAdapter.getCheckedFavoritesList();

        if(!checkedFavoritesList.isEmpty()) {
            DLog.d("checkedFavoritesList.isEmpty() : false");
            checkedFavoriteItemNumberText.setText(checkedFavoritesList.size() + " " + mContext.getString(R.string.favorite_checked_delete_favorite_text));
            deleteFavoritesButton.setEnabled(true);
            AnimationAPI.startAnimation__showDeleteFavoriteContainer(deleteFavoriteListContainer);
        }else{
            DLog.d("checkedFavoritesList.isEmpty() : true");
            deleteFavoritesButton.setEnabled(false);
            AnimationAPI.startAnimation__hideDeleteFavoriteContainer(deleteFavoriteListContainer);
        }
    }

}
