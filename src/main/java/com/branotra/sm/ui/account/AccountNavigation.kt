/*
 * Maps each AccountDestination to the screen it opens and pushes that screen onto the account
 * page's fragment back stack. Most branches only build a fragment, some with argument bundles
 * under fixed keys, and a few track an analytics event first. Two branches return early instead:
 * Menu hands its item to the page's item overload, and LogoutConfirmation shows a dialog. Every
 * other branch reaches the single addFragment call at the end. The code reads preferenceStore,
 * companyStore, analyticsWorker, accountViewModel and fragmentBackStackManager from
 * AccountFragment.
 */
package com.branotra.sm.ui.account

import androidx.core.os.bundleOf
import app.resources.StringResources
import com.branotra.sm.data.helpandsupport.SupportChatTypes
import com.branotra.sm.data.introduction.onboarding.model.Source
import com.branotra.sm.ui.account.cards.CardsFragment
import com.branotra.sm.ui.account.credits.points.PointsFragment
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportFragment
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportWebFragment
import com.branotra.sm.ui.account.moneywallet.MoneyWalletProfileFragment
import com.branotra.sm.ui.account.moneywallet.onboarding.MoneyWalletOnboardingFragment
import com.branotra.sm.ui.account.referral.ReferralFragment
import com.branotra.sm.ui.account.settings.SettingsFragment
import com.branotra.sm.ui.account.settings.language.LanguageAndAppSettingsFragment
import com.branotra.sm.ui.account.settings.personal.MoneyGoldLandingFragment
import com.branotra.sm.ui.account.student.verification.StudentVerificationStateFragment
import com.branotra.sm.ui.account.support.SupportFragment
import com.branotra.sm.ui.account.support.faq.FaqGroupByFragment
import com.branotra.sm.ui.endpoint.EndpointSelectionFragment
import com.branotra.sm.ui.food.referral.FoodReferralFragment
import com.branotra.sm.ui.introduction.onboarding.MacroOnboardingInitialFragment
import com.branotra.sm.ui.lottery.search.SearchByTicketNumberFragment
import com.branotra.sm.ui.moneylanding.MoneyLandingPageFragment
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.launchInScopeWithDefaults

/** Opens [destination]; menu items go through the page's own navigateToMenuItem. */
fun AccountFragment.navigateToMenuItem(destination: AccountDestination) {
    // The when is an expression over a sealed class, so each destination must yield a Fragment or
    // return, and a new AccountDestination subclass will not compile until it is handled here.
    val screen = when (destination) {
        is AccountDestination.Menu -> {
            // destination.item is an AccountMenuItem, so this call resolves to the overload that
            // takes a menu item and does not recurse into this function.
            navigateToMenuItem(destination.item)
            // Returning here skips the addFragment call below, so a menu item is never pushed
            // twice.
            return
        }
        AccountDestination.EndpointSelection -> EndpointSelectionFragment()
        AccountDestination.MoneyWallet -> {
            // The onboarding is shown until it stores its flag; afterwards the profile opens.
            if (preferenceStore.preferences.getBoolean("KEY_MONEY_WALLET_ONBOARDING_SHOWN", false)) {
                MoneyWalletProfileFragment()
            } else {
                MoneyWalletOnboardingFragment().apply {
                    // The onboarding gets an explicit false for ARG_IS_FROM_CHECKOUT instead of an
                    // absent key.
                    arguments = bundleOf("ARG_IS_FROM_CHECKOUT" to false)
                }
            }
        }
        // The settings screen gets a non-null but empty arguments bundle.
        AccountDestination.AccountSettings -> SettingsFragment().apply { arguments = bundleOf() }
        AccountDestination.BallotCheck -> SearchByTicketNumberFragment()
        AccountDestination.MoneyGoldLanding -> MoneyGoldLandingFragment()
        AccountDestination.Cards -> CardsFragment()
        AccountDestination.Credits -> PointsFragment()
        AccountDestination.HelpAndSupport -> {
            // The company decides which support screen opens: when shouldShowNewSupportViews
            // returns true, HelpAndSupportFragment opens with a back button; otherwise
            // SupportFragment opens with default SupportArgs.
            if (CompanyTypes.shouldShowNewSupportViews(companyStore.company)) {
                HelpAndSupportFragment().apply { arguments = bundleOf("ARG_SHOW_BACK_BUTTON" to true) }
            } else {
                SupportFragment().apply { arguments = bundleOf("KeyArgs" to SupportFragment.SupportArgs()) }
            }
        }
        AccountDestination.HelpAndSupportRequests -> {
            // The event is tracked as the destination is handled, before the screen is built and
            // pushed.
            analyticsWorker.trackEvent("Help and Support - Request Status Clicked")
            HelpAndSupportWebFragment().apply {
                arguments = bundleOf(
                    "ARGS_HELP_AND_SUPPORT" to HelpAndSupportWebFragment.Args(
                        SupportChatTypes.FOLLOW_ALL_SUPPORT_STATUTES,
                        null,
                    ),
                )
            }
        }
        AccountDestination.Faq -> {
            analyticsWorker.trackEvent("Help and Support - FAQ Viewed")
            FaqGroupByFragment().apply {
                // putSerializable with null keeps the ARGS_FAQ key in the bundle with a null value
                // instead of leaving it out.
                arguments = bundleOf().apply { putSerializable("ARGS_FAQ", null) }
            }
        }
        AccountDestination.Referral -> ReferralFragment()
        AccountDestination.FoodReferral -> FoodReferralFragment()
        AccountDestination.LanguageSettings -> LanguageAndAppSettingsFragment()
        AccountDestination.StudentVerification -> StudentVerificationStateFragment()
        AccountDestination.MoneyLanding -> MoneyLandingPageFragment()
        AccountDestination.DietaryPreferences -> {
            analyticsWorker.trackEvent("My Dietary Preferences Viewed")
            MacroOnboardingInitialFragment().apply {
                arguments = bundleOf("ARG" to MacroOnboardingInitialFragment.Arg(source = Source.Account))
            }
        }
        AccountDestination.LogoutConfirmation -> {
            // Nothing happens on tap; the logout runs once the user confirms.
            DialogUtils.showConfirmDialog(
                requireContext(),
                getString(StringResources.logout),
                getString(StringResources.logout_confirmation),
            ) {
                // The view model is read once into a local, so the launch call and the logout
                // lambda use the same instance.
                val viewModel = accountViewModel
                // This runs only from the dialog's confirm callback; cancelling the dialog starts
                // nothing.
                viewModel.launchInScopeWithDefaults { LogoutSuspendLambda(viewModel).invokeSuspend() }
            }
            // This returns without pushing a screen; for this destination the dialog is the only
            // UI shown.
            return
        }
    }
    // This is the single push point for all branches that built a screen, and the same true
    // argument is passed for every destination.
    fragmentBackStackManager.addFragment(screen, true)
}
