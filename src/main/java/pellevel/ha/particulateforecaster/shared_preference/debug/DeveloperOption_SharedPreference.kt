/*
 * Holds developer network settings in a private preferences file: an enabled switch, a type of
 * Default or Custom, a domain, and the custom scheme, IP and port parts. Each companion property
 * reads its key with a fixed default when read and writes it with apply when set. All writes share
 * one editor, created in the companion's init block. isDevOptionDefaultNetworkType combines the
 * switch and the type to tell whether the default network setup applies.
 */
package pellevel.ha.particulateforecaster.shared_preference.debug

import android.content.Context
import android.content.SharedPreferences

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

class DeveloperOption_SharedPreference {
    companion object {
        private const val CLASS_NAME = "DeveloperOption_SharedPreference"

        /**
         * Assigned only in the init block below. The companion is initialized on first access, so
         * MiseMiseApplication.appContext must already be set by then.
         */
        private val sharedPreference: SharedPreferences
        private val editor: SharedPreferences.Editor

        // 개발자 옵션 사용 or 미사용
        private const val DEVELOPER_OPTION_IS_ENABLED = "DEVELOPER_OPTION_IS_ENABLED"
        var developerOptionIsEnabled: Boolean
            get() {
                return sharedPreference.getBoolean(DEVELOPER_OPTION_IS_ENABLED, false)
            }
            set(isEnabled) {
                editor.putBoolean(DEVELOPER_OPTION_IS_ENABLED, isEnabled).apply()
            }


        // 도메인 상태 저장하는 변수 - Default, Custom
        private const val DEVELOPER_OPTION_TYPE = "DEVELOPER_OPTION_TYPE"
        var developerOptionType: String
            get() {
                // Yields Default when nothing is stored, and isDevOptionDefaultNetworkType
                // compares against this exact string.
                return sharedPreference.getString(DEVELOPER_OPTION_TYPE, "Default")!!
            }
            set(type) {
                editor.putString(DEVELOPER_OPTION_TYPE, type).apply()
            }

        // 도메인 저장하는 변수
        private const val DEVELOPER_OPTION_DOMAIN = "DEVELOPER_OPTION_DOMAIN"
        var developerOptionDomain: String
            get() {
                return sharedPreference.getString(
                    DEVELOPER_OPTION_DOMAIN,
                    "https://api.forecast.example"
                )!!
            }
            set(domain) {
                editor.putString(DEVELOPER_OPTION_DOMAIN, domain).apply()
            }


        // [Custom] 도메인 (http or https) 저장하는 변수
        private const val DEVELOPER_CUSTOM_DOMAIN_HTTP = "DEVELOPER_CUSTOM_DOMAIN_HTTP"
        var developerOptionCustomDomainHttp: String
            get() {
                // Without a stored value the scheme reads as https.
                return sharedPreference.getString(DEVELOPER_CUSTOM_DOMAIN_HTTP, "https")!!
            }
            set(type) {
                editor.putString(DEVELOPER_CUSTOM_DOMAIN_HTTP, type).apply()
            }

        // [Custom] 도메인 Ip 저장하는 변수
        private const val DEVELOPER_CUSTOM_DOMAIN_IP = "DEVELOPER_CUSTOM_DOMAIN_IP"
        var developerOptionCustomDomainIp: String
            get() {
                return sharedPreference.getString(DEVELOPER_CUSTOM_DOMAIN_IP, "")!!
            }
            set(ip) {
                editor.putString(DEVELOPER_CUSTOM_DOMAIN_IP, ip).apply()
            }

        // [Custom] 도메인 Port 저장하는 변수
        private const val DEVELOPER_CUSTOM_DOMAIN_PORT = "DEVELOPER_CUSTOM_DOMAIN_PORT"
        var developerOptionCustomDomainPort: String
            get() {
                return sharedPreference.getString(DEVELOPER_CUSTOM_DOMAIN_PORT, "")!!
            }
            set(port) {
                editor.putString(DEVELOPER_CUSTOM_DOMAIN_PORT, port).apply()
            }

        // 개발자 옵션 (도메인) 이 기본 값인지 아닌지 판단
        fun isDevOptionDefaultNetworkType(): Boolean {
            val isEnabled = developerOptionIsEnabled
            val isDefaultType = developerOptionType == "Default"
            // Gives the same result as !isEnabled || isDefaultType. Disabled gives true whatever
            // the type, enabled with Custom gives false, and enabled with Default gives true.
            return !isEnabled || (isEnabled && isDefaultType)
        }

        /**
         * Runs when the companion is initialized. The accessors above touch sharedPreference and
         * editor only when they are called, which is after this block has finished.
         */
        init {
            sharedPreference =
                MiseMiseApplication.appContext.getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
            editor = sharedPreference.edit()
        }
    }
}
