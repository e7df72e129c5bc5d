/*
 * Bottom sheet, hosted by a BaseConfigureActivity, where the user picks a widget's location
 * source: GPS or a fixed place found through search. onCreate reads the widget id and a serialized
 * Favorite from the arguments; onViewCreated casts the host, styles the two options from that
 * Favorite and wires the buttons. Every choice is reported back to the host through
 * populateLocationButton, isUsingGpsWidgetSetting or isFixedWidgetSetting. A fixed place arrives
 * as JSON from SearchLocationActivity in onActivityResult. Without GPS permission the GPS row is
 * swapped for a warning whose button requests location permission, and a later grant switches the
 * selection to GPS.
 */
package pellevel.ha.particulateforecaster.dialog.setting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.application.Constant
import pellevel.ha.particulateforecaster.common_api.location_api.BackgroundLocationPermissionAPI
import pellevel.ha.particulateforecaster.common_api.location_api.hasGpsPermissionGranted
import pellevel.ha.particulateforecaster.databinding.SSettingLocationSettingBottomSheetDialogBinding
import pellevel.ha.particulateforecaster.`object`.Favorite
import pellevel.ha.particulateforecaster.pages.c_search_and_set_location.b_search_location_page.SearchLocationActivity
import pellevel.ha.particulateforecaster.widget.a_base.BaseConfigureActivity

import com.google.gson.Gson

class LocationSettingBottomSheetDialog : BaseSettingBottomSheetDialog() {

    private var _binding: SSettingLocationSettingBottomSheetDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Falls back to 0 when there are no arguments or no id in them.
     */
    private var appWidgetId: Int = 0
    /**
     * Null means nothing is selected yet; replaced by the search result when one comes back.
     */
    private var widgetFavorite: Favorite? = null
    /**
     * Assigned in onViewCreated; every use comes from view callbacks, which run after it is set.
     */
    private lateinit var configureActivity: BaseConfigureActivity
    /**
     * One-shot per dialog instance: only the first GPS click asks about background location. It is
     * not saved, so a recreated dialog asks again.
     */
    private var isShowBackgroundLocationPermissionPopUp = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog)

        appWidgetId = arguments?.getInt(Constant.APP_WIDGET_ID, 0)?:0
        // Missing extra gives null; a value of another type throws ClassCastException on the cast.
        widgetFavorite = arguments?.getSerializable(Constant.APP_WIDGET_FAVORITE) as Favorite?
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = SSettingLocationSettingBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureActivity = (requireActivity() as BaseConfigureActivity)
        populateButton()
        setButtonClickListener()
        setCloseButtonListener()
    }

    private fun populateButton() {
        // Focus selection according to widget favorite & set fixed location name
        if (widgetFavorite==null) {
            clearFocusButton()
        } else if (widgetFavorite!!.isGpsLocation) {
            focusGpsLocation()
        } else {
            focusFixedLocation()
        }

        // Gps Permission Warning
        setGpsPermissionWarning()
    }

    private fun focusGpsLocation() {
        checkedThemeButton(binding.gpsLocationText, binding.gpsLocationCheck)
        unCheckedThemeButton(binding.fixedLocationText, binding.fixedLocationCheck)
        binding.fixedLocationName.visibility = View.GONE
        // The host receives null for GPS and the favorite itself for a fixed place.
        configureActivity.populateLocationButton(null)
    }

    private fun focusFixedLocation() {
        unCheckedThemeButton(binding.gpsLocationText, binding.gpsLocationCheck)
        checkedThemeButton(binding.fixedLocationText, binding.fixedLocationCheck)
        setFixedLocationName()
        binding.fixedLocationName.visibility = View.VISIBLE
        configureActivity.populateLocationButton(widgetFavorite)
    }

    /**
     * Purely visual: primary color, bold font and a visible check mark. The focus methods always
     * pair it with unCheckedThemeButton on the other option, so at most one looks selected.
     */
    private fun checkedThemeButton(textView: TextView, imageView: ImageView) {
        textView.setTextColor(ContextCompat.getColor(
            requireContext(), R.color.common_1_primary_500)
        )
        textView.typeface = ResourcesCompat.getFont(
            requireContext(), R.font.roboto_bold)
        imageView.visibility = View.VISIBLE
    }

    private fun unCheckedThemeButton(textView: TextView, imageView: ImageView) {
        textView.setTextColor(ContextCompat.getColor(
            requireContext(), R.color.light_common_primary_text_color)
        )
        textView.typeface = ResourcesCompat.getFont(
            requireContext(), R.font.roboto_medium)
        imageView.visibility = View.GONE
    }

    private fun setFixedLocationName() {
        // For example, a displayName of "Home" gives " : Home"; a null favorite shows the constant
        // prompt after the same prefix.
        binding.fixedLocationName.text =
            if (widgetFavorite != null) {
                " : " + widgetFavorite!!.displayName
            } else {
                " : " + Constant.PLEASE_SET_LOCATION_BEFORE_PROCEEDING
            }
    }

    private fun openSearchLocationActivity() {
        val intent = Intent(
            requireContext(),
            SearchLocationActivity::class.java)
        // Launched from the fragment so the result comes back to this fragment's onActivityResult.
        // The selection does not change until that result arrives, so cancelling leaves the
        // current focus as it was.
        startActivityForResult(intent,Constant.SEARCH_AND_SET_LOCATION_REQUEST)
    }

    private fun setButtonClickListener() {
        binding.gpsLocationButton.setOnClickListener {
            // GPS is selected and reported to the host immediately, before any background
            // permission prompt.
            focusGpsLocation()
            configureActivity.isUsingGpsWidgetSetting()
            if (isShowBackgroundLocationPermissionPopUp) {
                isShowBackgroundLocationPermissionPopUp = false
                BackgroundLocationPermissionAPI(requireActivity()).showPopUpIfNeedToRequestBackgroundLocationPermission()
            }
        }
        binding.fixedLocationButton.setOnClickListener {
            openSearchLocationActivity()
        }
    }

    private fun setCloseButtonListener() {
        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    private fun clearFocusButton() {
        unCheckedThemeButton(binding.gpsLocationText, binding.gpsLocationCheck)
        unCheckedThemeButton(binding.fixedLocationText, binding.fixedLocationCheck)
        binding.fixedLocationName.visibility = View.GONE
    }

    //==============================================================================================
    //  Gps Permission Related
    //==============================================================================================
    private fun setGpsPermissionWarning() {
        // The warning is shown only when permission is missing, but the request listener is
        // attached in every case.
        if (! hasGpsPermissionGranted(requireContext())) {
            showGpsPermissionWarning()
        }
        binding.gpsPermissionSettingButton.setOnClickListener {
            // Requested through the fragment so the answer reaches this fragment's
            // onRequestPermissionsResult.
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                100
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only enable gps location when permission granted
        if (hasGpsPermissionGranted(requireContext())) {
            hideGpsPermissionWarning()
            focusGpsLocation()
            configureActivity.isUsingGpsWidgetSetting()
        }
    }

    private fun showGpsPermissionWarning() {
        binding.gpsPermissionWarningContainer.visibility = View.VISIBLE
        binding.gpsLocationContainer.visibility = View.GONE
    }

    private fun hideGpsPermissionWarning() {
        binding.gpsPermissionWarningContainer.visibility = View.GONE
        binding.gpsLocationContainer.visibility = View.VISIBLE
    }

    //==============================================================================================
    //  Search & Set Source Location Related
    //==============================================================================================
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled search, is ignored.
        if (requestCode == Constant.SEARCH_AND_SET_LOCATION_REQUEST &&
            resultCode == Activity.RESULT_OK) {
            // Throws if an OK result carries no intent.
            val favoriteJson = data!!.getStringExtra(Constant.FAVORITE_CREATED_BY_SEARCH)
            // Gson returns null for a null string, so a missing extra leaves widgetFavorite null
            // and the name falls back to the prompt.
            widgetFavorite = Gson().fromJson(favoriteJson, Favorite::class.java)
            // The host is told about the new favorite before the buttons are restyled.
            configureActivity.isFixedWidgetSetting(widgetFavorite)
            focusFixedLocation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view; listeners that read binding must not run after this.
        _binding = null
    }
}
