/*
 * Stores two dialog flags in a private preferences file. The first is a showSendCoronaAppDialog
 * value written through setRemoteConfigValue_showSendCoronaAppDialog, which defaults to false. The
 * second is a do-not-show-again flag that defaults to true and is cleared by
 * doNotShowSendCoronaAppDialog. All access goes through companion functions, and every write is
 * committed synchronously.
 */
package pellevel.ha.particulateforecaster.shared_preference.corona

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

class SendCoronaAppDialog_SharedPreference {
    companion object {
        private const val CLASS_NAME = "SendCoronaAppDialog_SharedPreference"

        private const val REMOTE_CONFIG_SHOW_CORONA_APP_DIALOG =
            "REMOTE_CONFIG_SHOW_CORONA_APP_DIALOG"

        private const val DO_NOT_SHOW_AGAIN_SEND_CORONA_APP_DIALOG =
            "DO_NOT_SHOW_AGAIN_SEND_CORONA_APP_DIALOG"
        private val sharedPreference: SharedPreferences
            get() {
                val sharedPreferences =
                    MiseMiseApplication.appContext.getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
                return sharedPreferences
            }

        /**
         * Each read of this property calls edit() again and returns a new editor, so a put and its
         * commit must use the same captured reference.
         */
        private val editor: SharedPreferences.Editor
            get() = sharedPreference.edit()

        fun getRemoteConfigValue_showSendCoronaAppDialog(): Boolean {
            return sharedPreference.getBoolean(
                REMOTE_CONFIG_SHOW_CORONA_APP_DIALOG,
                false
            )
        }

        fun setRemoteConfigValue_showSendCoronaAppDialog(showSendCoronaAppDialog: Boolean) {
            // Captured once, because reading this.editor a second time would commit a different,
            // empty editor and lose the put.
            val editor = this.editor
            editor.putBoolean(REMOTE_CONFIG_SHOW_CORONA_APP_DIALOG, showSendCoronaAppDialog)
            editor.commit()
        }

        /* 다시 보지 않기 */
        fun doNotShowSendCoronaAppDialog() {
            val editor = this.editor
            editor.putBoolean(DO_NOT_SHOW_AGAIN_SEND_CORONA_APP_DIALOG, false)
            editor.commit()
        }

        fun showSendCoronaAppDialog(): Boolean {
            // Returns true until doNotShowSendCoronaAppDialog has stored false.
            return sharedPreference.getBoolean(DO_NOT_SHOW_AGAIN_SEND_CORONA_APP_DIALOG, true)
        }
    }
}
