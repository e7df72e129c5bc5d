/*
 * Holds a premium flag and the JSON of the purchase list in one private preferences file, shared
 * app-wide through companion members. The flag defaults to false until setIsPremiumUser writes it,
 * and isNotPremiumUser is simply its negation. The purchase list is saved whole as JSON and read
 * back into a list of Purchase through a TypeToken. All writes use apply, so they return before
 * reaching disk.
 */
package pellevel.ha.particulateforecaster.shared_preference.is_premium

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

import com.android.billingclient.api.Purchase
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

class IsPremiumUser_SharedPreferences {
    companion object {
        private val CLASS_NAME = "IsPremiumUser_SharedPreferences"
        private val IS_PREMIUM = "IS_PREMIUM"
        private val PREMIUM_DATA = "PREMIUM_DATA"
        /**
         * The companion holds this handle and the editor for the whole process, so every caller
         * shares them.
         */
        private val sharedPreference: SharedPreferences =
            MiseMiseApplication.appContext.getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
        private val editor: SharedPreferences.Editor = sharedPreference.edit()

        fun isPremiumUser(): Boolean {
            return sharedPreference.getBoolean(IS_PREMIUM, false)
        }

        fun isNotPremiumUser(): Boolean {
            return !sharedPreference.getBoolean(IS_PREMIUM, false)
        }

        fun setIsPremiumUser(isPremium: Boolean) {
            editor.putBoolean(IS_PREMIUM, isPremium).apply()
        }

        fun savePremiumPurchaseJson(purchases: List<Purchase>) {
            try {
                val json: String = Gson().toJson(purchases)
                editor.putString(PREMIUM_DATA, json).apply()
            } catch (e: Exception) {
                // The failure is reported only when it carries a message; otherwise it is dropped
                // silently.
                if (e.message != null) FirebaseCrashlytics.getInstance()
                    .log(e.message!!)
            }
        }

        fun premiumPurchaseJson(): List<Purchase>? {
            // A TypeToken keeps the generic element type, which List<Purchase>::class alone would
            // lose at runtime.
            val listType: Type = object : TypeToken<List<Purchase>>() {}.type
            // When nothing has been saved, an empty string is handed to Gson.
            val json: String? = sharedPreference.getString(PREMIUM_DATA, "")
            return Gson().fromJson(json, listType)
        }
    }
}
