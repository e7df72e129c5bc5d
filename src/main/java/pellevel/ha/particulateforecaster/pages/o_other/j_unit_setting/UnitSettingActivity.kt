/*
 * Settings screen where the user picks temperature, wind speed and precipitation units. On
 * creation it inflates the layout, reads the three stored modes and highlights, in each unit
 * container, the card whose tag equals the stored string; then it wires the click listeners. A
 * click takes the clicked view's tag, stores it through the matching shared-preference holder and
 * repaints that row through the same setFocusWeatherUnit routine, so the tag strings set on the
 * buttons are the values that get saved. Leaving the screen by either the back button or system
 * back calls restartApp.
 */
package pellevel.ha.particulateforecaster.pages.o_other.j_unit_setting

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.MiseMiseActivity
import pellevel.ha.particulateforecaster.databinding.NPBAppSettingBinding
import pellevel.ha.particulateforecaster.shared_preference.weather_settings.WeatherSettings__Precipitation_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.weather_settings.WeatherSettings__Temperature_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.weather_settings.WeatherSettings__WindSpeed_SharedPreference

import com.google.android.material.card.MaterialCardView

class UnitSettingActivity:MiseMiseActivity() {

    private fun setViewBinding(){
        binding = NPBAppSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    /**
     * Assigned only in setViewBinding, so every method that reads binding must run after it;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding:NPBAppSettingBinding

    private fun setStatusBar(){
        makeStatusBarTransparent()
        changeStyleStatusBarIcon()
    }

    /**
     * Paints the initial selection from stored values; the stored strings are compared against the
     * card tags, so they must use the same spelling as the tags.
     */
    private fun initializedWeatherUnitButton(){
        val currentTemperatureUnit = WeatherSettings__Temperature_SharedPreference.getTemperatureMode()
        val currentWindUnit = WeatherSettings__WindSpeed_SharedPreference.getWindSpeedMode()
        val currentPrecipitationUnit = WeatherSettings__Precipitation_SharedPreference.getPrecipitationMode()

        setFocusTemperatureUnit(currentTemperatureUnit)
        setFocusWindSpeedUnit(currentWindUnit)
        setFocusPrecipitationUnit(currentPrecipitationUnit)
    }

    private fun setFocusTemperatureUnit(temperatureUnit:String){
        val unitContainer = binding.temperatureUnitContainer
        setFocusWeatherUnit(temperatureUnit,unitContainer)
    }

    private fun setFocusWindSpeedUnit(windSpeedUnit:String){
        val unitContainer = binding.windSpeedUnitContainer
        setFocusWeatherUnit(windSpeedUnit,unitContainer)
    }

    private fun setFocusPrecipitationUnit(precipitationUnit:String){
        val unitContainer = binding.precipitationUnitContainer
        setFocusWeatherUnit(precipitationUnit,unitContainer)
    }

    /**
     * Walks every child of the container and styles each one as selected or unselected, so one
     * call fully replaces the previous highlight. Each child must be a MaterialCardView with a
     * String tag whose first child is a TextView, or the casts throw. For example, if the stored
     * mode equals the tag of the second of three cards, the second card gets the select colors and
     * the other two get the unselect colors. If no tag matches, every card looks unselected; if
     * two tags match, both look selected.
     */
    private fun setFocusWeatherUnit(weatherUnit:String,unitContainer:LinearLayout){

        val childCount = unitContainer.childCount
        for(i in 0 until childCount){
            val buttonContainer = unitContainer.getChildAt(i) as MaterialCardView
            val buttonTextView = buttonContainer.getChildAt(0) as TextView
            val unitMode = buttonContainer.tag as String
            // Plain, case-sensitive string equality between the mode and the card tag.
            if(weatherUnit == unitMode){
                buttonContainer.isFocusable = true
                buttonContainer.setCardBackgroundColor(ContextCompat.getColor(mContext,R.color.setting_select_bg_color))
                buttonContainer.strokeColor = ContextCompat.getColor(mContext,R.color.setting_select_line_color)
                buttonTextView.setTextColor(ContextCompat.getColor(mContext,R.color.setting_select_text_color))
            }else{
                buttonContainer.isFocusable = false
                buttonContainer.setCardBackgroundColor(ContextCompat.getColor(mContext,R.color.setting_unselect_bg_color))
                buttonContainer.strokeColor = ContextCompat.getColor(mContext,R.color.setting_unselect_line_color)
                buttonTextView.setTextColor(ContextCompat.getColor(mContext,R.color.setting_unselect_text_color))
            }
        }
    }

    private fun setWeatherUnitButtonClickListener(){
        setTemperatureUnitButtonClickListener()
        setWindSpeedUnitButtonClickListener()
        setPrecipitationUnitButtonClickListener()
    }

    private fun setTemperatureUnitButtonClickListener(){
        binding.celsiusButton.setOnClickListener {
            // The clicked view's tag is the value that gets saved, so it must be a String.
            val celsiusTag = it.tag as String
            saveTemperatureUnitWithChangeFocus(celsiusTag)
        }

        binding.fahrenheitButton.setOnClickListener {
            val fahrenheitTag = it.tag as String
            saveTemperatureUnitWithChangeFocus(fahrenheitTag)
        }
    }
    /**
     * Stores the unit first and then repaints from the argument rather than re-reading the
     * preference, so the screen shows the clicked unit even before any read-back.
     */
    private fun saveTemperatureUnitWithChangeFocus(temperatureUnit:String){
        WeatherSettings__Temperature_SharedPreference.setTemperatureMode(temperatureUnit)
        setFocusTemperatureUnit(temperatureUnit)
    }

    private fun setWindSpeedUnitButtonClickListener(){
        binding.windKMHButton.setOnClickListener {
            val windKMHTag = it.tag as String
            saveWindSpeedUnitWithChangeFocus(windKMHTag)
        }

        binding.windMPHButton.setOnClickListener {
            val windMPHTag = it.tag as String
            saveWindSpeedUnitWithChangeFocus(windMPHTag)
        }

        binding.windMSButton.setOnClickListener {
            val windMSTag = it.tag as String
            saveWindSpeedUnitWithChangeFocus(windMSTag)
        }
    }
    /**
     * Same store-then-repaint order as the temperature handler, applied to the wind-speed row.
     */
    private fun saveWindSpeedUnitWithChangeFocus(windSpeedUnit:String){
        WeatherSettings__WindSpeed_SharedPreference.setWindSpeedMode(windSpeedUnit)
        setFocusWindSpeedUnit(windSpeedUnit)
    }
    private fun setPrecipitationUnitButtonClickListener(){
        binding.precipitationMMButton.setOnClickListener {
            val precipitationMMTag = it.tag as String
            savePrecipitationUnitWithChangeFocus(precipitationMMTag)
        }
        binding.precipitationInchButton.setOnClickListener {
            val precipitationInchTag = it.tag as String
            savePrecipitationUnitWithChangeFocus(precipitationInchTag)
        }
    }

    /**
     * Same store-then-repaint order, applied to the precipitation row.
     */
    private fun savePrecipitationUnitWithChangeFocus(precipitationUnit:String){
        WeatherSettings__Precipitation_SharedPreference.setPrecipitationMode(precipitationUnit)
        setFocusPrecipitationUnit(precipitationUnit)
    }

    private fun onClickListener_backButton(){
        // Sends the on-screen back button through onBackPressed so it follows the same exit path
        // as system back.
        binding.backButton.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * super finishes the activity first; restartApp from MiseMiseActivity then runs, and the slide
     * transition is set last so it applies to this exit.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        restartApp()
        overridePendingTransition(R.anim.transition_slide_in_from_right,R.anim.transition_slide_out_to_left)
    }



    /**
     * The order matters: binding must exist before the status bar setup, the initial highlight and
     * the listeners, all of which use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setViewBinding()
        setStatusBar()

        initializedWeatherUnitButton()
        setWeatherUnitButtonClickListener()
        onClickListener_backButton()

    }
}
