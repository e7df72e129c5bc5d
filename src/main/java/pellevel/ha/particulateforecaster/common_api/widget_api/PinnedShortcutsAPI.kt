/*
 * Asks the launcher to pin either a home-screen shortcut that opens WelcomeActivity or an app
 * widget. Each request goes ahead only when the platform manager exists and reports that pinning
 * is supported. A widget request passes a PendingIntent to PinnedAppWidgetReceiver, which saves
 * the new widget's data once the user accepts. The shortcut request passes a broadcast built from
 * the shortcut's result intent.
 */
package pellevel.ha.particulateforecaster.common_api.widget_api

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.core.content.res.ResourcesCompat
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.pages.a_welcome.WelcomeActivity
import pellevel.ha.particulateforecaster.pages.o_other.h_alarm.setter_and_receiver_and_notification.AlarmSetterAndCanceller

class PinnedShortcutsAPI {

    fun showPinnedHomeIcon(context: Context) {

        val shortcutManager = getShortcutManager(context)

        if (shortcutManager != null && shortcutManager.isRequestPinShortcutSupported) {

            // The launcher mipmap must resolve to a BitmapDrawable, because the cast on the next
            // line throws for any other drawable type.
            val drawable: Drawable = ResourcesCompat.getDrawable(context.resources, R.mipmap.ic_launcher, null)!!
            val shortcutIconBitmap = (drawable as BitmapDrawable).bitmap

            // The app name serves as the shortcut id as well as both labels, so repeated requests
            // refer to the same shortcut.
            val shortcutName = context.resources.getString(R.string.app_name)

            //앱 아이콘 용 ShortcutInfo
            val shortcut: ShortcutInfo = ShortcutInfo.Builder(context, shortcutName)
                .setShortLabel(shortcutName)
                .setLongLabel(shortcutName)
                .setIcon(Icon.createWithBitmap(shortcutIconBitmap))
                .setIntent(appStartIntent(context))
                .build()

            //완료 후 broadcast 수신용.
            val pinnedHomeLauncherBroadcast = PendingIntent.getBroadcast(
                context,
                0,
                shortcutManager.createShortcutResultIntent(shortcut),
                AlarmSetterAndCanceller.getFlag(0)
            )

            //홈 화면에 고정할 shortcut 추가
            shortcutManager.requestPinShortcut(shortcut, pinnedHomeLauncherBroadcast.intentSender)
        }
    }


    fun isSupportAddWidgetService(context: Context): Boolean {

        return context.getSystemService(AppWidgetManager::class.java)?.isRequestPinAppWidgetSupported == true
    }


    fun showPinnedAppWidgets(context: Context, componentName: ComponentName, widgetType: Int) {

        val appWidgetManager = context.getSystemService(AppWidgetManager::class.java)

        if (appWidgetManager != null) {

            // When pinning is unsupported, the PendingIntent stays null and the request below is
            // skipped without any feedback to the caller.
            val pendingIntent =
                if (appWidgetManager.isRequestPinAppWidgetSupported) {

                    //success callback
                    PinnedAppWidgetReceiver.getPendingIntent(context, widgetType)
                } else {

                    null
                }

            if (pendingIntent != null) {

                appWidgetManager.requestPinAppWidget(componentName, null, pendingIntent)
            }
        }
    }

    private fun getShortcutManager(context: Context): ShortcutManager? {

        return context.getSystemService(ShortcutManager::class.java)
    }

    private fun appStartIntent(context: Context): Intent {

        // The applicationContext lets the intent be built from any context. NEW_TASK with
        // CLEAR_TASK starts WelcomeActivity in a fresh task each time the pinned icon is tapped,
        // and the custom action marks the launch as coming from that icon.
        return Intent(context.applicationContext, WelcomeActivity::class.java).apply {

            action = "comeToPinnedHomeIconClick"

            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    }
}
