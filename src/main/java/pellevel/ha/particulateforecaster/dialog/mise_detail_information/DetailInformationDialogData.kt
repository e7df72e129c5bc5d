/*
 * Immutable bundle of the values one air-quality detail dialog displays for a single pollutant
 * reading.
 */
package pellevel.ha.particulateforecaster.dialog.mise_detail_information

data class DetailInformationDialogData(
    val sectionIndex: Int,
    val icon: Int?,
    val typeName: String,
    val status: String,
    val statusColor: Int,
    val graphImage: Int?,
    val value: String,
    val bias: Float
)
