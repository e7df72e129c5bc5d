/*
 * Holds locale tags as a language code, sometimes followed by an underscore and a region, such as
 * "ko_KR" or a bare "en". The fields are var, so any caller can reassign one at runtime and every
 * later reader sees the new value. Korean, Japanese, Tagalog, Turkish and Vietnamese have only a
 * region form here, so a bare code such as "ja" matches none of these fields.
 */
package pellevel.ha.particulateforecaster.common_api.localization_api

object LanguageCode {
    var LANGUAGE_KOREAN = "ko_KR"
    var LANGUAGE_ENGLISH_US = "en_US"
    var LANGUAGE_ENGLISH_GB = "en_GB"
    var LANGUAGE_ENGLISH = "en"
    var LANGUAGE_GERMAN_DE = "de_DE"
    var LANGUAGE_GERMAN = "de"
    var LANGUAGE_SPANISH_ES = "es_ES"
    var LANGUAGE_SPANISH_US = "es_US"
    var LANGUAGE_SPANISH_MX = "es_MX"
    var LANGUAGE_SPANISH = "es"
    var LANGUAGE_PERSIAN_IR = "fa_IR"
    var LANGUAGE_PERSIAN = "fa"
    var LANGUAGE_FRENCH_FR = "fr_FR"
    var LANGUAGE_FRENCH = "fr"
    var LANGUAGE_HINDI_IN = "hi_IN"
    var LANGUAGE_HINDI = "hi"
    /**
     * Indonesian uses "in", not "id", for both the bare and the region form.
     */
    var LANGUAGE_INDONESIAN_ID = "in_ID"
    var LANGUAGE_INDONESIAN = "in"
    var LANGUAGE_ITALIAN_IT = "it_IT"
    var LANGUAGE_ITALIAN = "it"
    var LANGUAGE_JAPANESE = "ja_JP"
    var LANGUAGE_PORTUGUESE_BR = "pt_BR"
    var LANGUAGE_PORTUGUESE = "pt"
    var LANGUAGE_RUSSIAN_RU = "ru_RU"
    var LANGUAGE_RUSSIAN = "ru"
    var LANGUAGE_TAGALOG_PH = "tl_PH"
    var LANGUAGE_TURKISH_TR = "tr_TR"
    var LANGUAGE_VIETNAMESE_VN = "vi_VN"
}
