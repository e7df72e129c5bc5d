/*
 * Pairs a banner drawable resource with the elementType string sent to analytics.
 */
package pellevel.ha.particulateforecaster.advertisement.specialoffer

data class SpecialOfferMetadata(
    val imageRes: Int,
    val elementType: String
)
