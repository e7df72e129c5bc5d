/*
 * Immutable pair of a full and a shortened display string, compared by value.
 */
package pellevel.ha.particulateforecaster.`object`.locationName

data class LocationName(
    val displayName: String,
    val shortDisplayName: String
)
