/*
 * Lets a developer choose which server environment the app uses and saves that choice when the
 * screen is left. On creation it builds a fixed list of eight options and labels each radio button
 * from the list entry its numeric string tag points to. It then checks the button matching the
 * saved type and restores the custom scheme, host and port fields. The http/https choice lives
 * only in which card is focusable, and saveDeveloperOptions reads that state, together with the
 * checked radio button, when back is pressed.
 */
package pellevel.ha.particulateforecaster.pages.x_debug_page

import android.os.Bundle
import android.text.SpannableString
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.SpannableAPI
import pellevel.ha.particulateforecaster.databinding.DebugModeOptionBinding
import pellevel.ha.particulateforecaster.shared_preference.debug.DeveloperOption_SharedPreference
import com.google.android.material.card.MaterialCardView
import com.calretix.app.weather.page.a_base.BaseActivity

class DeveloperOptionActivity : BaseActivity() {


	private lateinit var binding: DebugModeOptionBinding
	/**
	 * Filled by developerOptionListData; each entry's position in this list is the index that a
	 * radio button's tag refers to.
	 */
	private val developerOptionDataList = ArrayList<DeveloperOption>()

	/**
	 * The binding must be inflated first, because every later step reaches views through it.
	 */
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setViewBinding()
		setStatusBar()
		setBackButton()
		initDeveloperOptionList()
		setCustomButtonListener()
	}

	private fun setViewBinding() {
		binding = DebugModeOptionBinding.inflate(layoutInflater)
		setContentView(binding.root)
	}

	private fun setStatusBar() {
		val statusBar = binding.statusBar
		initializedStatusBar(statusBar)
		changeStyleStatusBarIcon()
	}

	private fun setBackButton() {
		binding.backButton.setOnClickListener { onBackPressed() }
	}

	private fun initDeveloperOptionList() {
		val developerOptionListData = developerOptionListData()
		for (i in 0 until binding.developerOptionsList.childCount) {
			val child = binding.developerOptionsList.getChildAt(i)
			if (child is RadioButton) {
				val radioButton = binding.developerOptionsList.getChildAt(i) as RadioButton
				// The tag must be a String holding an index from 0 to 7; a missing or non-numeric
				// tag throws, and a larger number is out of range for the list.
				val indexTag = radioButton.tag as String
				val index = indexTag.toInt()
				radioButton.text = developerOptionListData[index].name
			}
		}
		setCheckedOptions(developerOptionListData)
		setCustomDomainData()
	}

	/**
	 * Appends the eight options to the field in a fixed order, Default at 0 through Custom at 7,
	 * and returns that same list. Each label has the option's type on the first line and its
	 * domain on the second, and the second line and 0.7 are passed to
	 * SpannableAPI.setSpanTextSize. Default's second line is "Production + Global-Production" and
	 * its domain is empty.
	 */
	private fun developerOptionListData(): ArrayList<DeveloperOption> {
		developerOptionDataList
			.add(
				DeveloperOption(
					SpannableAPI
						.setSpanTextSize(
							"""
							$DevOption_Default
							$DevOption_Production + $DevOption_Global_Production
							""".trimIndent(),
							"$DevOption_Production + $DevOption_Global_Production",
							0.7f
						),
					DevOption_Default,
					""
				)
			)

		developerOptionDataList
			.add(
				DeveloperOption(
					SpannableAPI
						.setSpanTextSize(
							"""
							$DevOption_Production
							$DevOption_Production_Domain
							""".trimIndent(),
							DevOption_Production_Domain,
							0.7f
						),
					DevOption_Production,
					DevOption_Production_Domain
				)
			)

		developerOptionDataList
			.add(
				DeveloperOption(
					SpannableAPI
						.setSpanTextSize(
							"""
							$DevOption_Canary
							$DevOption_Canary_Domain
							""".trimIndent(),
							DevOption_Canary_Domain,
							0.7f
						),
					DevOption_Canary,
					DevOption_Canary_Domain
				)
			)

		developerOptionDataList
			.add(
				DeveloperOption(
					SpannableAPI
						.setSpanTextSize(
							"""
							$DevOption_Test
							$DevOption_Test_Domain
							""".trimIndent(),
							DevOption_Test_Domain,
							0.7f
						),
					DevOption_Test,
					DevOption_Test_Domain
				)
			)

		developerOptionDataList
			.add(
				DeveloperOption(
					SpannableAPI
						.setSpanTextSize(
							"""
							$DevOption_Global_Production
							$DevOption_Global_Production_Domain
							""".trimIndent(),
							DevOption_Global_Production_Domain,
							0.7f
						),
					DevOption_Global_Production,
					DevOption_Global_Production_Domain
				)
			)

		developerOptionDataList
			.add(
				DeveloperOption(
					SpannableAPI
						.setSpanTextSize(
							"""
							$DevOption_Global_Canary
							$DevOption_Global_Canary_Domain
							""".trimIndent(),
							DevOption_Global_Canary_Domain,
							0.7f
						),
					DevOption_Global_Canary,
					DevOption_Global_Canary_Domain
				)
			)

		developerOptionDataList
			.add(
				DeveloperOption(
					SpannableAPI
						.setSpanTextSize(
							"""
							$DevOption_Global_Test
							$DevOption_Global_Test_Domain
							""".trimIndent(),
							DevOption_Global_Test_Domain,
							0.7f
						),
					DevOption_Global_Test,
					DevOption_Global_Test_Domain
				)
			)

		// Custom has a plain label and an empty domain, because customDomain builds its URL from
		// the input fields at save time.
		developerOptionDataList
			.add(
				DeveloperOption(
					SpannableString(DevOption_Custom),
					DevOption_Custom,
					""
				)
			)
		return developerOptionDataList
	}

	private fun setCheckedOptions(developerOptionListData: ArrayList<DeveloperOption>) {
		val developerOptionType = DeveloperOption_SharedPreference.developerOptionType
		// first() throws if the saved type matches none of the eight type strings.
		val savedItem = developerOptionListData.filter { it.type == developerOptionType }
		val indexOfFirst = developerOptionListData.indexOf(savedItem.first())

		for (i in 0 until binding.developerOptionsList.childCount) {
			val radioButton = binding.developerOptionsList
				.getChildAt(i)
			if (radioButton is RadioButton) {
				val indexTag = radioButton.tag as String
				val index = indexTag.toInt()
				// For example, a saved type of "Canary" gives index 2, so only the button tagged
				// "2" is checked.
				if (index == indexOfFirst) radioButton.isChecked = true
			}
		}
	}

	private fun setCustomDomainData() {
		val customHttp = DeveloperOption_SharedPreference.developerOptionCustomDomainHttp
		val customIp = DeveloperOption_SharedPreference.developerOptionCustomDomainIp
		val customPort = DeveloperOption_SharedPreference.developerOptionCustomDomainPort
		// Any stored value other than exactly "http" selects the https card at index 1.
		setHttpsButtonClick(if (customHttp == "http") 0 else 1)
		binding.customIpEditText.setText(customIp)
		binding.customPortEditText.setText(customPort)
	}

	private fun setCustomButtonListener() {
		binding
			.customHttpButton
			.setOnClickListener { setHttpsButtonClick(0) }

		binding
			.customHttpsButton
			.setOnClickListener { setHttpsButtonClick(1) }

		// 66 is the Enter key
		binding
			.customIpEditText
			.setOnKeyListener { _, keyCode, event ->
				if (keyCode == 66) {
					// Enter events that are not key-up are consumed by returning true; on key-up,
					// focus moves to the port field and false is returned.
					if (event.action != KeyEvent.ACTION_UP) return@setOnKeyListener true
					binding.customPortEditText.requestFocus()
				}
				return@setOnKeyListener false
			}

		binding
			.customPortEditText
			.setOnKeyListener { _, keyCode, event ->
				if (keyCode == 66) {
					if (event.action != KeyEvent.ACTION_UP) return@setOnKeyListener true
					// On Enter key-up in the port field, the soft keyboard is hidden from that
					// field's window.
					val inputMethodManager = getSystemService("input_method") as InputMethodManager
					inputMethodManager.hideSoftInputFromWindow(
						binding.customPortEditText.windowToken, 0
					)
				}
				return@setOnKeyListener false
			}

	}

	/**
	 * Index 0 is the http card and 1 is the https card. The selected card turns light blue and
	 * focusable, and the others turn white and non-focusable. customDomain reads that focusability
	 * back as the chosen scheme. Every child of the container is cast to MaterialCardView.
	 */
	private fun setHttpsButtonClick(selectIndex: Int) {
		val lightBlue = ContextCompat.getColor(this, R.color.blue_100)
		val white = ContextCompat.getColor(this, R.color.white)

		for (i in 0 until binding.customHttpButtonContainer.childCount) {
			val button = binding.customHttpButtonContainer.getChildAt(i) as MaterialCardView
			if (i == selectIndex) {
				button.setCardBackgroundColor(lightBlue)
				button.isFocusable = true
			} else {
				button.setCardBackgroundColor(white)
				button.isFocusable = false
			}
		}
	}

	override fun onBackPressed() {
		// The choice is saved before the superclass handles back, while the views still hold the
		// user's input.
		saveDeveloperOptions()
		super.onBackPressed()
	}

	private fun saveDeveloperOptions() {
		// This is the checked button's view id; the button it finds carries the tag that indexes
		// developerOptionDataList.
		val selectOptionIndexTag = binding.developerOptionsList.checkedRadioButtonId
		val selectOptionIndex =
			binding.developerOptionsList
				.findViewById<RadioButton>(selectOptionIndexTag)
				.tag.toString().toInt()
		val option = developerOptionDataList[selectOptionIndex]
		// Only Custom builds its domain from the input fields; every other option stores its fixed
		// domain, and Default stores an empty string.
		val domain = if (option.type == DevOption_Custom) customDomain()
		else option.domain
		DeveloperOption_SharedPreference.developerOptionType = option.type
		DeveloperOption_SharedPreference.developerOptionDomain = domain
	}

	private fun customDomain(): String {
		// The http card is focusable only while it is the selected one, so this maps the card
		// state back to the scheme.
		val http = if (binding.customHttpButton.isFocusable) "http" else "https"
		val ip = binding.customIpEditText.text.toString()
		val port = binding.customPortEditText.text.toString()
		DeveloperOption_SharedPreference.developerOptionCustomDomainHttp = http
		DeveloperOption_SharedPreference.developerOptionCustomDomainIp = ip
		DeveloperOption_SharedPreference.developerOptionCustomDomainPort = port
		return if (port != "") "$http://$ip:$port"
		else "$http://$ip"
	}

	/**
	 * name is the radio button label, type is the value stored in and matched against preferences,
	 * and domain is the base URL that gets saved.
	 */
	data class DeveloperOption(
		val name: SpannableString,
		val type: String,
		val domain: String
	)

	/**
	 * The type strings are persisted, so changing one makes a previously saved value match no
	 * option, and setCheckedOptions then throws on the next launch.
	 */
	companion object {
		const val DevOption_Default = "Default"
		const val DevOption_Production = "Production"
		const val DevOption_Production_Domain = "https://api.service.example"
		const val DevOption_Canary = "Canary"
		const val DevOption_Canary_Domain = "https://api.service.example:8080"
		const val DevOption_Test = "Test"
		const val DevOption_Test_Domain = "https://test-api.service.example"
		const val DevOption_Global_Production = "Global-Production"
		const val DevOption_Global_Production_Domain = "https://global-api.service.example"
		const val DevOption_Global_Canary = "Global-Canary"
		const val DevOption_Global_Canary_Domain = "https://global-api.service.example:8080"
		const val DevOption_Global_Test = "Global-Test"
		const val DevOption_Global_Test_Domain = "https://test-global-api.service.example"
		const val DevOption_Custom = "Custom"
	}

}
