/*
 * One ad from the API; ad holds the HTML that the banner view renders.
 */
package pellevel.ha.particulateforecaster.advertisement.main_middle_ad.adrop.model

data class AdropAd(
    val creativeId: String,
    val format: String,
    val unit: String,
    val w: Int,
    val h: Int,
    val ad: String
)
