/*
 * Maps a fine-dust grade to the Android resource IDs used to style a notification: a background
 * color, a background drawable and a status text color. Each getter indexes one of three parallel
 * nine-entry lists by the grade, so the grade is used directly as a list position from 0 to 8. Any
 * grade outside that range falls back to the level 0 resource instead of throwing.
 */
package pellevel.ha.particulateforecaster.misemiseAPI

import pellevel.ha.particulateforecaster.R

object NotificationColorAPI {

    private val fineDustNotificationBackgroundColor = listOf(
        R.color.eight_level_0_main,
        R.color.eight_level_1_main,
        R.color.eight_level_2_main,
        R.color.eight_level_3_main,
        R.color.eight_level_4_main,
        R.color.eight_level_5_main,
        R.color.eight_level_6_main,
        R.color.eight_level_7_main,
        R.color.eight_level_8_main
    )

    private val fineDustNotificationBackgroundDrawable = listOf(
        R.drawable.notification_background_level_0,
        R.drawable.notification_background_level_1,
        R.drawable.notification_background_level_2,
        R.drawable.notification_background_level_3,
        R.drawable.notification_background_level_4,
        R.drawable.notification_background_level_5,
        R.drawable.notification_background_level_6,
        R.drawable.notification_background_level_7,
        R.drawable.notification_background_level_8
    )

    private var fineDustNotificationStatusTextColor = listOf(
        R.color.notification_status_text_color_level_0,
        R.color.notification_status_text_color_level_1,
        R.color.notification_status_text_color_level_2,
        R.color.notification_status_text_color_level_3,
        R.color.notification_status_text_color_level_4,
        R.color.notification_status_text_color_level_5,
        R.color.notification_status_text_color_level_6,
        R.color.notification_status_text_color_level_7,
        R.color.notification_status_text_color_level_8

    )

    /**
     * A grade from 0 to 8 picks the matching color. A negative or too-large grade raises
     * IndexOutOfBoundsException, which the catch turns into the level 0 color, so grade 9 yields
     * eight_level_0_main.
     */
    fun getFineDustNotificationBackgroundColor(grade: Int) : Int {
        return try {
            fineDustNotificationBackgroundColor[grade]
        } catch (e: Exception) {
            R.color.eight_level_0_main
        }
    }

    /**
     * Same lookup and level 0 fallback as the background color, applied to the drawable list.
     */
    fun getFineDustNotificationBackgroundDrawable(grade: Int) : Int {
        return try {
            fineDustNotificationBackgroundDrawable[grade]
        } catch (e: Exception) {
            R.drawable.notification_background_level_0
        }
    }

    /**
     * Same lookup and level 0 fallback, applied to the status text colors.
     */
    fun getFineDustNotificationStatusTextColor(grade: Int) : Int {
        return try {
            fineDustNotificationStatusTextColor[grade]
        } catch (e: Exception) {
            R.color.notification_status_text_color_level_0
        }
    }
}
