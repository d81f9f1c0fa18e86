/*
 * Runs the money wallet onboarding pager with the system bars hidden. onCreate reads whether
 * checkout opened the screen and hides the bars, and onViewCreated builds one page per entry of
 * three parallel resource arrays and wires the pager, indicator, Next and Skip. Finishing with
 * Next on the last page or with Skip goes through onOnboardingFinished, which saves a shown flag,
 * brings the bars back and either hands control back to checkout or replaces this screen with the
 * profile. onDestroyView resets the status bar color.
 */
package com.branotra.sm.ui.account.moneywallet.onboarding

import app.ui.onboarding.OnboardingPagerAdapter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.appcompat.R
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import com.branotra.sm.ui.account.moneywallet.MoneyWalletProfileFragment
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.util.ext.setStatusBarColor
import com.branotra.sm.util.ext.setStatusBarColorRes
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMoneyWalletOnboardingBinding
import javax.inject.Inject
import onboarding2.OnboardingPageChangeListener
import navigation.CheckoutFragmentBackStackManager
import app.resources.ArrayIds
import app.resources.LayoutIds
import app.settings.PreferenceStore
import app.company.tutorial.CompanyTutorialItem

@AndroidEntryPoint
class MoneyWalletOnboardingFragment :
    Hilt_MoneyWalletOnboardingFragment<FragmentMoneyWalletOnboardingBinding>(LayoutIds.fragment_money_wallet_onboarding) {


    @Inject
    lateinit var sharedPrefHandler: PreferenceStore

    @Inject
    lateinit var checkoutFragmentBackStackManager: CheckoutFragmentBackStackManager

    /**
     * Stays true when there are no arguments; if arguments exist without the key, getBoolean
     * yields false.
     */
    var isFromCheckout = true
    lateinit var adapter: OnboardingPagerAdapter

    override fun inflateBinding(view: View) = FragmentMoneyWalletOnboardingBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFromCheckout =it.getBoolean("ARG_IS_FROM_CHECKOUT")
        }
        // Above Q the platform insets type is used directly; the older compat controller can be
        // null, so the hide call is skipped then.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
                .hide(WindowInsets.Type.systemBars())
        } else {
            @Suppress("DEPRECATION")
            ViewCompat.getWindowInsetsController(requireActivity().window.decorView)
                ?.hide(WindowInsetsCompat.Type.systemBars())
        }
        requireActivity().setStatusBarColorRes()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unlike the profile screen, the light status bar style is always requested here.
        requireActivity().setStatusBarColor(getThemeAttrValue(R.attr.colorPrimary, requireContext()), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val onboardingTutorials = arrayListOf<CompanyTutorialItem>()

        val tutorialImages = resources.obtainTypedArray(ArrayIds.money_wallet_tutorial_images)
        val tutorialTitles = resources.getStringArray(ArrayIds.money_wallet_tutorial_titles)
        val tutorialSummaries = resources.getStringArray(ArrayIds.money_wallet_tutorial_descriptions)
        // The page count comes from the image array alone, so titles and descriptions need at
        // least as many entries or indexing throws; three images, titles and descriptions give
        // three pages.
        for (i in 0 until tutorialImages.length()) {
            // 0 is returned for an entry that is not a resource reference.
            val image = tutorialImages.getResourceId(i, 0)
            val title = tutorialTitles[i]
            val description = tutorialSummaries[i]
            val tutorial = CompanyTutorialItem(image, title, description)
            onboardingTutorials.add(tutorial)
        }
        // The typed array must be released once read; it is not used after this.
        tutorialImages.recycle()
        adapter = OnboardingPagerAdapter(requireContext(), onboardingTutorials)
        binding.onBoardingViewPager.adapter = adapter
        binding.pagerIndicator.setViewPager(binding.onBoardingViewPager)
        // Lets the indicator redraw when the adapter's data set changes.
        adapter.registerDataSetObserver(binding.pagerIndicator.dataSetObserver)
        binding.onBoardingViewPager.addOnPageChangeListener(OnboardingPageChangeListener(this))
        binding.btnNext.setOnClickListener {
            val pager = binding.onBoardingViewPager
            // With three pages, Next moves from page 0 to 1 and from 1 to 2; on page 2 it finishes
            // instead.
            if (pager.currentItem < adapter.count - 1) {
                pager.currentItem = pager.currentItem + 1
            } else {
                onOnboardingFinished()
            }
        }
        binding.tvSkip.setOnClickListener {
            onOnboardingFinished()
        }
    }

    fun onOnboardingFinished() {
        val editor = sharedPrefHandler.editor
        // The flag is written with commit before any navigation below.
        editor.putBoolean("KEY_MONEY_WALLET_ONBOARDING_SHOWN", true)
        editor.commit()
        // Mirrors the version split in onCreate to show the bars that were hidden there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            WindowCompat.getInsetsController(requireActivity().window, requireActivity().window.decorView)
                .show(WindowInsets.Type.systemBars())
        } else {
            @Suppress("DEPRECATION")
            ViewCompat.getWindowInsetsController(requireActivity().window.decorView)
                ?.show(WindowInsetsCompat.Type.systemBars())
        }
        requireActivity().setStatusBarColorRes()
        // From checkout, the checkout back stack is cleared and an empty result is posted for its
        // listener; returning here skips pushing the profile screen.
        if (isFromCheckout) {
            checkoutFragmentBackStackManager.clearBackStack()
            setFragmentResult("SHOW_ACTIVATE_WALLET_DIALOG_REQUEST_KEY", Bundle())
            return
        }
        // Popping before pushing replaces onboarding with the profile, so back does not return to
        // the tutorial.
        fragmentBackStackManager.apply {
            pop(false)
            push(MoneyWalletProfileFragment(), true)
        }
    }


}
