/*
 * Read-only value bundle for one current-condition display: location name and GPS flag, status
 * text and icon, main, sub, max, min and activity-index strings, optional gradient colors,
 * temperature color and bias, and left and right pop-up button data. Because gradientColor is an
 * IntArray, the generated equals and hashCode compare it by reference, not by contents.
 */
package pellevel.ha.particulateforecaster.pages.d_populator.a_current_condition

data class CurrentConditionDataModel(val isGpsLocation: Boolean,
                                     val locationName: String,
                                     val status: String,
                                     val icon: Int,
                                     val mainValue: String,
                                     val subValue: String,
                                     val gradientColor: IntArray?,
                                     val currentTemperatureColor: Int?,
                                     val currentTemperatureBias: Float?,
                                     val maxValue: String,
                                     val minValue: String,
                                     val activityIndexValue: String,
                                     val currentRightPopUpButtonData: CurrentPopUpButtonData,
                                     val currentLeftPopUpButtonData: CurrentPopUpButtonData)
