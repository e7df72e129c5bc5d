/*
 * Screen for managing saved locations, with the current-location (GPS) entry shown on its own at
 * the top and the other saved favorites in a list backed by B_FavoriteListAdapter. Response data
 * passed in through the intent feeds both the GPS row and the list. Edit mode attaches an
 * ItemTouchHelper for drag and swipe, and checking rows raises a delete bar. Adding a location
 * goes through SearchLocationActivity and comes back through onActivityResult. On leaving, the
 * adapter's list is written back to Favorite_SharedPreference; then the app restarts after a
 * deletion, or a pager position may be saved before the screen finishes.
 */
package pellevel.ha.particulateforecaster.pages.e_search_and_set_location.a_favorites_manage_page;

import android.content.Intent;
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
import pellevel.ha.particulateforecaster.common_api.AppSettingAPI;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.common_api.ToastAPI;
import pellevel.ha.particulateforecaster.common_api.animation_api.AnimationAPI;
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI;
import pellevel.ha.particulateforecaster.dialog.Dialog_NotEnoughFavoriteSpace;
import pellevel.ha.particulateforecaster.misemiseAPI.FavoriteAPI;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.object.data.ResponseData;
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.A_main_row.MainRowData;
import pellevel.ha.particulateforecaster.pages.b_main_current_state.content_view.A_main_row.MainRowDataModel;
import pellevel.ha.particulateforecaster.pages.c_search_and_set_location.b_search_location_page.SearchLocationActivity;
import pellevel.ha.particulateforecaster.pages.c_search_and_set_location.drag_and_swipe_recycler_view.SimpleItemTouchHelperCallback;
import pellevel.ha.particulateforecaster.permission.GpsPermission;
import pellevel.ha.particulateforecaster.shared_preference.Favorite_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.PagerAdapter_SharedPreference;
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfFavorite_SharedPreference;

import com.google.gson.Gson;

import java.util.ArrayList;

public class A_FavoriteSettingActivity extends MiseMiseActivity implements B_FavoriteListAdapter.OnDragStartListener,
        B_FavoriteListAdapter.OnCheckedDeleteFavoritesListener {

    public String LOG_TAG = "SearchAndSetLocationActivity";
    /**
     * Request code that onActivityResult matches to recognise the result of the location search.
     */
    static final int SEARCH_LOCATION_REQUEST = 10000;
    /**
     * Set when FavoriteAPI requires a favorite before the user can continue, at the same moment
     * the search screen is opened.
     */
    boolean SHOW_MAIN_ACTIVITY_RIGHT_AFTER_ADDING_LOCATION = false;

    @BindView(R.id.statusBar)
    View statusBar;

    @BindView(R.id.favoriteRecyclerView)
    RecyclerView favoriteRecyclerView;

    @BindView(R.id.gpsFavoriteOnOffSwitch)
    Switch gpsFavoriteOnOffSwitch;

    @BindView(R.id.editFavoritesListButton)
    RelativeLayout editFavoritesListButton;

    @BindView(R.id.editFavoritesText)
    TextView editFavoritesText;

    @BindView(R.id.deleteFavoriteListContainer)
    RelativeLayout deleteFavoriteListContainer;

    @BindView(R.id.checkedFavoriteItemNumberText)
    TextView checkedFavoriteItemNumberText;

    @BindView(R.id.deleteFavoritesButton)
    LinearLayout deleteFavoritesButton;

    @BindView(R.id.gpsFavoriteLayout)
    LinearLayout gpsFavoriteLayout;

    @BindView(R.id.gpsFavoriteIcon)
    ImageView gpsFavoriteIcon;

    @BindView(R.id.gpsFavoriteLocationName)
    TextView gpsFavoriteLocationName;

    @BindView(R.id.gpsFavoriteDescription)
    TextView gpsFavoriteDescription;

    @BindView(R.id.gpsFavoriteDescriptionLayout)
    LinearLayout gpsFavoriteDescriptionLayout;

    @BindView(R.id.addFavoriteButton)
    Button addFavoriteButton;

    /**
     * Per-location data from the intent; when GPS permission is granted, its first element is the
     * GPS location and is removed before the rest reaches the adapter.
     */
    private ArrayList<ResponseData> responseData;

    private B_FavoriteListAdapter favoriteListAdapter;
    /**
     * A new helper is created each time edit mode starts, and it is detached by passing null when
     * edit mode ends.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Last toast shown by showToastCancelAlreadyShowing, kept so the next call can cancel it.
     */
    private Toast toast;

    /**
     * Localized labels for the edit toggle; the toggle's current text is compared against editText
     * to tell whether edit mode is on.
     */
    String editText;
    String cancelText;
    /**
     * Set once checked favorites are deleted; it makes both back paths restart the app instead of
     * finishing normally.
     */
    private boolean restartAppOfFavoriteRemove;
    /**
     * Set when the switch sends the user to the app settings page, so that onResume can close this
     * screen once permission is granted.
     */
    private boolean startOpenAppSettingPageForGpsPermission = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_setting);
        ButterKnife.bind(this);

        makeStatusBarTransparent();
        setStatusBarHeight(statusBar);
        // Cleared on every creation, so only an add made during this visit makes the back paths
        // save the last pager position.
        Constant.ADDED_NEW_FAVORITE = false;
        editText = mContext.getString(R.string.favorite_edit_favorite_button_text);
        cancelText = mContext.getString(R.string.favorite_cancel_favorite_button_text);

        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getSerializable(Constant.MISEMISE_DATA) != null) {
            responseData = (ArrayList<ResponseData>) extras.getSerializable(Constant.MISEMISE_DATA);
            // The first entry counts as the GPS location only while permission is granted; with
            // three entries and permission, one goes to the GPS row and two go to the list.
            if (GpsPermission.Companion.hasGpsPermission(this)) {
                setGpsFavoriteData(responseData.get(0));
                responseData.remove(0);
            }
        }

        // The adapter must exist before the add flow below reads its item count, so this order
        // matters.
        initializeRecyclerView();
        setGpsFavoriteOnOffSwitchListener();
        setEditFavoritesListButtonListener();
        setDeleteCheckedFavoritesListButtonListener();

        // When a favorite is required, the search screen opens at once as if the add button had
        // been tapped; the null view is not read.
        if (FavoriteAPI.mustAddFavoriteToProceed(this)) {
            SHOW_MAIN_ACTIVITY_RIGHT_AFTER_ADDING_LOCATION = true;
            onClick_addFavorite(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again on every resume, because permission may have changed on the system
        // settings page.
        initializeGpsFavoriteOnOffSwitch();
    }

    public void initializeRecyclerView() {
        favoriteListAdapter = new B_FavoriteListAdapter(this, this, this);
        favoriteRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        favoriteRecyclerView.setAdapter(favoriteListAdapter);
        // Saved favorites and the remaining response data go to the adapter together; responseData
        // is still null if the intent carried no extras.
        favoriteListAdapter.swapResponseAndFavoriteData(Favorite_SharedPreference.getFavorites(), responseData);
    }

    private void setGpsFavoriteData(ResponseData gpsResponseData) {
        gpsFavoriteLayout.setVisibility(View.VISIBLE);
        gpsFavoriteLocationName.setText(gpsResponseData.locationInformation.shortDisplayName);
        // Status text, background colour and white icon all come from one row model built from the
        // GPS response.
        MainRowData gpsFavoriteData = MainRowDataModel.INSTANCE.createDataModel(mContext, gpsResponseData);

        gpsFavoriteDescription.setText(gpsFavoriteData.getMetaData().getStatus());
        ((GradientDrawable)gpsFavoriteDescriptionLayout.getBackground()).setColor(
                gpsFavoriteData.getMetaData().getBackgroundColor());
        gpsFavoriteIcon.setImageResource(gpsFavoriteData.getMetaData().getWhiteIcon());
    }

    private void initializeGpsFavoriteOnOffSwitch() {
        // The switch is offered only while permission is missing; once permission is granted it is
        // hidden and forced on, because the back paths read its checked state.
        if (!GpsPermission.Companion.hasGpsPermission(this)) {
            gpsFavoriteOnOffSwitch.setVisibility(View.VISIBLE);
        } else {
            gpsFavoriteOnOffSwitch.setVisibility(View.GONE);
            gpsFavoriteOnOffSwitch.setChecked(true);
            // Coming back from the settings page with permission now granted marks the GPS page as
            // new and leaves through onBackPressed, which saves pager position 0 when no new
            // favorite was added.
            if (startOpenAppSettingPageForGpsPermission) {
                Constant.ADDED_NEW_GPS = true;
                onBackPressed();
            }
        }
    }

    public void setGpsFavoriteOnOffSwitchListener() {
        gpsFavoriteOnOffSwitch.setChecked(GpsPermission.Companion.hasGpsPermission(this));
        gpsFavoriteOnOffSwitch.setOnCheckedChangeListener((
                buttonView, isChecked) -> {
            // The switch cannot grant permission itself, so turning it on opens the settings page
            // and resets the switch to off until onResume sees the permission.
            if (isChecked && !GpsPermission.Companion.hasGpsPermission(this)) {
                startOpenAppSettingPageForGpsPermission = true;
                AppSettingAPI.openAppSettingPage(mContext);
                gpsFavoriteOnOffSwitch.setChecked(false);
                ToastAPI.showLongToast(mContext, getString(R.string.favorite_toast_click_permission_and_turn_on_location));
            }
        });
    }

    private void setEditFavoritesListButtonListener() {
        editFavoritesListButton.setOnClickListener(view -> {
            // Edit mode is detected from the toggle's label rather than from a flag, so the label
            // must stay in step with the start and finish methods.
            if (editFavoritesText.getText().equals(editText)) {
                startEditFavoritesList();
            } else {
                finishEditFavoritesList();
            }
        });
    }

    private void startEditFavoritesList() {
        setEnableRecyclerViewRowSwipableAndDraggable();
        editFavoritesText.setText(cancelText);
        favoriteListAdapter.setStatus__editItem_favoriteList(Constant.STATUS_EDIT_FAVORITE_ITEM);
        addFavoriteButton.setVisibility(View.GONE);
        gpsFavoriteDescriptionLayout.setVisibility(View.INVISIBLE);
    }

    private void finishEditFavoritesList() {
        setDisableRecyclerViewRowSwipableAndDraggable();
        editFavoritesText.setText(editText);
        favoriteListAdapter.setStatus__editItem_favoriteList(Constant.STATUS_CANCEL_FAVORITE_ITEM);
        addFavoriteButton.setVisibility(View.VISIBLE);
        gpsFavoriteDescriptionLayout.setVisibility(View.VISIBLE);
        // Deletion stays disabled until rows are checked again.
        deleteFavoritesButton.setEnabled(false);
        // The hide animation runs only if the delete bar is currently shown.
        if (deleteFavoriteListContainer.getVisibility() == View.VISIBLE) {
            AnimationAPI.startAnimation__hideDeleteFavoriteContainer(deleteFavoriteListContainer);
        }
    }

    private void setDeleteCheckedFavoritesListButtonListener() {
        deleteFavoritesButton.setEnabled(false);
        deleteFavoritesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is set first so a later back press restarts the app; checked rows are
                // then removed, edit mode ends, and the shorter list is saved at once.
                restartAppOfFavoriteRemove = true;
                favoriteListAdapter.deleteData();
                finishEditFavoritesList();
                saveAndEditFavoriteList_atFavorite_SharedPreference();
            }
        });
    }

    public void onClick_addFavorite(View view) {
        WeatherAnalyticsAPI.Companion.trackEvent(this, "click_add_favorite", new Bundle());
        // The adapter's item count decides whether FavoriteAPI's limit is reached; at the limit a
        // dialog appears instead of the search screen.
        int numberOfFavoritesIncludingGpsPage = favoriteListAdapter.getItemCount();
        if (FavoriteAPI.noMoreFavoritesAllowed(numberOfFavoritesIncludingGpsPage)) {
            Dialog_NotEnoughFavoriteSpace dialog = new Dialog_NotEnoughFavoriteSpace();
            dialog.show(getFragmentManager(), "Dialog_NotEnoughFavoriteSpace");
        } else {
            Intent intent = new Intent(this, SearchLocationActivity.class);
            startActivityForResult(intent,SEARCH_LOCATION_REQUEST);
            overridePendingTransition(R.anim.transition_slide_in_from_right, R.anim.transition_slide_out_to_left);
            // Leaving for the search screen while the delete bar is up also ends edit mode.
            if (deleteFavoriteListContainer.getVisibility() == View.VISIBLE) {
                finishEditFavoritesList();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SEARCH_LOCATION_REQUEST && resultCode == RESULT_OK) {
            // The new favorite comes back as JSON under FAVORITE_CREATED_BY_SEARCH and is parsed
            // with Gson before being appended to the adapter.
            String favoriteJsonString = data.getStringExtra(Constant.FAVORITE_CREATED_BY_SEARCH);
            Gson gson = new Gson();
            Favorite newFavorite = gson.fromJson(favoriteJsonString, Favorite.class);
            favoriteListAdapter.addFavoriteData(newFavorite);
            // Flagging the add makes onBackPressed save the pager position of the newest page; the
            // screen then leaves right away.
            Constant.ADDED_NEW_FAVORITE = true;
            new NumberOfFavorite_SharedPreference().set(this);
            onBackPressed();
        }
    }

    /**
     * Back-button handler from the layout; it runs the same save-then-exit steps as onBackPressed
     * but does not first leave edit mode or close the delete bar.
     */
    public void onClick_navigateBack(View view) {
        // The list is saved before every exit path, including the one that only shows a toast.
        saveAndEditFavoriteList_atFavorite_SharedPreference();
        if (restartAppOfFavoriteRemove) {
            restartApp();
        } else {
            if (Constant.ADDED_NEW_FAVORITE) {
                // The pager position saved is the count returned by Favorite_SharedPreference,
                // read after the list has just been saved.
                PagerAdapter_SharedPreference.saveCurrentViewPagerPosition(
                        Favorite_SharedPreference.getNumberOfAllFavoritesIncludingGpsPageIfGpsIsBeingUsed(this));
                super.onBackPressed();
            } else {
                if (Constant.ADDED_NEW_GPS)
                    PagerAdapter_SharedPreference.saveCurrentViewPagerPosition(0);
                // Leaving is refused with a toast when GPS is off and the list is empty, so at
                // least one location remains.
                if (!gpsFavoriteOnOffSwitch.isChecked() && favoriteListAdapter.getData().isEmpty()) {
                    showToastCancelAlreadyShowing(getString(R.string.favorite_toast_please_add_gps_or_favorite));
                } else {
                    super.onBackPressed();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // A back press while editing, or while the delete bar is shown, only ends edit mode; a
        // later press runs the exit logic.
        if (!editFavoritesText.getText().equals(editText)) {
            finishEditFavoritesList();
        } else if (deleteFavoriteListContainer.getVisibility() == View.VISIBLE) {
            finishEditFavoritesList();
        } else {
            saveAndEditFavoriteList_atFavorite_SharedPreference();
            if (restartAppOfFavoriteRemove) {
                restartApp();
            } else {
                if (Constant.ADDED_NEW_FAVORITE) {
                    PagerAdapter_SharedPreference.saveCurrentViewPagerPosition(
                            Favorite_SharedPreference.getNumberOfAllFavoritesIncludingGpsPageIfGpsIsBeingUsed(this));
                    super.onBackPressed();
                } else {
                    if (Constant.ADDED_NEW_GPS)
                        PagerAdapter_SharedPreference.saveCurrentViewPagerPosition(0);
                    if (!gpsFavoriteOnOffSwitch.isChecked() && favoriteListAdapter.getData().isEmpty()) {
                        showToastCancelAlreadyShowing(getString(R.string.favorite_toast_please_add_gps_or_favorite));
                    } else {
                        super.onBackPressed();
                    }
                }
            }
        }
    }

    /**
     * Replaces the stored favorites wholesale by deleting all of them and writing the adapter's
     * list in its current order, so drags and deletions are kept.
     */
    private void saveAndEditFavoriteList_atFavorite_SharedPreference() {
        Favorite_SharedPreference.deleteAllFavorites();
        Favorite_SharedPreference.addFavorites(favoriteListAdapter.getData());
    }

    public void showToastCancelAlreadyShowing(String message) {
        // Cancelling the previous toast stops repeated back presses from queueing toasts.
        if (toast != null)
            toast.cancel();

        toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void setEnableRecyclerViewRowSwipableAndDraggable() {
        // The callback passes drag and swipe events on to the adapter.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(favoriteListAdapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(favoriteRecyclerView);
    }

    public void setDisableRecyclerViewRowSwipableAndDraggable() {
        // Detaching with null turns off drag and swipe; the helper exists only if edit mode was
        // started at least once.
        mItemTouchHelper.attachToRecyclerView(null);
    }

    /* For Drag Feature */
    @Override
    public void onDragStarted(RecyclerView.ViewHolder viewHolder) {
        // Called by the adapter to start dragging a row; this works only while the helper is
        // attached in edit mode.
        mItemTouchHelper.startDrag(viewHolder);
    }

    /* For Swipable and Checkbox Feature */
    @Override
    public void onCheckedDeleteFavorites() {
        DLog.d("onCheckedDeleteFavorites : starts");
        showDeleteFavoriteListContainer__checkedFavoritesItem();
    }

    private void showDeleteFavoriteListContainer__checkedFavoritesItem() {
        // Every check change reads the adapter's checked list again; two checked rows show "2 "
        // plus the localized text and enable delete, while none hides the bar.
        ArrayList checkedFavoritesList = favoriteListAdapter.getCheckedFavoritesList();
        if (!checkedFavoritesList.isEmpty()) {
            DLog.d("checkedFavoritesList.isEmpty() : false");

            String remainingText = mContext.getString(R.string.favorite_checked_delete_favorite_text);
            checkedFavoriteItemNumberText.setText(checkedFavoritesList.size()+" "+remainingText);
            deleteFavoritesButton.setEnabled(true);
            AnimationAPI.startAnimation__showDeleteFavoriteContainer(deleteFavoriteListContainer);
        } else {
            DLog.d("checkedFavoritesList.isEmpty() : true");
            deleteFavoritesButton.setEnabled(false);
            AnimationAPI.startAnimation__hideDeleteFavoriteContainer(deleteFavoriteListContainer);
        }
    }
}
