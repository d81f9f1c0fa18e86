/*
 * Shows a three-page image walkthrough in a pager, with a page indicator bound to it and a
 * page-change listener that is given the same image list. The Next button moves one page forward,
 * and both Skip and Start pop this screen off the navigation back stack. onViewCreated applies the
 * status-bar styling. onDestroy runs the optional cleanup helper and sets the status bar back to
 * the theme's colorPrimary.
 */
package com.branotra.sm.ui.artificial_intelligence.onboarding

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.branotra.sm.R
import com.branotra.sm.ui.base.BaseFragment
import com.branotra.sm.util.CleanupHelper
import com.branotra.sm.util.ext.applyStatusBar
import com.branotra.sm.util.ext.getColorFromAttr
import com.branotra.sm.util.ext.setStatusBarColor
import dagger.hilt.android.AndroidEntryPoint
import eg.FragmentAiOnboardingBinding
import javax.inject.Inject
import listener.OnBoardingPageChangeListener
import pager.ImageItem
import pager.OnBoardingPagerAdapter
import service.AiService

@AndroidEntryPoint
class AiOnBoardingFragment :
    Hilt_AiOnBoardingFragment<FragmentAiOnboardingBinding>(R.layout.fragment_ai_onboarding) {

    @Inject
    lateinit var onboardingTracker: AiService

    var cleanupHelper: CleanupHelper? = null

    /**
     * The flag is set at construction, so it is already in place before any lifecycle callback
     * that may read it.
     */
    init {
        showBottomNavigation = false
    }

    override fun onDestroy() {
        cleanupHelper?.cleanup()
        // requireContext() still works here because onDestroy runs before the fragment detaches
        // from its context.
        val color = getColorFromAttr(R.attr.colorPrimary, requireContext())
        setStatusBarColor(requireActivity(), color, true)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is built once and passed to both the adapter and the page listener, so both see
        // the same pages in the same order.
        val images = listOf(
            R.drawable.img_ai_onboarding_first,
            R.drawable.img_ai_onboarding_second,
            R.drawable.img_ai_onboarding_third
        ).map { ImageItem(it, null, null) }

        binding.viewPager.adapter = OnBoardingPagerAdapter(requireContext(), companyStore.company, images, true)
        binding.indicator.setViewPager(binding.viewPager)
        // The indicator's own observer is registered on the adapter so that it is told about
        // data-set changes.
        binding.viewPager.adapter?.registerDataSetObserver(binding.indicator.p)

        binding.viewPager.addOnPageChangeListener(
            OnBoardingPageChangeListener(this, images)
        )

        with(binding) {
            buttonNext.setOnClickListener {
                viewPager.currentItem = viewPager.currentItem + 1
            }
            buttonSkip.setOnClickListener {
                findNavController().popBackStack()
            }
            buttonStart.setOnClickListener {
                findNavController().popBackStack()
            }
        }

        applyStatusBar(requireActivity())
    }
}
