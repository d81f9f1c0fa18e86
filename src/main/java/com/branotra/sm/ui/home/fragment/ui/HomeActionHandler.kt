/*
 * Maps a numeric action id to one home screen side effect, which runs each time the object is
 * invoked as a no-argument function. Most ids act through the wrapped HomeFragment: they set view
 * model state, show a dialog, push a screen onto fragmentBackStackManager, load ads or launch a
 * coroutine in the fragment's lifecycleScope. Every branch returns Unit except id 14, which
 * returns a list of the two banner configurators. Any id outside 0 to 14 reloads the top popup and
 * then calls showOnboardingIfNeeded.
 */
package com.branotra.sm.ui.home.fragment.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.R
import app.sdkutil.ListUtils
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.manager.ad.AdUnit
import com.branotra.sm.ui.account.AccountFragment
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportFragment
import com.branotra.sm.ui.account.referral.ReferralFragment
import com.branotra.sm.ui.account.support.SupportFragment
import com.branotra.sm.ui.ordercapacity.OrderCapacityFragment
import com.branotra.sm.ui.recommendationconceptcart.ConceptCartEventType
import com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesDialogFragment
import com.branotra.sm.ui.search.SearchFragment
import com.branotra.sm.ui.gartaro.ChefRecommendationFragment
import com.branotra.sm.util.ext.shouldShowNewSupportViews
import kotlinx.coroutines.launch

// Runs one of the home screen actions selected by actionId; action 14 returns the banner configurators.
class HomeActionHandler(
    private val fragment: HomeFragment,
    private val actionId: Int
) : () -> Any? {

    /**
     * The return type is Any? so that one handler type can both run side effects and hand back
     * data, which means callers that want the configurators from id 14 must cast the result.
     */
    override fun invoke(): Any? {
        when (actionId) {
            0 -> fragment.secondaryViewModel.setTabIndex(R.id.action_products)
            // The home fragment is set as the dialog's target, with request code 0, before the
            // dialog is shown, so the dialog can reach it through its target fragment.
            1 -> DeliveryPreferencesDialogFragment()
                .apply { setTargetFragment(fragment, 0) }
                .show(fragment.parentFragmentManager, "DeliveryPreferencesDialogFragment")
            2 -> fragment.homeViewModel.storeAvailability.value = true
            3 -> fragment.homeViewModel.loadTopPopup()
            // The delay coroutine runs in the fragment's lifecycleScope, so it is cancelled if the
            // fragment's lifecycle is destroyed before it finishes.
            4 -> fragment.lifecycleScope.launch {
                ShowToolbarAfterDelayCoroutine(fragment)()
            }
            5 -> {
                // The like-click is logged before the cart opens, using the same macro title
                // string that is then passed to openRecommendationCart as the cart title.
                fragment.analyticsWorker.trackConceptCartEvent(
                    ConceptCartEventType.BASKET_CARD_LIKE_CLICKED,
                    ScreenViewEvent.Home.screenName,
                    0,
                    0,
                    fragment.getString(R.string.your_recommendation_cart_macro)
                )
                fragment.openRecommendationCart(
                    fragment.getString(R.string.your_recommendation_cart_macro),
                    fragment.getString(R.string.recommendation_cart_description_macro)
                )
            }
            6 -> fragment.openGartaRo()
            7 -> fragment.fragmentBackStackManager.push(ChefRecommendationFragment(), true)
            8 -> fragment.fragmentBackStackManager.push(
                SearchFragment().apply {
                    // Both the voice and barcode flags are put into the bundle explicitly as false
                    // rather than being left absent.
                    arguments = Bundle().apply {
                        putBoolean("voice_search", false)
                        putBoolean("barcode_search", false)
                    }
                },
                false
            )
            9 -> fragment.fragmentBackStackManager.push(OrderCapacityFragment(), true)
            10 -> {
                fragment.loadAdView(fragment.binding.topAd, AdUnit.InternalAdUnit.HOME_TOP)
                fragment.loadAdView(fragment.binding.bottomAd, AdUnit.InternalAdUnit.HOME_BOTTOM)
            }
            11 -> fragment.fragmentBackStackManager.push(
                AccountFragment().apply { arguments = Bundle() },
                false
            )
            12 -> {
                // The company flag chooses between the two support screens, each with its own
                // argument bundle, and whichever is built is pushed with the same false flag.
                val fragmentInstance = if (fragment.companyStore.company.shouldShowNewSupportViews()) {
                    HelpAndSupportFragment().apply {
                        arguments = bundleOf("ARG_SHOW_BACK_BUTTON" to true)
                    }
                } else {
                    SupportFragment().apply {
                        arguments = bundleOf("KeyArgs" to SupportFragment.SupportArgs())
                    }
                }
                fragment.fragmentBackStackManager.push(fragmentInstance, false)
            }
            13 -> {
                fragment.analyticsWorker.logEvent("Hemen_Referral")
                fragment.fragmentBackStackManager.push(ReferralFragment(), false)
            }
            14 -> {
                // This branch returns early, so it is the only one whose result is not Unit.
                return ListUtils.listOf(
                    arrayOf(
                        fragment.homeBannerConfigurator,
                        fragment.inlineBannerConfigurator
                    )
                )
            }
            else -> {
                // This fallback catches every unmatched id, including negative ones; it repeats id
                // 3's loadTopPopup call and then adds the onboarding check.
                fragment.homeViewModel.loadTopPopup()
                fragment.homeViewModel.showOnboardingIfNeeded()
            }
        }
        return Unit
    }
}
