/*
 * Maps a moon phase code to a localized phase name and to large or small icon drawable ids. All
 * three companion functions switch on the same eight code constants. A null code, or any code that
 * matches none of them, falls through to a not-available string or icon. Phase names come from
 * compiled R.string ids. Icons are resolved by passing drawable resource names to DrawableAPI, so
 * those names must match drawables in the package.
 */
package pellevel.ha.particulateforecaster.common_api.api_weather_category

import android.content.Context
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.DrawableAPI

/**
 * All behaviour lives in the companion, so callers use MoonAPI.getMoonPhase and the icon functions
 * without creating an instance.
 */
class MoonAPI {

    companion object {
        /**
         * Codes are matched by exact string equality, so "Full" or " full" with a leading space
         * reaches the not-available fallback.
         */
        private const val NEW_MOON = "new"
        private const val WAXING_CRESCENT = "wxc"
        private const val FIRST_QUARTER = "first"
        private const val WAXING_GIBBOUS = "wxg"
        private const val FULL_MOON = "full"
        private const val WANING_GIBBOUS = "wng"
        private const val LAST_QUARTER = "last"
        private const val WANING_CRESCENT = "wnc"

        /**
         * Returns the localized phase name, e.g. "wxg" gives moon__waxing_gibbous. The when has no
         * else branch, so an unknown code skips every branch and reaches the fallback below.
         */
        fun getMoonPhase(context: Context, moonPhaseCode: String?): String {

            // Checking for null first lets a missing code share the same fallback as an
            // unrecognized one.
            if(moonPhaseCode != null) {

                when(moonPhaseCode) {
                    NEW_MOON -> return context.getString(R.string.moon__new_moon)
                    WANING_CRESCENT -> return context.getString(R.string.moon__waning_crescent)
                    WANING_GIBBOUS -> return context.getString(R.string.moon__waning_gibbous)
                    WAXING_CRESCENT -> return context.getString(R.string.moon__waxing_crescent)
                    WAXING_GIBBOUS -> return context.getString(R.string.moon__waxing_gibbous)
                    FULL_MOON -> return context.getString(R.string.moon__full_moon)
                    LAST_QUARTER -> return context.getString(R.string.moon__last_quarter)
                    FIRST_QUARTER -> return context.getString(R.string.moon__first_quarter)
                }
            }

            // Reached for null and for any code outside the eight constants.
            return context.getString(R.string.moon__not_available)
        }

        /**
         * Uses the same code-to-phase mapping as getMoonPhase but returns a drawable id for the
         * large icon set. Phase icon names follow ic_new__moon__large__ followed by the phase,
         * with two underscores before the phase.
         */
        fun getNewLargeMoonPhaseIcon(context: Context, moonPhaseCode: String?): Int {

            if(moonPhaseCode != null) {

                when(moonPhaseCode) {
                    NEW_MOON -> return DrawableAPI.getDrawableUsingStringName(
                        context,
                        "ic_new__moon__large__new_moon"
                    )

                    WANING_CRESCENT -> return DrawableAPI.getDrawableUsingStringName(
                        context,
                        "ic_new__moon__large__waning_crescent"
                    )

                    WANING_GIBBOUS -> return DrawableAPI.getDrawableUsingStringName(
                        context,
                        "ic_new__moon__large__waning_gibbous"
                    )

                    WAXING_CRESCENT -> return DrawableAPI.getDrawableUsingStringName(
                        context,
                        "ic_new__moon__large__waxing_crescent"
                    )

                    WAXING_GIBBOUS -> return DrawableAPI.getDrawableUsingStringName(
                        context,
                        "ic_new__moon__large__waxing_gibbous"
                    )

                    FULL_MOON -> return DrawableAPI.getDrawableUsingStringName(
                        context,
                        "ic_new__moon__large__full_moon"
                    )

                    LAST_QUARTER -> return DrawableAPI.getDrawableUsingStringName(
                        context,
                        "ic_new__moon__large__last_quarter"
                    )

                    FIRST_QUARTER -> return DrawableAPI.getDrawableUsingStringName(
                        context,
                        "ic_new__moon__large__first_quarter"
                    )
                }
            }

            // This fallback name has a single underscore before not_available, unlike the phase
            // names. Renaming drawables must keep both patterns.
            return DrawableAPI.getDrawableUsingStringName(
                context,
                "ic_new__moon__large_not_available"
            )
        }

        /**
         * Mirrors the large-icon lookup with the small__ name prefix. A phase added here also has
         * to be added to getMoonPhase and getNewLargeMoonPhaseIcon, or the name and icons will
         * disagree for that code.
         */
        fun getNewSmallMoonPhaseIcon(context: Context, moonPhaseCode: String?): Int {

            if(moonPhaseCode != null) {

                when(moonPhaseCode) {
                    NEW_MOON -> return DrawableAPI.getDrawableUsingStringName(
                        context,
                        "ic_new__moon__small__new_moon"
                    )

                    WANING_CRESCENT -> return DrawableAPI.getDrawableUsingStringName(
                        context,
                        "ic_new__moon__small__waning_crescent"
                    )

                    WANING_GIBBOUS -> return DrawableAPI.getDrawableUsingStringName(
                        context,
                        "ic_new__moon__small__waning_gibbous"
                    )

                    WAXING_CRESCENT -> return DrawableAPI.getDrawableUsingStringName(
                        context,
                        "ic_new__moon__small__waxing_crescent"
                    )

                    WAXING_GIBBOUS -> return DrawableAPI.getDrawableUsingStringName(
                        context,
                        "ic_new__moon__small__waxing_gibbous"
                    )

                    FULL_MOON -> return DrawableAPI.getDrawableUsingStringName(
                        context,
                        "ic_new__moon__small__full_moon"
                    )

                    LAST_QUARTER -> return DrawableAPI.getDrawableUsingStringName(
                        context,
                        "ic_new__moon__small__last_quarter"
                    )

                    FIRST_QUARTER -> return DrawableAPI.getDrawableUsingStringName(
                        context,
                        "ic_new__moon__small__first_quarter"
                    )
                }
            }

            // Small-set fallback for null or unrecognized codes, using the same single-underscore
            // pattern as the large-set fallback.
            return DrawableAPI.getDrawableUsingStringName(
                context,
                "ic_new__moon__small_not_available"
            )
        }
    }

}
