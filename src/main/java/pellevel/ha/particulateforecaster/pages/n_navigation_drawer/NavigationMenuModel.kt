/*
 * Builds the navigation drawer's menu entries in three groups and turns a chosen entry's type
 * string into an Intent. The three list functions return NavigationMenu values whose type is one
 * of the companion constants, with titles resolved through the constructor context. The third
 * group changes with premium status, OS version and whether the weather app is installed.
 * getIntent matches the same type string, logs an analytics event, and then either returns an
 * Intent for the caller to start or performs the action itself and returns null. Several branches
 * cast the passed context to MainActivity to read its current data.
 */
package pellevel.ha.particulateforecaster.pages.n_navigation_drawer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.FeedbackByEmailAPI
import pellevel.ha.particulateforecaster.common_api.WeatherAppAPI.WeatherAppAPI
import pellevel.ha.particulateforecaster.common_api.api_analytics.WeatherAnalyticsAPI
import pellevel.ha.particulateforecaster.dialog.n__navigation_drawer.Dialog_PleaseActivateMiseMiseEightLevelMode
import pellevel.ha.particulateforecaster.`object`.minimap.MapSetting
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity
import pellevel.ha.particulateforecaster.pages.e_search_and_set_location.a_favorites_manage_page.A_FavoriteSettingActivity
import pellevel.ha.particulateforecaster.pages.f_airquality_map.MapsActivity
import pellevel.ha.particulateforecaster.pages.h_airquality_information.AirQualityInformationActivity
import pellevel.ha.particulateforecaster.pages.o_other.a_recommend_to_friend.RecommendActivity
import pellevel.ha.particulateforecaster.pages.o_other.b_misemise_uses_who_standard.MiseMiseUsesWhoStandard
import pellevel.ha.particulateforecaster.pages.o_other.c_misemise_uses_eight_level.MiseMiseUsesEightLevel
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.AlarmActivity_Full
import pellevel.ha.particulateforecaster.pages.o_other.i_settings.SettingActivity
import pellevel.ha.particulateforecaster.pages.o_other.j_unit_setting.UnitSettingActivity
import pellevel.ha.particulateforecaster.pages.o_other.p_premium.P_PremiumActivity
import pellevel.ha.particulateforecaster.pages.o_other.w_widget_install_guide.WidgetInstallGuideActivity
import pellevel.ha.particulateforecaster.shared_preference.EightLevel_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.is_premium.IsPremiumUser_SharedPreferences

import com.google.android.gms.maps.model.LatLng

class NavigationMenuModel(private val context: Context) {

  /**
   * The first group holds a single entry.
   */
  fun firstNavigationMenuItemList(): ArrayList<NavigationMenu> {
    return arrayListOf(
      NavigationMenu(
        BOOKMARK,
        R.drawable.menu_favorites,
        context.getString(R.string.navigation_drawer_menu_bookmark)
      )
    )
  }

  fun secondNavigationMenuItemList(): ArrayList<NavigationMenu> {
    return arrayListOf(
      NavigationMenu(
        AIR_QUALITY_INFORMATION,
        R.drawable.menu_air_quality,
        context.getString(R.string.navigation_drawer_menu_fine_dust_information)
      ),

      NavigationMenu(
        MAP,
        R.drawable.menu_map,
        context.getString(R.string.navigation_drawer_menu_national_map)
      ),

      NavigationMenu(
        MISE_ALARM,
        R.drawable.menu_notification,
        context.getString(R.string.navigation_drawer_menu_fine_dust_alarm)
      ),

      NavigationMenu(
        UNIT_SETTING,
        R.drawable.menu_units,
        context.getString(R.string.navigation_drawer_menu_unit_settings)
      ),

      NavigationMenu(
        APP_SETTING,
        R.drawable.menu_settings,
        context.getString(R.string.navigation_drawer_menu_settings)
      )
    )
  }

  /**
   * Entries are added in this order: premium, widget, recommend, feedback. For example, a
   * non-premium user on Android 8 or later without the weather app gets four entries.
   */
  fun thirdNavigationMenuItemList(): ArrayList<NavigationMenu> {
    val itemList = arrayListOf<NavigationMenu>()

    // Both branches use the REMOVE_ADS type, so getIntent opens the same premium screen and only
    // the icon and title differ.
    if (IsPremiumUser_SharedPreferences.isPremiumUser()) {
      itemList.add(
        NavigationMenu(
          REMOVE_ADS,
          R.drawable.ic_nav_premium_manage,
          context.getString(R.string.is_premium_manage))
      )
    } else {
      itemList.add(
        NavigationMenu(
          REMOVE_ADS,
          R.drawable.menu_remove_ads,
          context.getString(R.string.premium_page_title)
        )
      )
    }

    // The widget entry appears only on API 26 or later, the same check that the ADD_WIDGET branch
    // of getIntent repeats.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      itemList.add(
        NavigationMenu(
          ADD_WIDGET,
          R.drawable.menu_widget,
          context.getString(R.string.navigation_drawer_menu_add_widget)
        )
      )
    }

    itemList.add(
      NavigationMenu(
        RECOMMEND_TO_LOVERS,
        R.drawable.menu_share_app,
        context.getString(R.string.navigation_drawer_menu_tell_someone_you_care_about)
      )
    )

    // The feedback entry is added only when the weather app is not installed.
    if (!WeatherAppAPI.isWeatherAppInstalled(context)) {
      itemList.add(
        NavigationMenu(
          FEED_BACK,
          R.drawable.menu_feedback,
          context.getString(R.string.navigation_drawer_menu_send_feedback)
        )
      )
    }

    return itemList
  }

  /**
   * Uses the context argument rather than the constructor's. It returns null when a branch handles
   * the action itself (store page, dialog, feedback email) or when the type matches no branch, so
   * callers must check for null before starting an activity.
   */
  fun getIntent(context: Context, type: String): Intent? {
    var intent: Intent? = null
    // A single empty Bundle serves as the analytics parameters for every event, and only the
    // weather branch adds a field to it.
    val params = Bundle()

    when (type) {
      AIR_QUALITY_INFORMATION -> {
        WeatherAnalyticsAPI.trackEvent(context, "nav__read_fine_dust_info_doc", params)

        intent = Intent(context, AirQualityInformationActivity::class.java)
      }

      BOOKMARK -> {
        WeatherAnalyticsAPI.trackEvent(context, "nav__favorite_setting", params)

        intent = Intent(context, A_FavoriteSettingActivity::class.java)
        // The cast requires the calling context to be a MainActivity, or it throws
        // ClassCastException. The favorites page receives that activity's current response data as
        // an extra.
        val responseData = (context as MainActivity).getResponseData()
        intent.putExtra(Constant.MISEMISE_DATA, responseData)
      }

      RECOMMEND_TO_LOVERS -> {
        WeatherAnalyticsAPI.trackEvent(context, "nav__share_to_lover", params)

        // Intent to Recommend to lovers activity
        intent = Intent(context, RecommendActivity::class.java)
      }

      WEATHER_APP_DOWN -> {
        // Param
        params.putString("event_type", "navigation")

        // tracking
        WeatherAnalyticsAPI.trackEvent(context, "nav_weather_app_open_clicked", params)

        // The store page is opened here, so null is returned and the caller launches nothing.
        WeatherAppAPI.onGoToWeatherAppStore(context)
        return null
      }

      APP_SETTING -> {
        WeatherAnalyticsAPI.trackEvent(context, "nav__settings", params)

        intent = Intent(context, SettingActivity::class.java)
      }

      UNIT_SETTING -> {
        WeatherAnalyticsAPI.trackEvent(context, "nav__unit_settings", params)

        intent = Intent(context, UnitSettingActivity::class.java)
      }

      REMOVE_ADS -> {
        WeatherAnalyticsAPI.trackEvent(context, "nav__remove_ads", params)

        intent = Intent(context, P_PremiumActivity::class.java)
      }

      MISE_ALARM -> {
        WeatherAnalyticsAPI.trackEvent(context, "nav__alarm", params)

        // The alarm screen requires eight-level mode. Without it a dialog is shown with zero delay
        // and no Intent is returned.
        if (!EightLevel_SharedPreference.isEnabled()) {
          val dialog_pleaseActivateMiseMiseEightLevelMode = Dialog_PleaseActivateMiseMiseEightLevelMode()
          dialog_pleaseActivateMiseMiseEightLevelMode.showWithDelay(
            context as Activity,
            (context as Activity).fragmentManager,
            "Dialog_PleaseActivateMiseMiseEightLevelMode",
            0
          )
          return null
        }

        intent = Intent(context, AlarmActivity_Full::class.java)
      }

      MAP -> {
        WeatherAnalyticsAPI.trackEvent(context, "nav__map_open", params)

        intent = Intent(context, MapsActivity::class.java)

        // Also requires a MainActivity, whose current-position page supplies the map's location,
        // minimap setting and data flag.
        val mainActivity = context as MainActivity
        val latLng: LatLng? = mainActivity.latLng_currentPositionPage
        val minimapSetting: MapSetting? = mainActivity.mapSetting_currentPositionPage
        // The LatLng goes into its own Bundle, and that Bundle is then added under a second key. A
        // null latLng is still put, so the receiver must handle a null position.
        val b = Bundle()
        b.putParcelable(Constant.MAPS_POSITION_LATLNG, latLng)
        intent.apply {
          // NEW_TASK together with SINGLE_TOP, so an existing MapsActivity at the top of the task
          // is reused instead of stacked.
          flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
          putExtra(Constant.MAPS_POSITION_LATLNG_BUNDLE, b)
          putExtra(Constant.HAS_MISEMISE_MINIMAP_DATA, mainActivity.hasMiseMiseMiniMapData)
          // The minimapSetting extra is present only when the main activity has a setting, so the
          // map screen must handle it being absent.
          if (minimapSetting != null) {
            putExtra("minimapSetting", minimapSetting)
          }
        }
      }

      FEED_BACK -> {
        WeatherAnalyticsAPI.trackEvent(context, "nav__send_feedback", params)

        val txtToSend = context.getString(R.string.feedback_navigation_drawer_menu_send_feedback_subject)
        // The localized subject and the "Menu" label go to the email feedback helper, and null
        // follows because nothing is launched.
        FeedbackByEmailAPI.sendFeedback(context, txtToSend, "Menu")
        return null
      }

      WHO_STANDARD -> {
        WeatherAnalyticsAPI.trackEvent(context, "nav__read_who_standard_doc", params)

        intent = Intent(context, MiseMiseUsesWhoStandard::class.java)
      }

      EIGHT_LEVEL -> {
        WeatherAnalyticsAPI.trackEvent(context, "nav__read_eight_level_doc", params)

        intent = Intent(context, MiseMiseUsesEightLevel::class.java)
      }

      ADD_WIDGET -> {
        // The version check is repeated, so on older versions this branch logs nothing and returns
        // null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          WeatherAnalyticsAPI.trackEvent(context, "nav__widget_install", params)

          intent = Intent(context, WidgetInstallGuideActivity::class.java)
          intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
      }

      else -> {}
    }
    return intent
  }

  /**
   * Type keys stored in each NavigationMenu and matched in getIntent. The values must stay
   * distinct, because the when in getIntent takes the first branch that matches.
   */
  companion object {
    const val AIR_QUALITY_INFORMATION = "air_quality_information"
    const val BOOKMARK                = "bookmark"
    const val RECOMMEND_TO_LOVERS     = "recommend_to_lovers"
    const val WEATHER_APP_DOWN        = "weather_app_download"
    const val APP_SETTING             = "app_settings"
    const val UNIT_SETTING            = "unit_setting"
    const val REMOVE_ADS              = "remove_ads"
    const val MISE_ALARM              = "mise_alarm"
    const val MAP                     = "map"
    const val FEED_BACK               = "feedback"
    const val WHO_STANDARD            = "who_standard_information"
    const val EIGHT_LEVEL             = "mise_eight_level_mode"

    const val ADD_WIDGET              = "add_widget"
  }
}
