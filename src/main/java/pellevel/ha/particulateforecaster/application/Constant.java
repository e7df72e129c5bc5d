/*
 * Holds the app's shared values in one place: request codes for activity results and permission
 * prompts, intent action and extra keys, widget type ids, preference and notification keys,
 * remote-config keys, A/B test group names and a few timings and marker coordinates. Fields
 * declared final are fixed constants. The others are plain static fields that act as process-wide
 * mutable state: any class can reassign them, and every later reader sees the new value until the
 * process ends.
 */
package pellevel.ha.particulateforecaster.application;

public class Constant {

    /**
     * Stands apart from the request codes below; 0 is not one of their values.
     */
    public final static int    GEOCODE_RESULT = 0;

    // Needed permissions
    public final static int GPS_PERMISSION_REQUEST = 100;
    public final static int NOTIFICATION_PERMISSION_REQUEST = 200;
    public final static int PERMISSION_REQUEST = 300;
    public final static int REQUEST_CHECK_SETTINGS = 911;
    public final static int REQUEST_FAVORITE_SETTINGS = 1010;
    /**
     * Unlike the codes around it this one is not final, so any code can reassign it at run time.
     */
    public static int SEARCH_AND_SET_LOCATION_REQUEST = 5000;
    public final static int PREMIUM_ACTIVITY_REQUEST_CODE = 9877;
    public final static int REFRESH_PREMIUM_USER = 9876;

    /**
     * Stays "NOT_INITIALIZED" until some other code assigns it; it is shared by every activity in
     * the process.
     */
    public static String currentUserActivity = "NOT_INITIALIZED";

    /**
     * The two hourly view types are told apart by these numbers, 1 and 2.
     */
    public final static int HOURLY_TYPE_HOURLY_FORECAST  = 1;
    public final static int HOURLY_TYPE_SUMMARY          = 2;

    /** Add favorite related **/
    public static boolean ADDED_NEW_FAVORITE = false;
    /**
     * These flags start as false and keep whatever value was last written, across activities,
     * until code resets them or the process restarts.
     */
    public static boolean ADDED_NEW_GPS = false;
    public static boolean JUST_ADDED_FAVORITE = false;
    public static boolean JUST_REFRESHED = false;
    /**
     * Package-style identifiers kept as mutable strings, so they can be replaced at run time.
     */
    public static String CORONA_APP_URI = "com.app.corona";
    public static String WEATHER_APP_URI = "com.calretix.app.weather";
    public static boolean BUILD_TYPE_TEST = false;

    public static final String TAG_CURRENT_VALUE_MISE = "TAG_CURRENT_VALUE_MISE";
    /**
     * Korean display labels used as tag values, so any code comparing against them must match this
     * exact text.
     */
    public static final String TAG_ULTRA_FINE_DUST = "초미세먼지";
    public static final String TAG_FINE_DUST = "미세먼지";

    /**
     * Keys for extras and bundles; the sender and the receiver must use the same constant, or the
     * lookup finds nothing.
     */
    public final static String DESCRIPTION_TAG = "description";
    public static final String TAG_FINEDUST_TYPE = "TAG_FINEDUST_TYPE";
    public static final String COME_TO_HOME_ICON = "comeToPinnedHomeIconClick";
    public final static String ISGPSLOCATION_TAG = "isGpsLocation";
    public final static String GRADE_TAG = "grade";
    public final static String STATUS_TAG = "status";
    public static final String LOCATIONNAME_TAG = "locationName";

    /**
     * Two fixed animation lengths as long values: 250 for expanding and 400 for moving colors.
     */
    public static final long EXPAND_ANIMATION_DURATION = 250;
    public static final long MOVE_COLOR_ANIMATION_DURATION = 400;

    public static final String GEOCODE_LATLNG = "GEOCODE_LATLNG";
    /**
     * Action and data-key strings carry the app's package name as a prefix, so they do not clash
     * with broadcasts or extras from other apps.
     */
    public static final String GEOCODE_RECEIVER = "pellevel.ha.particulateforecaster.GEOCODE_RECEIVER";
    public static final String GEOCODE_RESULT_DISPLAY_NAME_DATA_KEY = "pellevel.ha.particulateforecaster.GEOCODE_RESULT_DISPLAY_NAME_DATA_KEY";
    public static final String GEOCODE_RESULT_SHORT_DISPLAY_NAME_DATA_KEY = "pellevel.ha.particulateforecaster.GEOCODE_RESULT_SHORT_DISPLAY_NAME_DATA_KEY";

    public static final String ALARMSOUNDTYPE_TAG = "alarmSoundType";
    public static final String ACTION_SET_ALARM_ACCORDING_TO_LOCATION = "pellevel.ha.particulateforecaster.SET_ALARM_ACCORDING_TO_LOCATION";

    public static String APP_NAME = "Mise.";
    public final static String WIDGET_REFRESH_INTENT_NAME = "pellevel.ha.particulateforecaster.MISEMISE_WIDGET_REFRESH";
    public final static String WIDGET_UPDATE = "pellevel.ha.particulateforecaster.CUSTOM_PERIODIC_APPWIDGET_UPDATE";
    public final static String WIDGET_IGNORE_DATA_SAVER_INTENT_NAME = "pellevel.ha.particulateforecaster.CUSTOM_IGNORE_DATA_SAVER_INTENT_NAME";

    public static final String START_ALL_SERVICE_TYPE     = "START_ALL_SERVICE_TYPE";
    public static final String START_WIDGET_SERVICE_TYPE = "START_WIDGET_SERVICE_TYPE";
    public static final String START_FOREGROUND_SERVICE_TYPE = "START_FOREGROUND_SERVICE_TYPE";

    /**
     * Both use -1 as a marker value meaning "no air-quality data" and "no alarm time saved yet".
     */
    public static final float NOT_ASUPPORT_AIR_QUALITY_DATA = -1.f;
    public static final long NOT_SAVED_BEFORE_ALARM_FIRE_TIME = -1;

    /**
     * Widget type ids run from 1 to 7 with no gaps or repeats; a new widget type needs an unused
     * number.
     */
    public static final int WIDGET_OldWidget = 1;
    public static final int WIDGET_2x2_PmLevel = 2;
    public static final int WIDGET_2x2_Pm10Pm25Level = 3;
    public static final int WIDGET_4x2_Pm10Pm25Level = 4;
    public static final int WIDGET_4x2_PmWeather = 5;
    public static final int WIDGET_2x1_PmLevel = 6;
    public static final int WIDGET_2x1_Pm10Pm25Level = 7;

    public static String GPS_OFF = "GPS OFF";
    public static String PREFIX_FOR_GPS_WIDGET = "(GPS)";

    /**
     * These are not final and reuse the numbers 1 and 2 that also appear in the HOURLY_TYPE_*
     * constants, so the two pairs are only equal by value.
     */
    public static int DAILY = 2;
    public static int HOURLY = 1;

    public static String PAGER_MISEMISE_DATA = "PAGER_MISEMISE_DATA";
    public static String PAGER_POSITION = "PAGER_POSITION";
    public static String MISEMISE_DATA = "MISEMISE_DATA";
    public static String WEATHER_DATA = "WEATHER_DATA";
    public static String MISEMISE_ALARM_NOTIFICATION = "fineDustAlarm";
    public static String NEW_RELEASE = "newRelease";

    public static String CUSTOM_SHARE_ACTIVITY_DATA_LOCATION = "CUSTOM_SHARE_ACTIVITY_DATA_LOCATION";

    public static final String APP_WIDGET_ID = "APP_WIDGET_ID";
    public static final String APP_WIDGET_FAVORITE = "APP_WIDGET_FAVORITE";
    public static final String HOW_TO_OPEN = "HOW_TO_OPEN";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String MAPS_LOCATION_NAME = "MAPS_LOCATION_NAME";
    public static final String MAPS_POSITION_LATLNG = "MAPS_POSITION_LATLNG";
    public static final String MAPS_POSITION_LATLNG_BUNDLE = "MAPS_POSITION_LATLNG_BUNDLE";

    // Weather Setting
    public static final String WEATHER_SETTING_TEMPERATURE_MODE_C = "c";
    public static final String WEATHER_SETTING_TEMPERATURE_MODE_F = "f";

    public static final String WEATHER_SETTING_WIND_SPEED_MODE_MS = "ms";
    public static final String WEATHER_SETTING_WIND_SPEED_MODE_KMH = "kmh";
    public static final String WEATHER_SETTING_WIND_SPEED_MODE_MPH = "mph";

    public static final String WEATHER_SETTING_PRECIPITATION_MODE_MM = "mm";
    public static final String WEATHER_SETTING_PRECIPITATION_MODE_INCH = "inch";

    public static String OPEN_APP_STORE = "openAppStore";
    public static String OPEN_WEB_BROWSER = "openWebBrowser";
    public static String RATE_APP = "RATE_APP";

    public static String STATUS_EDIT_FAVORITE_ITEM = "STATUS_EDIT_FAVORITE_ITEM";
    public static String STATUS_CANCEL_FAVORITE_ITEM = "STATUS_CANCEL_FAVORITE_ITEM";

    /**
     * 10000000 lies far outside valid latitudes (-90 to 90) and longitudes (-180 to 180), so it
     * can never equal a real coordinate and can act as a marker for a widget that follows GPS.
     */
    public static double WIDGET__LATITUDE_WHEN_USER_IS_USING_GPS = 10000000;
    public static double WIDGET__LONGITUDE_WHEN_USER_IS_USING_GPS = 10000000;

    public static int WEATHER_VERSION = 100;

    /**
     * Two delays, 800 and 1700, for the location-service-denied pop-up; the second is the longer
     * wait.
     */
    public static long DELAY_TIME_LOCATION_SERVICE_DENIED_POP_UP_AFTER_UPDATE_DIALOG= 800;
    public static long DELAY_TIME_LOCATION_SERVICE_DENIED_POP_UP_UPDATE_UI= 1700;

    public static String PLEASE_SET_LOCATION_BEFORE_PROCEEDING = "위치를 지정해 주세요";

    /**
     * These are never assigned here, so by Java's rules they start at 0.0 until code sets them.
     */
    public static double LATITUDE_WHEN_GPS_IS_OFF;
    public static double LONGITUDE_WHEN_GPS_IS_OFF;

    /**
     * 0.1 and 0.1 mark that GPS is on but no fix has arrived yet; this is a different value from
     * the GPS-off pair above.
     */
    public static double LATITUDE_WHEN_GPS_IS_ON_BUT_NOT_INITIATED = 0.1;
    public static double LONGITUDE_WHEN_GPS_IS_ON_BUT_NOT_INITIATED = 0.1;

    public static String GPS_IS_OFF = "알 수 없음";

    public static final String GO_TO_ALARM_SETTING_FROM_NOTIFICATION = "goToAppSettingFromNotification";

    /**
     * Keys for reading fields out of notification payloads and the launch counters; the producer
     * must use the same strings.
     */
    public static String NOTIFICATION_PACKAGE_NAME = "package_name";
    public static String NOTIFICATION_TYPE = "notification_type";
    public static String NOTIFICATION_BODY = "body";
    public static String NOTIFICATION_TITLE = "title";
    public static String NOTIFICATION_URL = "url";
    public static String ALARM_NOTIFICATION_GRADE = "notification_grade";
    public static String DATE_OF_FIRST_LAUNCH = "DATE_OF_FIRST_LAUNCH";
    public static String LAUNCH_COUNT = "LAUNCH_COUNT";

    public static String DO_NOT_SHOW_RATE_DIALOG_AGAIN = "DO_NOT_SHOW_RATE_DIALOG_AGAIN";
    public static String HAS_MISEMISE_MINIMAP_DATA = "HAS_MISEMISE_MINIMAP_DATA";
    public static String SHOW_WEATHER_TOOLTIP = "SHOW_WEATHER_TOOLTIP";
    public static String FAVORITE_CREATED_BY_SEARCH = "FAVORITE_CREATED_BY_SEARCH";
    public static String DO_SHOW_TOP_WEATHER_NATIVE_AD = "doShowTopWeatherNativeAd";
    public static String DO_NOT_SHOW_WEATHER_APP_DIALOG = "doNotShowSendWeatherAppDialog";
    public static String BOTTOM_SHEET_WHITE_TYPE = "bottomSheetWhiteType";

    public static String HOURLY_ICON_NOT_ANIMATION = "HOURLY_ICON_NOT_ANIMATION";
    public static String HOURLY_ICON_ANIMATION_POP_OUT = "HOURLY_ICON_ANIMATION_POP_OUT";
    public static String HOURLY_ICON_ANIMATION_POP_OUT_CATEGORY_CLICK = "HOURLY_ICON_ANIMATION_POP_OUT_CATEGORY_CLICK";

    /**
     * Group names compared with values from the A/B setup; "baseline" and "variant" are repeated
     * in the pairs below, so equal strings can come from different constants.
     */
    public final static String AB_TEST_BASELINE_TYPE = "baseline";
    public final static String AB_TEST_VARIANT_TYPE = "variant";
    public final static String AB_TEST_CONTROL_TYPE = "control";

    public final static String AB_TEST_SHOW_NAM_AD_BASELINE_TYPE = "baseline";
    public final static String AB_TEST_SHOW_NAM_AD_ON_TYPE = "variant";

    /**
     * Remote-config parameter names; each string must match the server-side key exactly, or the
     * lookup falls back to its default.
     */
    public final static String REMOTE_CONFIG__MIDDLE_BANNER_REFRESH = "aos_mid_banner_refresh_period";
    public final static String REMOTE_CONFIG__AD_SWITCH_DELAY = "ad_switch_delay";
    public final static String REMOTE_CONFIG__INTERSTITIAL_AD_UNIT = "aos_inter_ad_unit";
    public final static String REMOTE_CONFIG__INTERSTITIAL_AD_TYPE = "aos_inter_ad_type";
    public final static String REMOTE_CONFIG__MIDDLE_BANNER_AD_UNIT = "aos_banner_ad_unit";
    public final static String REMOTE_CONFIG__MIDDLE_BANNER_NAM_AD = "show_nam_ad_on_middle";
    public final static String REMOTE_CONFIG__BACK_POPUP_AD = "aos_back_popup_nam";
    public final static String AB_TEST_BACK_POPUP_BASELINE_TYPE = "baseline";
    public final static String AB_TEST_BACK_POPUP_NAM_ALWAYS_TYPE = "always";
    public final static String AB_TEST_BACK_POPUP_NAM_WHEN_NO_INTERSTITIAL_TYPE = "when_no_interstitial";


    public final static String REMOTE_CONFIG__SHOW_INTERSTITIAL_AD = "aos_show_interstitial";
    public final static String REMOTE_CONFIG__ADROP_BANNER_AD_UNIT = "adrop_banner_ad_unit";

    public static final String REMOTE_CONFIG__WEATHER_APP_INSTALL_LINK = "aos_weather_install_link";
    public static String REMOTE_CONFIG__CORONA_APP_DIALOG_TYPE = "showSendCoronaAppPopUp";
    public static String REMOTE_CONFIG__WEATHER_APP_DIALOG_TYPE = "sendWeatherAppDialogType";
    public static String REMOTE_CONFIG__WEATHER_MODAL_WEATHER_APP_DIALOG_TYPE = "modal_sendWeatherAppPopUpType";
    public static String REMOTE_CONFIG__IF_GREATER_THAN_VISIT_COUNT = "ifGreaterThanVisitCount";

    /**
     * Keys for saved text sizes measured from dummy layout rows.
     */
    public final static String LAYOUT_SIZE__REALTIME_TITLE_DUMMY = "realTimeRowTitleDummyTextSize";
    public final static String LAYOUT_SIZE__REALTIME_VALUE_DUMMY = "realTimeRowValueDummyTextSize";
    public final static String LAYOUT_SIZE__REALTIME_STATUS_DUMMY = "realTimeRowStatusDummyTextSize";

    public final static String LAYOUT_SIZE__HOURLYFORECASR_STATUS_DUMMY = "hourlyForecastStatusDummyTextSize";
    public final static String LAYOUT_SIZE__HOURLYFORECASR_TIME_DUMMY = "hourlyForecastTimeDummyTextSize";

    public final static String LAYOUT_SIZE__DAILYFORECASR_DATE_DUMMY = "dailyForecastDateDummyTextSize";

    public final static String LAYOUT_SIZE__EXTRA_INFORMATION_STATION_DUMMY = "extraInformationStationDummyTextSize";

}
