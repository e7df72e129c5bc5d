/*
 * Builds and refreshes a side navigation drawer whose content comes from NavigationMenuModel.
 * onCreateView inflates the view binding, creates the model, and only then fills three menu
 * sections, a promotional card, a close button, a version label, a privacy policy link and an ad
 * inquiry link. Each menu entry is written into a child view that already exists in its container,
 * matched by position; a click asks the model for an Intent and launches it through MainActivity.
 * updateNavigationDrawer re-runs only the menu and card steps, so it must be called while the view
 * exists, between onCreateView and onDestroyView.
 */
package pellevel.ha.particulateforecaster.pages.n_navigation_drawer

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.text.util.Linkify
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.forEach
import androidx.fragment.app.Fragment
import pellevel.ha.particulateforecaster.R
import pellevel.ha.particulateforecaster.common_api.FeedbackByEmailAPI
import pellevel.ha.particulateforecaster.common_api.GlideAPI.GlideAPI
import pellevel.ha.particulateforecaster.common_api.SpannableAPI
import pellevel.ha.particulateforecaster.common_api.StatusBarAPI
import pellevel.ha.particulateforecaster.common_api.WeatherAppAPI.WeatherAppAPI
import pellevel.ha.particulateforecaster.databinding.NXANavigationDrawerFragmentBinding
import pellevel.ha.particulateforecaster.pages.b_main_activity.MainActivity
import java.util.regex.Pattern

class NavigationDrawerFragment : Fragment() {
    private var _binding: NXANavigationDrawerFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * outside the view's lifetime.
     */
    private val binding get() = _binding!!

    /**
     * Must be assigned before initializedNavMenu runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navigationMenuModel: NavigationMenuModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = NXANavigationDrawerFragmentBinding.inflate(inflater, container, false)
        StatusBarAPI.setStatusBarHeight(requireActivity(), binding.statusBar)
        // The model has to exist before the menu and card steps below, because both read from it.
        navigationMenuModel = NavigationMenuModel(requireContext())
        initializedNavMenu()
        initializedNavCard()
        setCloseButtonClickListener()
        setAppVersionText()
        setPrivacyPolicyText()
        setAdInquiryButton()
        return binding.root
    }

    fun updateNavigationDrawer() {
        initializedNavMenu()
        initializedNavCard()
    }

    private fun initializedNavMenu() {
        // Hiding every child first means a repeated call leaves no stale entries: a container with
        // five children and a three-item list ends up with children 0 to 2 shown and 3 to 4
        // hidden.
        initAllMenuVisible()
        populateFirstNavigationMenu()
        populateSecondNavigationMenu()
        populateThirdNavigationMenu()
    }

    private fun initAllMenuVisible() {
        binding.firstMenuContainer.forEach {
            it.visibility = View.GONE
        }
        binding.secondMenuContainer.forEach {
            it.visibility = View.GONE
        }
        binding.thirdMenuContainer.forEach {
            it.visibility = View.GONE
        }
    }

    private fun populateFirstNavigationMenu() {
        // Items are matched to children by index, so this assumes the container holds at least as
        // many child views as the list has items.
        navigationMenuModel.firstNavigationMenuItemList()
            .forEachIndexed { index, navigationMenu ->
                val navItem = binding.firstMenuContainer.getChildAt(index)
                populateNavItem(navItem, navigationMenu)
                setNavItemClickListener(navItem, navigationMenu)
            }
    }

    private fun populateSecondNavigationMenu() {
        navigationMenuModel.secondNavigationMenuItemList()
            .forEachIndexed { index, navigationMenu ->
                val navItem = binding.secondMenuContainer.getChildAt(index)
                populateNavItem(navItem, navigationMenu)
                setNavItemClickListener(navItem, navigationMenu)
            }
    }

    private fun populateThirdNavigationMenu() {
        navigationMenuModel.thirdNavigationMenuItemList()
            .forEachIndexed { index, navigationMenu ->
                val navItem = binding.thirdMenuContainer.getChildAt(index)
                populateNavItem(navItem, navigationMenu)
                setNavItemClickListener(navItem, navigationMenu)
            }
    }

    private fun populateNavItem(navItem: View, navigationMenu: NavigationMenu) {
        navItem.findViewById<TextView>(R.id.menuTitle).text = navigationMenu.title
        GlideAPI.setImageResourceUsingGlide(
            requireContext(),
            navigationMenu.icon,
            navItem.findViewById<ImageView>(R.id.menuIcon),
        )
        // This is the only place an entry becomes visible again after initAllMenuVisible hid it.
        navItem.visibility = View.VISIBLE
    }

    private fun setNavItemClickListener(navItem: View, navigationMenu: NavigationMenu) {
        navItem.setOnClickListener {
            // If the model returns no Intent for this type, the click does nothing.
            navigationMenuModel.getIntent(requireContext(), navigationMenu.type)
                ?.let { intent ->
                    val mainActivity = requireActivity() as MainActivity
                    // Only "remove_ads" and "bookmark" are started for a result, each with its own
                    // request code; every other type is started without expecting a result.
                    when (navigationMenu.type) {
                        "remove_ads" -> {
                            mainActivity.startActivityForResult(
                                intent,
                                9877
                            )
                        }

                        "bookmark" -> {
                            mainActivity.startActivityForResult(
                                intent,
                                1010
                            )
                        }

                        else -> mainActivity.startActivity(intent)
                    }
                }
        }
    }

    private fun initializedNavCard() {
        // Clearing the container first stops repeated calls from updateNavigationDrawer from
        // stacking several cards.
        binding.navCardItemButton.removeAllViews()
        // Which card is shown depends on the install check at the moment of the call, so calling
        // updateNavigationDrawer later can swap the card.
        if (WeatherAppAPI.isWeatherAppInstalled(requireContext())) {
            val navCardItem = LayoutInflater.from(requireContext()).inflate(
                R.layout.n_x_c_navigation_drawer_card_feedback_item,
                binding.navCardItemButton,
                false
            )
            binding.navCardItemButton.setOnClickListener {
                navigationMenuModel.getIntent(requireContext(), "feedback")
            }
            binding.navCardItemButton.addView(navCardItem)
        } else {
            val navCardItem = LayoutInflater.from(requireContext()).inflate(
                R.layout.n_x_c_navigation_drawer_card_weather_app_install_item,
                binding.navCardItemButton,
                false
            )
            val titleView = navCardItem.findViewById<TextView>(R.id.title)
            // The inflated title is passed to SpannableAPI.setSpanTextBold together with a target
            // string from resources, and the result replaces the title text.
            titleView.text =
                SpannableAPI.setSpanTextBold(
                    titleView.text.toString(),
                    getString(R.string.navigation_drawer_card_weather_app_title_bold_target)
                )
            binding.navCardItemButton.setOnClickListener {
                navigationMenuModel.getIntent(
                    requireContext(),
                    "weather_app_download"
                )
            }
            binding.navCardItemButton.addView(navCardItem)
        }
    }

    private fun setCloseButtonClickListener() {
        binding.closeButton.setOnClickListener {
            val mainActivity = requireActivity() as MainActivity
            mainActivity.closedNavigationDrawerIfOpened()
        }
    }

    private fun setAppVersionText() {
        binding.appVersion.text = "ver 7.7.0"
    }

    private fun setPrivacyPolicyText() {
        // Link the matched text to the fixed URL without appending the match itself
        val transformFilter = Linkify.TransformFilter { _, _ -> "" }
        // The resource string is compiled as a regular expression, so any regex metacharacters in
        // it are treated as pattern syntax rather than literal text.
        val privacyPolicy = Pattern.compile(getString(R.string.privacyPolicy))
        Linkify.addLinks(
            binding.privacyPolicy,
            privacyPolicy,
            "https://www.forecaster.example/privacy_policy/privacy_policy.html",
            null,
            transformFilter
        )
    }

    private fun setAdInquiryButton() {
        // The span covers the whole current text from 0 to its length, so the entire label is
        // underlined; empty text gives a zero-length span.
        val spannableString = SpannableString(binding.adInquiryButton.text.toString())
        spannableString.setSpan(
            UnderlineSpan(),
            0,
            spannableString.length,
            0
        )
        binding.adInquiryButton.text = spannableString
        binding.adInquiryButton.setOnClickListener {
            FeedbackByEmailAPI.sendAdInquiryEmail(requireContext())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference releases the view hierarchy while the fragment lives on, and
        // after this point the binding getter throws.
        _binding = null
    }
}
