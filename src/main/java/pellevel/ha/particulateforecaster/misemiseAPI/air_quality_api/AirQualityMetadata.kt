/*
 * Bundles the drawable resources, status text, description and colours used to render one air
 * quality level.
 */
package pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api

import androidx.annotation.DrawableRes

data class AirQualityMetadata(
    @DrawableRes val whiteIcon: Int,
    @DrawableRes val colorIcon: Int,
    @DrawableRes val detailPopUpIcon: Int? = null,
    @DrawableRes val miniMapIcon: Int,
    val status: String,
    val description: String,
    val statusBarColor: Int,
    val backgroundColor: Int,
    val rowColor: Int,
)
