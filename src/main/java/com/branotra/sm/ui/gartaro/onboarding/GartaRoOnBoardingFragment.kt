/*
 * Runs a three-page onboarding pager that ends in a button leading to the home tab. inflateBinding
 * checks every required child view and builds the binding. onViewCreated feeds drawable pages into
 * a TutorialPagerAdapter, ties the circle indicator and a page-change listener to the pager, and
 * wires the start, next and skip controls. Finishing writes a preference flag and switches tabs
 * through the loading fragment's shared instance. onDestroy returns the status bar to the theme's
 * primary color.
 */
package com.branotra.sm.ui.gartaro.onboarding

import android.os.Bundle
import android.view.View
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager.widget.ViewPager
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.ui.gartaro.loading.GartaRoLoadingFragment
import com.branotra.sm.util.Refreshable
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.util.ext.setStatusBarColor
import com.branotra.sm.util.ext.setStatusBarColorRes
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentWhatToCookOnboardingBinding
import errors.ErrorReporter
import javax.inject.Inject
import me.relex.circleindicator.CircleIndicator
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds
import app.settings.PreferenceStore
import app.company.tutorial.CompanyTutorialItem
import app.company.tutorial.TutorialPagerAdapter
import app.gartaro.onboarding.GartaRoPageChangeListener

@AndroidEntryPoint
class GartaRoOnBoardingFragment :
    Hilt_GartaRoOnBoardingFragment<FragmentWhatToCookOnboardingBinding>(LayoutIds.fragment_what_to_cook_onboarding) {

    @Inject
    lateinit var preferenceStore: PreferenceStore

    /**
     * Assigned from outside; onDestroy calls refresh on it when set and does nothing while it is
     * null.
     */
    var timer: Refreshable? = null

    /**
     * Hides the inherited toolbar and bottom navigation for this screen, set at construction ahead
     * of any lifecycle callback.
     */
    init {
        isToolbarVisible = false
        showBottomNavigation = false
    }

    override fun inflateBinding(view: View): ViewBinding? {
        // id is overwritten before each lookup, so on failure it holds the first view not found.
        // For example, if the button and the button container exist but the next arrow is missing,
        // the arrow's resource name is reported. The button container is required even though it
        // is not passed into the binding.
        var id = ViewIds.buttonGartaRoOnboardingStartShopping
        val startShoppingButton = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (startShoppingButton != null) {
            id = ViewIds.constraintLayoutButtons
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                id = ViewIds.imageViewGartaRoOnboardingNext
                val nextImage = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (nextImage != null) {
                    id = ViewIds.pagerIndicatorGartaRoOnboarding
                    val indicator = ViewBindings.findChildViewById<CircleIndicator>(view, id)
                    if (indicator != null) {
                        id = ViewIds.textViewGartaRoOnboardingSkip
                        val skipText = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                        if (skipText != null) {
                            id = ViewIds.viewPagerOnBoarding
                            val pager = ViewBindings.findChildViewById<ViewPager>(view, id)
                            if (pager != null) {
                                return FragmentWhatToCookOnboardingBinding(
                                    view as ConstraintLayout,
                                    startShoppingButton,
                                    nextImage,
                                    indicator,
                                    skipText,
                                    pager,
                                )
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // List order is page order: three pages, so lastIndex is 2, and each item carries only an
        // image, with its other two fields null.
        val imageList = listOf(
            DrawableIds.img_what_to_cook_onboarding_first,
            DrawableIds.img_what_to_cook_onboarding_second,
            DrawableIds.img_what_to_cook_onboarding_third,
        ).map { CompanyTutorialItem(it, null, null) }

        val pagerAdapter = TutorialPagerAdapter(
            context = requireNotNull(requireContext()),
            company = companyStore.company,
            imageList = imageList,
            showSkipUI = true,
        )
        binding.viewPagerOnBoarding.adapter = pagerAdapter
        // Runs after the adapter is assigned, because the indicator builds its dots from the
        // pager's current adapter; the observer registered next keeps the dot count in step if the
        // adapter's data changes.
        binding.pagerIndicatorGartaRoOnboarding.setViewPager(binding.viewPagerOnBoarding)
        pagerAdapter.registerDataSetObserver(binding.pagerIndicatorGartaRoOnboarding.dataSetObserver)
        binding.viewPagerOnBoarding.addOnPageChangeListener(
            GartaRoPageChangeListener(this, ArrayList(imageList))
        )
        binding.run {
            buttonGartaRoOnboardingStartShopping.setOnClickListener {
                // Tab 0 is the home tab (the bottom navigation's first item).
                GartaRoLoadingFragment.instance?.fragmentNavigator?.selectTab(0)
                // Marks the onboarding as seen; the screens that open the recipe search read this key.
                preferenceStore.preferences.edit().putBoolean("KEY_IS_AI_ONBOARDING_SHOWN", true).apply()
            }
            imageViewGartaRoOnboardingNext.setOnClickListener {
                // ViewPager clamps an index past the end, so tapping on the last page (2 + 1 = 3)
                // leaves it on page 2.
                viewPagerOnBoarding.currentItem = viewPagerOnBoarding.currentItem + 1
            }
            textViewGartaRoOnboardingSkip.setOnClickListener {
                // Jumps to the last page (index 2) instead of leaving the screen.
                viewPagerOnBoarding.currentItem = imageList.lastIndex
            }
        }

        requireActivity().setStatusBarColorRes()
    }

    override fun onDestroy() {
        // Refreshes the timer, then resets the status bar to the theme's colorPrimary with
        // lightStatusBars set. Both happen before super.onDestroy, while the fragment still has
        // its context and activity.
        timer?.refresh()
        getThemeAttrValue(R.attr.colorPrimary, requireContext())
            .let { requireActivity().setStatusBarColor(it, lightStatusBars = true) }
        super.onDestroy()
    }
}
