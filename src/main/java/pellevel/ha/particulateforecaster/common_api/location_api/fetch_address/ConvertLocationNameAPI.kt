/*
 * Builds a readable place name from an Android Address, choosing a format from the app's language
 * code and the address's country code. The public entry points dispatch to per-locale builders for
 * a full name and a short name. Each builder falls back through coarser fields, ending at the
 * empty string. The companion functions pick between the stored full and short names of a
 * LocationInformation, depending on whether it is a GPS location.
 */
package pellevel.ha.particulateforecaster.common_api.location_api.fetch_address

import android.content.Context
import android.location.Address

import pellevel.ha.particulateforecaster.common_api.DLog
import pellevel.ha.particulateforecaster.common_api.localization_api.LocalizationAPI
import pellevel.ha.particulateforecaster.`object`.data.LocationInformation

class ConvertLocationNameAPI(private val context: Context, private val address: Address) {

    /**
     * The fields are read from the Address once, when the object is built, so setters called on
     * the Address later do not change the names built here.
     */
    private val countryCode: String? = address.countryCode
    private val locality: String? = address.locality
    private val subLocality: String? = address.subLocality
    private val thoroughfare: String? = address.thoroughfare
    private val adminArea: String? = address.adminArea
    private val subAdminArea: String? = address.subAdminArea
    private val countryName: String? = address.countryName
    /**
     * getAddressLine(0) gives null when the Address has no address lines.
     */
    private val fullLocationName: String? = address.getAddressLine(0)

    fun convertLocationNameUsingAddress(): String {
        DLog.d("Tracer address : $address")
        DLog.d("Tracer thoroughfare : $thoroughfare")
        DLog.d("Tracer subLocality : $subLocality")
        DLog.d("Tracer locality : $locality")
        DLog.d("Tracer subAdminArea : $subAdminArea")
        DLog.d("Tracer adminArea : $adminArea")
        DLog.d("Tracer countryName : $countryName")
        DLog.d("Tracer fullLocationName : $fullLocationName")

        // A locale match needs both the language and the country. For example, language "ko" with
        // countryCode "JP" fails all three checks and uses the default builder.
        val locationName = if (isKorean()) {
            convertAddressToKorean()
        } else if (isJapanese()) {
            convertAddressToJapanese()
        } else if (isAmerican()) {
            convertAddressToAmerican()
        } else {
            convertAddressToDefault()
        }
        return locationName
    }

    /**
     * A null countryCode never matches, so it gives false here and in the two checks below.
     */
    private fun isKorean(): Boolean {
        return if (LocalizationAPI.getLanguageCode() == "ko") {
            countryCode == "KR"
        } else {
            false
        }
    }

    private fun isJapanese(): Boolean {
        return if (LocalizationAPI.getLanguageCode() == "ja") {
            countryCode == "JP"
        } else {
            false
        }
    }

    private fun isAmerican(): Boolean {
        return if (LocalizationAPI.getLanguageCode() == "en") {
            countryCode == "US"
        } else {
            false
        }
    }

    private fun convertAddressToKorean(): String {
        DLog.d("Tracer convertAddressToKorean")
        // Each branch pairs the finest field present with the next coarser one. For example,
        // subLocality "A" and thoroughfare "B" give "A B". A thoroughfare with no subLocality or
        // locality stands alone.
        return if (thoroughfare != null) {
            if (subLocality != null) {
                "$subLocality $thoroughfare"
            } else if (locality != null) {
                "$locality $thoroughfare"
            } else {
                thoroughfare
            }
        } else if (subLocality != null) {
            if (locality != null) {
                "$locality $subLocality"
            } else {
                subLocality
            }
        } else if (locality != null) {
            if (subAdminArea != null) {
                "$subAdminArea $locality"
            } else if (adminArea != null) {
                "$adminArea $locality"
            } else {
                locality
            }
        } else if (subAdminArea != null) {
            if (adminArea != null) {
                "$adminArea $subAdminArea"
            } else {
                subAdminArea
            }
        } else {
            // When none of the four finer fields is present, a single coarse field is used, or ""
            // if every field is null.
            adminArea ?: countryName ?: fullLocationName ?: ""
        }
    }

    private fun convertAddressToJapanese(): String {
        DLog.d("Tracer convertAddressToJapanese")
        // This fallback is returned whenever the slicing below is skipped or throws.
        var locationName = subLocality ?: locality ?: subAdminArea ?: adminArea ?: countryName ?: fullLocationName ?: ""
        if (adminArea != null) {
            // The literal thoroughfare "Unnamed Road" counts as absent, so the fallback name is
            // kept.
            if (thoroughfare != null && thoroughfare != "Unnamed Road") {
                // For "X Pref Y City Z St 1" with adminArea "Pref" and thoroughfare "Z St", this
                // gives " Y City ", spaces included. If adminArea is missing from the line, index
                // 1 throws and the fallback stays. If the thoroughfare is missing, the whole rest
                // of the line is kept. A null full line also throws and is ignored.
                try {
                    // Part of the full address between the admin area and the thoroughfare
                    locationName = fullLocationName!!.split(adminArea).toTypedArray()[1]
                        .split(thoroughfare).toTypedArray()[0]
                } catch (e: Exception) {
                }
            }
        }
        return locationName
    }

    private fun convertAddressToAmerican(): String {
        DLog.d("Tracer convertAddressToAmerican")
        return subLocality ?: locality ?: subAdminArea ?: adminArea ?: countryName ?: fullLocationName ?: ""
    }

    private fun convertAddressToDefault(): String {
        DLog.d("Tracer convertAddressToDefault")
        return locality ?: subLocality ?: subAdminArea ?: adminArea ?: countryName ?: fullLocationName ?: ""
    }

    /**
     * The short name uses the same language and country checks as convertLocationNameUsingAddress.
     */
    fun convertDisplayNameUsingAddressForShortName(): String {
        return if (isKorean()) {
            convertShortAddressToKorean()
        } else if (isJapanese()) {
            convertShortAddressToJapanese()
        } else if (isAmerican()) {
            convertShortAddressToAmerican()
        } else {
            convertShortAddressToDefault()
        }
    }

    private fun convertShortAddressToKorean(): String {
        // The short Korean name is only the single finest field, starting with the thoroughfare,
        // with no pairing.
        return thoroughfare ?: subLocality ?: locality ?: subAdminArea ?: adminArea ?: countryName ?: fullLocationName ?: ""
    }

    private fun convertShortAddressToJapanese(): String {
        var locationName = subLocality ?: locality ?: subAdminArea ?: adminArea ?: countryName ?: fullLocationName ?: ""

        if (adminArea != null) {
            if (thoroughfare != null && thoroughfare != "Unnamed Road") {
                try {
                    // Part of the full address between the admin area and the thoroughfare,
                    // without the known area names
                    locationName = fullLocationName!!.split(adminArea).toTypedArray()[1].split(
                        thoroughfare).toTypedArray()[0]
                    DLog.d("Tracer displayName : $fullLocationName")
                    // Each known area name is removed from the slice. replace removes every
                    // occurrence and leaves the spaces around it, so the result can be blank or
                    // padded with spaces.
                    if (subAdminArea != null && locationName.contains(subAdminArea)) {
                        locationName = locationName.replace(subAdminArea, "")
                    }
                    if (locality != null && locationName.contains(locality)) {
                        locationName = locationName.replace(locality, "")
                    }
                    if (subLocality != null && locationName.contains(subLocality)) {
                        locationName = locationName.replace(subLocality, "")
                    }
                    DLog.d("Tracer displayName : $locationName")
                } catch (e: Exception) {
                }
            }
        }
        return locationName
    }

    private fun convertShortAddressToAmerican(): String {
        return subLocality ?: locality ?: subAdminArea ?: adminArea ?: countryName ?: fullLocationName ?: ""
    }

    private fun convertShortAddressToDefault(): String {
        return locality ?: subLocality ?: subAdminArea ?: adminArea ?: countryName ?: fullLocationName ?: ""
    }


    companion object {
        /**
         * For GPS locations, a display name longer than 20 characters is swapped for the short
         * name. A name of 21 characters uses shortDisplayName, while one of exactly 20 keeps
         * displayName. Non-GPS locations always use displayName.
         */
        fun displayLocationNameAccordingToIsUsingGps(locationInformation: LocationInformation): String {
            return if (locationInformation.isGpsLocation) {
                if (locationInformation.displayName.length > 20) {
                    locationInformation.shortDisplayName
                } else {
                    locationInformation.displayName
                }
            } else {
                locationInformation.displayName
            }
        }

        /**
         * GPS locations always get the short name, whatever the length of the full one.
         */
        fun shortLocationNameAccordingToIsUsingGps(locationInformation: LocationInformation): String {
            return if (locationInformation.isGpsLocation) {
                locationInformation.shortDisplayName
            } else {
                locationInformation.displayName
            }
        }
    }
}
