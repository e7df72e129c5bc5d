/*
 * Decides whether the weather modal shows the stored app-promotion dialog type or the default
 * native-ad value. It keeps that type and a modal-open counter in a private preferences file named
 * after the class. showSendWeatherAppPopUpOfWeatherModal reads both values, and
 * incrementWeatherModalOpenCount is expected to run on each modal open so the counter moves
 * forward.
 */
package pellevel.ha.particulateforecaster.shared_preference.remote_config;

import android.content.Context;
import android.content.SharedPreferences;

import pellevel.ha.particulateforecaster.application.Constant;
import pellevel.ha.particulateforecaster.application.MiseMiseApplication;
import pellevel.ha.particulateforecaster.common_api.WeatherAppAPI.WeatherAppAPI;
import pellevel.ha.particulateforecaster.shared_preference.remote_config.do_not_show_again.FirstClick_Weather_Modal_SendWeatherAppPopUp_SharedPreference;

public class WeatherModal_SendWeatherAppDialog_SharedPreference {
  private static String CLASS_NAME = "WeatherModal_SendWeatherAppDialog_SharedPreference";

  private static String WEATHER_MODAL_WEATHER_APP_DIALOG =
      "WEATHER_MODAL_WEATHER_APP_DIALOG";

  private static String WEATHER_MODAL_OPEN_COUNT =
      "WEATHER_MODAL_OPEN_COUNT";

  public static void setWeatherModal_SendWeatherAppDialogType(String value) {
    SharedPreferences.Editor editor = getEditor();
    editor.putString(WEATHER_MODAL_WEATHER_APP_DIALOG, value);
    // commit writes synchronously, so a read that follows at once sees the new type.
    editor.commit();
  }

  public static String getWeatherModal_SendWeatherAppDialogType() {
    // With nothing stored, the native-ad constant comes back, so the first check in
    // showSendWeatherAppPopUpOfWeatherModal returns the ad value.
    return getSharedPreference().getString(WEATHER_MODAL_WEATHER_APP_DIALOG, Constant.DO_SHOW_TOP_WEATHER_NATIVE_AD);
  }

  /**
   * Checks run in order, and the first match wins: stored type equals the ad value, the weather
   * app is installed, or the pop-up was already clicked.
   */
  public static String showSendWeatherAppPopUpOfWeatherModal(Context context) {
    String weatherModal_SendWeatherAppDialogType = getWeatherModal_SendWeatherAppDialogType();

    if (weatherModal_SendWeatherAppDialogType.equals(Constant.DO_SHOW_TOP_WEATHER_NATIVE_AD))
      return Constant.DO_SHOW_TOP_WEATHER_NATIVE_AD;

    if (WeatherAppAPI.isWeatherAppInstalled(context))
      return Constant.DO_SHOW_TOP_WEATHER_NATIVE_AD;

    if (FirstClick_Weather_Modal_SendWeatherAppPopUp_SharedPreference.isNotFirstClickWeatherModalPopUp())
      return weatherModal_SendWeatherAppDialogType;

    // The counter starts at -1 and becomes 0 on the first increment. Java gives -1 % 3 == -1, so
    // before any increment the ad value is returned. Counts 0, 3, 6 return the stored type, and
    // counts 1 and 2 return the ad value.
    if (getWeatherModalOpenCount() % 3 == 0)
      return weatherModal_SendWeatherAppDialogType;

    return Constant.DO_SHOW_TOP_WEATHER_NATIVE_AD;
  }

  public static void incrementWeatherModalOpenCount() {
    SharedPreferences.Editor editor = getEditor();
    editor.putInt(WEATHER_MODAL_OPEN_COUNT, getWeatherModalOpenCount() + 1);
    editor.commit();
  }

  public static int getWeatherModalOpenCount() {
    // -1 is the value before any increment, so the first increment stores 0.
    return getSharedPreference().getInt(WEATHER_MODAL_OPEN_COUNT, -1);
  }

  private static SharedPreferences getSharedPreference() {
    return MiseMiseApplication.getAppContext().
        getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE);
  }

  private static SharedPreferences.Editor getEditor() {
    return getSharedPreference().edit();
  }
}
