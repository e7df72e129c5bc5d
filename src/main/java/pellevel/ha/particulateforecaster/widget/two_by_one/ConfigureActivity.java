/*
 * Configuration screen for the two-by-one home-screen widget. The user picks a GPS or fixed
 * location and a transparency level. onCreate marks the result as cancelled, rejects a new widget
 * once the limit is reached, and preloads the current setting. A fixed location chosen through the
 * search screen is kept as three tags on the set-location button. onClick_SaveWidget validates
 * those tags and saves transparency. addWidget then stores the favorite, triggers a data refresh,
 * schedules the update worker and returns RESULT_OK with the widget id. Choosing GPS asks for
 * location permission, and a refusal clears the radio selection.
 */
package pellevel.ha.particulateforecaster.widget.two_by_one;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import pellevel.ha.particulateforecaster.R;
import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.application.MiseMiseActivity;
import pellevel.ha.particulateforecaster.common_api.AppSettingAPI;
import pellevel.ha.particulateforecaster.common_api.DLog;
import pellevel.ha.particulateforecaster.common_api.ToastAPI;
import pellevel.ha.particulateforecaster.common_api.location_api.BackgroundLocationPermissionAPI;
import pellevel.ha.particulateforecaster.misemiseAPI.WidgetAPI;
import pellevel.ha.particulateforecaster.object.Favorite;
import pellevel.ha.particulateforecaster.pages.c_search_and_set_location.b_search_location_page.SearchLocationActivity;
import pellevel.ha.particulateforecaster.permission.GpsPermission;
import pellevel.ha.particulateforecaster.shared_preference.analytics.NumberOfWidgets_SharedPreference;
import pellevel.ha.particulateforecaster.widget.two_by_one.shared_preference.SharedPreference_WidgetFavorite;
import pellevel.ha.particulateforecaster.widget.two_by_one.shared_preference.SharedPreference_WidgetTransparency;
import pellevel.ha.particulateforecaster.work_manager.WorkManagerSetterAndCanceller;

import com.google.gson.Gson;

public class ConfigureActivity
      extends MiseMiseActivity
{
  @BindView(R.id.statusBar) View statusBar;

  @BindView(R.id.locationRadioGroup) RadioGroup locationRadioGroup;
  @BindView(R.id.locationRadioButton_gps) RadioButton locationRadioButton_gps;
  @BindView(R.id.locationRadioButton_fixed) RadioButton locationRadioButton_fixed;

  @BindView(R.id.setLocationButton_fixed) Button setLocationButton_fixed;

  @BindView(R.id.misemiseAppSettingLayout) RelativeLayout misemiseAppSettingLayout;

  @BindView(R.id.transparencySlider) SeekBar transparencySlider;

  public static String TAG = "ConfigureActivity";
  /**
   * Request code passed to startActivityForResult for the search screen and matched again in
   * onActivityResult.
   */
  public int SEARCH_AND_SET_LOCATION_REQUEST = 5000;
  /**
   * Stays at the invalid id unless the launching intent carries EXTRA_APPWIDGET_ID.
   */
  int mAppWidgetId = AppWidgetManager.INVALID_APPWIDGET_ID;


  @Override
  protected void onCreate(Bundle icicle) {
    super.onCreate(icicle);

    Intent intent = getIntent();
    Bundle extras = intent.getExtras();
    if (extras != null) {
      mAppWidgetId = extras.getInt(
              AppWidgetManager.EXTRA_APPWIDGET_ID,
              AppWidgetManager.INVALID_APPWIDGET_ID);
    }

    Log.d("ConfigureActivity", "mAppWidgetId: " + mAppWidgetId);

    // The widget host treats a cancelled result as "do not add the widget". Setting it first means
    // any exit other than wrapUpTheWork discards the widget.
    setResult(RESULT_CANCELED, getIntent());
    if (mAppWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
      finish();
    }

    // The limit only blocks new widgets. A widget id that already has a saved favorite is being
    // reconfigured and passes.
    if (WidgetAPI.noMoreWidgetAllowed()
       && SharedPreference_WidgetFavorite.getFavorite(mAppWidgetId) == null) {
      WidgetAPI.showNoMoreWidgetsAllowedDialog(this);
      finish();
    }
    else {
      setContentView(R.layout.z_two_by_one_with_gps_configure_activity_ver2);
      ButterKnife.bind(this);

      makeStatusBarTransparent();

      setStatusBarHeight(statusBar);

      initializeConfigureActivity();

      setUpLocationRadioGroupListener();
    }
  }


  public void initializeConfigureActivity() {

    // Reads the saved favorite for this widget id. Null means the widget has never been
    // configured.
    Favorite favorite = WidgetDataManager.
            getWidgetData(mAppWidgetId).widgetFavorite;

    if (null == favorite) {
      // For a new widget, GPS is preselected only when permission is already granted. Otherwise
      // the fixed option starts with no location.
      if (GpsPermission.Companion.hasGpsPermission(this)) {
        isUsingGpsWidgetSetting();

      } else {
        isFixedWidgetSetting(null);
      }
    }

    else {
      // GPS widgets are saved with a sentinel latitude, so matching it marks the saved setting as
      // GPS rather than a real fixed place.
      if (favorite.latitude ==
              Constant.WIDGET__LATITUDE_WHEN_USER_IS_USING_GPS) {
        isUsingGpsWidgetSetting();

      }
      else {
          isFixedWidgetSetting(favorite);
      }
    }


    int transparency = SharedPreference_WidgetTransparency.getTransparency();

    // The stored percent is mapped back to a slider step. For example, 95 becomes step 2.
    transparencySlider.setProgress(percentToSliderValue(transparency));

    showBackgroundLocationPermissionPopUp();
  }


/**
 * private method to handle the case when user is using gps widget already
 * (1) toggle the radio button to select the gps option
 * (2) display the instruction on the set_location button
*/
  private void isUsingGpsWidgetSetting() {
    // toggle checks this radio button, which fires the group listener and asks for location
    // permission.
    locationRadioButton_gps.toggle();
    setLocationButton_fixed.setText(Constant.PLEASE_SET_LOCATION_BEFORE_PROCEEDING);
  }

  /**
   * private method to handle the case when user is already using FIXED widget
   * (1) toggle the radio button so that it shows FIXED is selected
   * (2) the given location name shall be displayed in the button
   * (3) the location name, latitude and longitude are stored as tags of the button
   */
  private void isFixedWidgetSetting(Favorite favorite) {
    locationRadioButton_fixed.toggle();

    // The tags are what onClick_SaveWidget reads. Without them a fixed selection fails validation
    // even though a name is shown.
    if (null != favorite) {
      setLocationButton_fixed.setText(favorite.displayName);
      setLocationButton_fixed.setTag(R.string.widget_fixed_location_tag__location_name, favorite.displayName);
      setLocationButton_fixed.setTag(R.string.widget_fixed_location_tag__latitude, favorite.latitude);
      setLocationButton_fixed.setTag(R.string.widget_fixed_location_tag__longitude, favorite.longitude);
    }
    else {
      setLocationButton_fixed.setText(
              Constant.PLEASE_SET_LOCATION_BEFORE_PROCEEDING);
    }
  }


  /**
   * need to show the background location permission pop up
   * so that user can use gps widget
   */
  private void showBackgroundLocationPermissionPopUp() {

    /**
     * WIDGET LOCATION CASE 1: USING GPS
     * / if user is using gps, check if the background location permission is required
     * // if exists, show background location permission pop up
     */
    if (locationRadioButton_gps.isChecked()) {

      BackgroundLocationPermissionAPI
              backgroundLocationPermissionAPI =
              new BackgroundLocationPermissionAPI(this);

      backgroundLocationPermissionAPI.
              showPopUpIfNeedToRequestBackgroundLocationPermission();
    }
  }


  public void onClick_SaveWidget(View v) {

    /**
     * (case 0) CASE WHEN USER DIDN'T SELECT ANY OF THE OPTION
     */
    if (locationRadioGroup.getCheckedRadioButtonId() == -1) {

      ToastAPI.showLongToast(this,
       "\uc2e4\ud328: 'GPS \uc2e4\uc2dc\uac04 \uc704\uce58' \ud639\uc740 '\uace0\uc815 \uc704\uce58'\ub97c \ubc18\ub4dc\uc2dc \uc120\ud0dd\ud574 \uc8fc\uc154\uc57c \ud569\ub2c8\ub2e4.");

      return;
    }

    /**
     * (case 1) CASE WHEN USER HASN'T SET THE "FIXED" LOCATION PROPERLY
     */
    if ((locationRadioGroup.getCheckedRadioButtonId() == R.id.locationRadioButton_fixed)
        && (null == setLocationButton_fixed.
              getTag(R.string.widget_fixed_location_tag__location_name)
             || null == setLocationButton_fixed.
              getTag(R.string.widget_fixed_location_tag__latitude)
             || null == setLocationButton_fixed.
              getTag(R.string.widget_fixed_location_tag__longitude))) {

      ToastAPI.showLongToast(this,
       "\uc2e4\ud328: '\uace0\uc815 \uc704\uce58' \uc120\ud0dd\uc2dc \ubc18\ub4dc\uc2dc \uc704\uce58\ub97c \uc9c0\uc815\ud574 \uc8fc\uc154\uc57c \ud569\ub2c8\ub2e4.");

      return;
    }

    /**
     * SAVE TRANSPARENCY TO SHARED PREFERENCE
     */
    SharedPreference_WidgetTransparency.setTransparency(
            sliderValueToPercent(transparencySlider.getProgress()));

    /**
     * CASE WHEN USER IS USING GPS
     */
    if (locationRadioGroup.getCheckedRadioButtonId()
            == R.id.locationRadioButton_gps) {

      // The sentinel coordinates are what initializeConfigureActivity later compares against to
      // recognise a GPS widget.
      Favorite newFavorite = new Favorite(true, "", "",
            Constant.WIDGET__LATITUDE_WHEN_USER_IS_USING_GPS,
            Constant.WIDGET__LONGITUDE_WHEN_USER_IS_USING_GPS);

      addWidget(newFavorite);
    }

    /**
     * CASE WHEN USER IS USING FIXED
     */
    else if (locationRadioGroup.getCheckedRadioButtonId()
            == R.id.locationRadioButton_fixed) {

      /**
       * That is, use FIXED
       */
      Favorite newFavorite =
              new Favorite(false,
                      (String)setLocationButton_fixed.
                              getTag(R.string.widget_fixed_location_tag__location_name), null,
                      (Double) setLocationButton_fixed.
                              getTag(R.string.widget_fixed_location_tag__latitude),
                      (Double) setLocationButton_fixed.
                              getTag(R.string.widget_fixed_location_tag__longitude) );

      addWidget(newFavorite);
    }
  }

  /**
   * When user select to save the widget,
   *  (1) register the favorite and widget type for this widget id
   *  (2) refresh the widget data and schedule the location then widget update worker
   */
  public void addWidget(Favorite favorite) {
    DLog.e("addWidget at ConfigureActivity");
    int widget_version = 1;
    WidgetDataManager.addWidgets_favoriteAndType(mAppWidgetId, favorite, widget_version);

    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);

    // Starts a refresh of widget data through the provider.
    WidgetProvider.Companion.startServiceToRefreshData(this, appWidgetManager,
            false);

    WorkManagerSetterAndCanceller workManagerSetterAndCanceller = new WorkManagerSetterAndCanceller();
    workManagerSetterAndCanceller.scheduleLocationThenWidgetUpdateWorker(this);

    // Records the widget count for analytics.
    new NumberOfWidgets_SharedPreference().set(this);

    wrapUpTheWork();
  }


  /**
   * Replaces the cancelled result set in onCreate, so the host keeps the widget with the given id.
   */
  public void wrapUpTheWork() {
    Intent resultValue = new Intent();
    resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, mAppWidgetId);
    setResult(RESULT_OK, resultValue);

    finish();
  }

  public void onClick_setLocation(View v) {
    Intent intent_searchLocationActivity =
            new Intent(this, SearchLocationActivity.class);

    startActivityForResult(intent_searchLocationActivity,
            SEARCH_AND_SET_LOCATION_REQUEST);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    if (requestCode == SEARCH_AND_SET_LOCATION_REQUEST) {

      // Copies the searched favorite's name and coordinates into the button text and tags, the
      // same way isFixedWidgetSetting does.
      if (resultCode == RESULT_OK) {

        String simplifiedFavorite_jsonString =
                data.getStringExtra(Constant.FAVORITE_CREATED_BY_SEARCH);

        Gson gson = new Gson();
        Favorite favorite =
                gson.fromJson(simplifiedFavorite_jsonString, Favorite.class);


        setLocationButton_fixed.setText(favorite.displayName);

        setLocationButton_fixed.setTag(R.string.widget_fixed_location_tag__location_name, favorite.displayName);
        setLocationButton_fixed.setTag(R.string.widget_fixed_location_tag__latitude, favorite.latitude);
        setLocationButton_fixed.setTag(R.string.widget_fixed_location_tag__longitude, favorite.longitude);
      }

      else if (resultCode == RESULT_CANCELED) {

        // If the search was cancelled and no fixed location was ever chosen, the selection is
        // cleared so the fixed option is not left checked without a location.
        if ((setLocationButton_fixed.getText()).equals(Constant.PLEASE_SET_LOCATION_BEFORE_PROCEEDING)) {
          clearCheckLocationRadioGroup();
        }

      }
    }
  }

  /**
   * Only a switch to GPS reacts. mActivity comes from the base activity, and the permission answer
   * arrives in onRequestPermissionsResult.
   */
  public void setUpLocationRadioGroupListener() {

    /**
     * LISTEN to user's "CHECK" event on either location radio buttons
     */
    locationRadioGroup.setOnCheckedChangeListener(
            new RadioGroup.OnCheckedChangeListener() {
              @Override
              public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is the RadioButton selected
                if(checkedId == R.id.locationRadioButton_gps) {

                  Log.d(LOG_TAG, "setUpLocationRadioGroupListener: gpsButtonSelected");

                  GpsPermission.Companion.askUserForLocationPermission(mActivity);

                }
              }
            }
    );

  }

  /**
   * if user clicks the locationRadioGroup_gpsButton
   * and allow the permissions needed
   */

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                         int[] grantResults) {

    super.onRequestPermissionsResult(requestCode,
            permissions, grantResults);

    Log.d(LOG_TAG, "onRequestPermissionsResult: " +
            requestCode + " - " +
            permissions.toString() + " - " +
            grantResults.toString());

    if (!GpsPermission.Companion.hasGpsPermission(this)) {
      clearCheckLocationRadioGroup();
      misemiseAppSettingLayout.setVisibility(View.VISIBLE);
    } else {
      misemiseAppSettingLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Opens the app's system settings page so the user can grant location permission by hand.
   */
  public void onClick_openAppSettingForGps(View v) {
    AppSettingAPI.openAppSettingPage(this);
  }

  /**
   * clear whatever is selected in location radio group
   */
  public void clearCheckLocationRadioGroup() {
    // The listener is removed while clearing so the change does not reach it, then reattached.
    locationRadioGroup.setOnCheckedChangeListener(null);
    locationRadioGroup.clearCheck();
    setUpLocationRadioGroupListener();
  }

  /**
   * The result is still RESULT_CANCELED from onCreate, so leaving this way discards a new widget.
   */
  @Override
  public void onBackPressed() {
    super.onBackPressed();
    finish();
  }


  /**
   * Slider steps 0 to 3 map to 85, 90, 95 and 100 percent. Any other step falls back to 85. For
   * example, step 1 gives 90.
   */
  private int sliderValueToPercent(int sliderValue) {

    int percent = 85;

    switch (sliderValue) {

      case 0:
        percent = 85;
        break;

      case 1:
        percent = 90;
        break;

      case 2:
        percent = 95;
        break;

      case 3:
        percent = 100;
        break;
    }

    return percent;
  }

  /**
   * Inverse of sliderValueToPercent. A percent outside the four known values, such as 80, gives
   * step 0, which maps back to 85.
   */
  private int percentToSliderValue(int percent) {

    int sliderValue = 0;

    switch (percent) {

      case 85:
        sliderValue = 0;
        break;

      case 90:
        sliderValue = 1;
        break;

      case 95:
        sliderValue = 2;
        break;

      case 100:
        sliderValue = 3;
        break;
    }

    return sliderValue;
  }

}
