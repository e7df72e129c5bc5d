/*
 * Stores one flag in a private preferences file, telling whether a category element was clicked or
 * scrolled. It stays false until setIsClickCategoryElement writes true, and nothing here resets
 * it.
 */
package pellevel.ha.particulateforecaster.shared_preference.tutorial

import android.content.Context

import pellevel.ha.particulateforecaster.application.MiseMiseApplication

class CategoryButtonTutorial_SharedPreference {
    private val CLASS_NAME = "CategoryButtonTutorial_SharedPreference"
    private val IS_CLICK_OR_SCROLL_CATEGORY_ELEMENT = "IS_CLICK_OR_SCROLL_CATEGORY_ELEMENT"
    private val sharedPreference = MiseMiseApplication.getAppContext()
        .getSharedPreferences(CLASS_NAME, Context.MODE_PRIVATE)
    private val editor = sharedPreference.edit()

    fun setIsClickCategoryElement() {
        // apply writes to disk asynchronously, but the in-memory preferences change at once, so
        // getIsClickCategoryElement sees true right away.
        editor.putBoolean(IS_CLICK_OR_SCROLL_CATEGORY_ELEMENT, true).apply()
    }

    fun getIsClickCategoryElement() =
        sharedPreference.getBoolean(IS_CLICK_OR_SCROLL_CATEGORY_ELEMENT, false)
}
