/*
 * Shows the settings screen where the user picks one of three air quality index types with radio
 * buttons. It also hosts the learn-more links and a hidden developer-option switch. onCreate loads
 * the stored type into cachedAirQualityIndexType and checks the matching button. Leaving the
 * screen saves whichever button is checked, then restarts the app if that type differs from the
 * cached one, or returns normally if not. The learn-more buttons open ShowWebViewActivity and pass
 * a title and URL as intent extras. Tapping the title more than ten times flips the developer flag
 * and shows or hides the icon that opens DeveloperOptionActivity.
 */
package pellevel.ha.particulateforecaster.pages.o_other.i_settings

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Switch

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.MiseMiseActivity
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.common_api.ToastAPI
import pellevel.ha.particulateforecaster.databinding.XSettingActivityMultipleIndexBinding
import pellevel.ha.particulateforecaster.misemiseAPI.air_quality_api.AirQualityIndex
import pellevel.ha.particulateforecaster.pages.x_debug_page.DeveloperOptionActivity
import pellevel.ha.particulateforecaster.shared_preference.air_quality_index.AirQualityIndexType_SharedPreference
import pellevel.ha.particulateforecaster.shared_preference.debug.DeveloperOption_SharedPreference

class SettingActivity : MiseMiseActivity() {
    private lateinit var binding: XSettingActivityMultipleIndexBinding
    /**
     * Filled in initializedStandardIndex with the three index buttons; the check listeners and
     * saveAirQualityIndex all iterate over it.
     */
    private lateinit var allRadioButtons: List<RadioButton>
    // Written by the ButterKnife binder SettingActivity_ViewBinding.
    lateinit var statusBar: View
    lateinit var mMiseMiseModeSwitch: Switch

    /*
    * DeveloperOption을 위한 Title click counting
    * */
    private var titleClickCount = 0

    // region Override functions
    /*
    * 초기에 설정된 AirQualityIndex
    * 화면을 종료할 때,
    * 설정한 AirQualityIndex가
    * cachedAirQualityIndexType과 다르다면 앱을 재시작한다.
    * */
    private var cachedAirQualityIndexType = "misemise_index"

    /**
     * setViewBinding must run first, because every later step reads views from binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setViewBinding()
        setStatusBar()
        initializedStandardIndex()
        setLearnMoreWebView()
        setRadioButtonClickAreaExpand()
        initDeveloperOptions()
    }

    override fun onClickNavigateBack(view: View) {
        onBackPressed()
    }

    override fun onBackPressed() {
        // The choice is saved before the comparison, so a restarted app already reads the new
        // index type.
        val currentAirQualityIndexType = saveAirQualityIndex()

        // The comparison is against the value loaded in onCreate, not the current preference.
        // Picking another index and then returning to the first one before leaving therefore
        // causes no restart.
        if(cachedAirQualityIndexType != currentAirQualityIndexType) {
            restartApp()
        } else {
            super.onBackPressed()
        }

        // The slide transition is requested on both branches, after either restartApp or the
        // normal back navigation.
        overridePendingTransition(R.anim.transition_slide_in_from_right, R.anim.transition_slide_out_to_left)
    }
    // endregion

    // region Setup
    private fun setViewBinding() {
        binding = XSettingActivityMultipleIndexBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setStatusBar() {
        makeStatusBarTransparent()
        setStatusBarHeight(binding.statusBar)
    }

    private fun initializedStandardIndex() {
        binding.apply {
            /*
            * RadioButton에 tag 추가
            * 변환을 위해 tag에는 AirQualityIndex의 이름을 넣는다.
            * */
            misemiseIndexRadioButton.tag = "misemise_index"
            koreaIndexRadioButton.tag = "korea_index"
            usAQIIndexRadioButton.tag = "us_aqi_index"

            allRadioButtons = listOf(misemiseIndexRadioButton, koreaIndexRadioButton, usAQIIndexRadioButton)
        }

        // Read after the tags are assigned, because initRadioButtonChecked compares against them.
        cachedAirQualityIndexType = AirQualityIndexType_SharedPreference.getIndexType()

        // check the radio button of the cached AirQualityIndexType
        initRadioButtonChecked()
        // The listeners are attached after the initial check state is set, so setting that state
        // does not trigger the uncheck logic.
        radioButtonCheckedChangeListener()
    }

    private fun initRadioButtonChecked() {
        for (radioButton in allRadioButtons) {
            // If the stored value matches no tag, no button is checked. saveAirQualityIndex then
            // keeps the stored value unchanged.
            radioButton.isChecked = radioButton.tag as String == cachedAirQualityIndexType
        }
    }

    private fun radioButtonCheckedChangeListener() {
        for(radioButton in allRadioButtons) {
            // Single selection is enforced here: checking one button unchecks the other two. Those
            // unchecks call this listener again with isChecked false, and that call does nothing.
            radioButton.setOnCheckedChangeListener {buttonView, isChecked ->
                if(isChecked) {
                    val otherRadioButtons = allRadioButtons.filterNot {
                        it == buttonView
                    }
                    otherRadioButtons.forEach {it.isChecked = false}
                }
            }
        }
    }

    private fun setLearnMoreWebView() {
        binding.apply {
            // Each learn-more button pairs a string-resource title with a fixed URL for the web
            // view screen.
            misemiseIndexLearnMoreButton.setOnClickListener {view ->
                val title = getString(R.string.app_settings_misemise_standard_webview_title)
                val url = "https://www.who.int/news-room/feature-stories/detail/what-are-the-who-air-quality-guidelines"
                showWebView(title, url)
            }

            koreaIndexLearnMoreButton.setOnClickListener { view ->
                val title = getString(R.string.app_settings_korea_index_webview_title)
                val url = "https://www.airkorea.or.kr/web/khaiInfo?pMENU_NO=129"
                showWebView(title, url)
            }

            usAQIIndexLearnMoreButton.setOnClickListener {view ->
                val title = getString(R.string.app_settings_us_index_webview_title)
                val url = "https://www.airnow.gov/aqi/aqi-basics/"
                showWebView(title, url)
            }
        }
    }

    private fun showWebView(title: String, url: String) {
        // The extras use the key constants declared in ShowWebViewActivity, which reads them back
        // in its onCreate.
        val intent = Intent(this, ShowWebViewActivity::class.java)
        intent.putExtra(ShowWebViewActivity.WEB_VIEW_TITLE, title)
        intent.putExtra(ShowWebViewActivity.WEB_VIEW_URL, url)

        startActivity(intent)
    }

    /*
    * radio button을 container에 포함하여
    * Radio button clickable Area를 키운다.
    * */
    private fun setRadioButtonClickAreaExpand() {
        binding.apply {
            // Each container only sets its button to checked, and the check listener clears the
            // other buttons. Tapping an already checked row changes nothing.
            misemiseIndexRadioButtonContainer.setOnClickListener {
                misemiseIndexRadioButton.isChecked = true
            }

            koreaIndexRadioButtonContainer.setOnClickListener {
                koreaIndexRadioButton.isChecked = true
            }

            usAQIIndexRadioButtonContainer.setOnClickListener {
                usAQIIndexRadioButton.isChecked = true
            }
        }
    }

    private fun saveAirQualityIndex(): String {
        // Starts from the stored value so the result stays valid when no button is checked.
        // Otherwise the tag of the checked button replaces it. For example, with the Korea button
        // checked, indexType becomes "korea_index", is converted and saved, and is returned for
        // comparison with the cached type.
        var indexType = AirQualityIndexType_SharedPreference.getIndexType()

        for(radioButton in allRadioButtons) {
            if(radioButton.isChecked) indexType = radioButton.tag as String
        }

        val airQualityIndexType = AirQualityIndex.valueOf(indexType)
        AirQualityIndexType_SharedPreference.setIndexType(airQualityIndexType)

        return indexType
    }

    /*
    * Title을 10번 넘게 클릭하면 DeveloperOption 활성화 상태를 토글한다.
    * */
    private fun initDeveloperOptions() {
        // The flag is read once here, and the click listener below keeps this value.
        val isDebugMode = DeveloperOption_SharedPreference.developerOptionIsEnabled

        setTitleClickListener(isDebugMode)
        setShowDeveloperOptionIcon(isDebugMode)
        setDeveloperOptionIconClickListener()
    }

    private fun setShowDeveloperOptionIcon(isDeveloperMode: Boolean) {
        /*
        * Debug mode일 때만 icon이 표시되며
        * 클릭하면 DeveloperOption page로 이동한다.
        * */
        if(isDeveloperMode) {
            // The icon image is loaded only when the icon is shown, and a hidden icon is set to
            // GONE so it takes no space.
            GlideAPI.setImageResourceUsingGlide(this, R.drawable.ic_developer_option_white, binding.developerOptionIcon)
            binding.developerOptionIcon.visibility = View.VISIBLE
        } else {
            binding.developerOptionIcon.visibility = View.GONE
        }
    }

    private fun setTitleClickListener(isDebugMode: Boolean) {
        // isDebugMode is the value captured at setup, and titleClickCount never resets. So every
        // click from the eleventh on writes the same value, !isDebugMode, and shows the toast
        // again. For example, starting from false, clicks 11, 12 and 13 all set the flag to true.
        binding.title.setOnClickListener {
            titleClickCount += 1

            if(titleClickCount > 10) {
                val toggledDebugMode = !isDebugMode
                DeveloperOption_SharedPreference.developerOptionIsEnabled = toggledDebugMode
                setShowDeveloperOptionIcon(toggledDebugMode)
                ToastAPI.showToast(this, "DeveloperOption IsEnabled: $toggledDebugMode")
            }
        }
    }

    private fun setDeveloperOptionIconClickListener() {
        // Only reachable while the icon is visible, which happens only when the developer flag is
        // on.
        binding.developerOptionIcon.setOnClickListener {
            val intent = Intent(this, DeveloperOptionActivity::class.java)
            startActivity(intent)
        }
    }
// endregion
}
