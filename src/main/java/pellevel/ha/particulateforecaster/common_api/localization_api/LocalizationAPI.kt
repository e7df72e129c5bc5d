package pellevel.ha.particulateforecaster.common_api.localization_api

import java.util.Locale

/** The device's current language, read from Locale.getDefault() on every call. */
object LocalizationAPI {
    /** language_COUNTRY, e.g. "ko_KR", as the LanguageCode entries are written. */
    val systemLocale: String
        get() = Locale.getDefault().toString()

    fun isKorean(): Boolean {
        return getLanguageCode() == "ko"
    }

    /** Two-letter language code, e.g. "ko". */
    fun getLanguageCode(): String {
        return Locale.getDefault().language
    }

    /** Language parameter of the location search request: the two-letter language code. */
    fun formatOfSearchLocationLanguageCode(): String {
        return getLanguageCode()
    }
}
