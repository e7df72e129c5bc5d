/*
 * Stores per-widget display settings in a private SharedPreferences file, so several widgets can
 * each keep their own theme and opacities. Each key is the appWidgetId joined to a setting name,
 * as in "7_WIDGET_THEME_TYPE". Getters fall back to defaults when nothing is stored: the colour
 * theme, opacity 90 for the colour theme and 50 for the transparent one.
 */
package pellevel.ha.particulateforecaster.widget.z_shared_preference

import android.content.Context

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

object SharedPreference_WidgetSetting {
    const val TRANSPARENT_THEME = "transparent_theme"
    const val COLOR_THEME = "color_theme"
    private const val CLASS_NAME = "SharedPreference_WidgetSetting"
    private const val WIDGET_THEME_TYPE = "WIDGET_THEME_TYPE"

    private const val COLOR_THEME_OPACITY = "COLOR_THEME_OPACITY"
    private const val TRANSPARENT_THEME_OPACITY = "TRANSPARENT_THEME_OPACITY"

    /**
     * Opened once, when the object is first used, which needs the application context to be
     * available by then.
     */
    private val sharedPreference = MiseMiseApplication.getAppContext().getSharedPreferences(
        CLASS_NAME, Context.MODE_PRIVATE
    )
    /**
     * One editor is shared by all setters, and each put is followed by apply(), so writes are
     * saved without blocking the caller.
     */
    private val editor = sharedPreference.edit()

    fun getTheme(appWidgetId: Int): String {
        // A widget with no saved theme counts as a colour-theme widget.
        return sharedPreference.getString("${appWidgetId}_$WIDGET_THEME_TYPE",
            COLOR_THEME
        )!!
    }

    fun setTheme(appWidgetId: Int, theme: String) {
        editor.putString("${appWidgetId}_$WIDGET_THEME_TYPE",
            theme
        ).apply()
    }

    fun isColorTheme(appWidgetId: Int): Boolean {
        return getTheme(appWidgetId) == COLOR_THEME
    }

    /**
     * The stored value is returned as saved, with no check on its range.
     */
    fun getColorOpacity(appWidgetId: Int): Int {
        return sharedPreference.getInt("${appWidgetId}_$COLOR_THEME_OPACITY",
            90
        )
    }

    fun setColorOpacity(appWidgetId: Int, opacity: Int) {
        editor.putInt("${appWidgetId}_$COLOR_THEME_OPACITY",
            opacity
        ).apply()
    }

    fun getTransparentOpacity(appWidgetId: Int): Int {
        return sharedPreference.getInt("${appWidgetId}_$TRANSPARENT_THEME_OPACITY",
            50
        )
    }

    fun setTransparentOpacity(appWidgetId: Int, opacity: Int) {
        editor.putInt("${appWidgetId}_$TRANSPARENT_THEME_OPACITY",
            opacity
        ).apply()
    }
}
