/*
 * Mutable, Serializable holder that Gson fills from JSON: four lists carry addresses, display
 * names, latitudes and longitudes, and searchParam is read from the "searchPhrase" key. The
 * @SerializedName keys, not the property names, must match the JSON.
 */
package pellevel.ha.particulateforecaster.`object`.search_location

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class SearchLocationResult(

    @SerializedName("address")
    var addressList: ArrayList<String>,

    @SerializedName("displayName")
    var displayNameList: ArrayList<String>,

    @SerializedName("latitude")
    var latitudeList: ArrayList<Double>,

    @SerializedName("longitude")
    var longitudeList: ArrayList<Double>,

    @SerializedName("searchPhrase")
    var searchParam: String
) : Serializable
