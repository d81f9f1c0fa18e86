/*
 * Handles taps on account screen rows, where the integer type given at construction picks the
 * action. Most codes push a new fragment onto the host's back stack manager, and others delegate
 * to the host's navigateToMenuItem. A few read shared preferences or the current company to choose
 * between two screens. Codes 9 and 10 queue an analytics task before navigating, and code 25 opens
 * a logout confirmation dialog instead. Any code outside 0 to 28 falls to the CARDS menu item.
 */
package com.branotra.sm.ui.account

import android.view.View
import androidx.core.os.bundleOf
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.analytics.HelpSupportEventRunnable
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.helpandsupport.SupportChatTypes
import com.branotra.sm.data.introduction.onboarding.model.Source
import com.branotra.sm.manager.UiActionRunnable
import com.branotra.sm.ui.account.cards.CardsFragment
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
import com.branotra.sm.ui.food.orders.FoodOrdersFragment
import com.branotra.sm.ui.food.referral.FoodReferralFragment
import com.branotra.sm.ui.introduction.onboarding.MacroOnboardingInitialFragment
import com.branotra.sm.ui.lottery.search.SearchByTicketNumberFragment
import com.branotra.sm.ui.moneylanding.MoneyLandingPageFragment
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.CompanyTypes
import app.checkout.slots.AccountMenuItem
import app.resources.StringResources
import io.reactivex.Completable

/**
 * fragment supplies the back stack manager, shared preferences, company store and analytics worker
 * that the branches read. type is fixed, so a listener always takes the same branch, and only the
 * preference and company checks vary inside it.
 */
class AccountClickListener(val fragment: AccountFragment, val type: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> fragment.fragmentBackStackManager.push(EndpointSelectionFragment(), true)
            1 -> {
                // The key defaults to false when it was never written, so onboarding opens until
                // the flag becomes true; after that the wallet profile opens directly.
                val showed =
                    fragment.sharedPrefHandler.sharedPreferences.getBoolean("KEY_MONEY_WALLET_ONBOARDING_SHOWN", false)

                if (showed) {
                    fragment.fragmentBackStackManager.push(
                        MoneyWalletProfileFragment(),
                        true
                    )
                } else {
                    fragment.fragmentBackStackManager.push(
                        MoneyWalletOnboardingFragment().apply {
                            // Passes false for ARG_IS_FROM_CHECKOUT because this path starts from
                            // the account screen.
                            arguments = bundleOf("ARG_IS_FROM_CHECKOUT" to false)
                        },
                        true
                    )
                }
            }

            2 -> fragment.navigateToMenuItem(AccountMenuItem.ANONYMOUS_ORDERS)
            // Settings receives an empty bundle rather than null arguments.
            3 -> fragment.fragmentBackStackManager.push(SettingsFragment().apply {
                arguments = bundleOf()
            }, true)

            4 -> fragment.fragmentBackStackManager.push(SearchByTicketNumberFragment(), true)
            5 -> fragment.fragmentBackStackManager.push(MoneyGoldLandingFragment(), true)
            6 -> fragment.fragmentBackStackManager.push(CardsFragment(), true)
            7 -> {
                // The company decides which screen opens. When shouldShowNewSupportViews returns
                // true, HelpAndSupportFragment opens with a back button. Otherwise SupportFragment
                // opens with default SupportArgs.
                val supportFragment = if (CompanyTypes.shouldShowNewSupportViews(
                        company = fragment.companyStore.company
                    )
                ) {
                    HelpAndSupportFragment().apply {
                        arguments = bundleOf(
                            "ARG_SHOW_BACK_BUTTON" to true,
                        )
                    }
                } else {
                    SupportFragment().apply {
                        arguments = bundleOf(
                            "KeyArgs" to SupportFragment.SupportArgs(),
                        )
                    }
                }
                fragment.fragmentBackStackManager.push(supportFragment, true)
            }

            8 -> {
                // Food companies get the dedicated orders fragment, flagged as not opened from the
                // support page. Every other company uses the generic ORDERS menu item.
                if (CompanyTypes.isFoodCompany(fragment.companyStore.company)) {
                    fragment.fragmentBackStackManager.push(
                        FoodOrdersFragment().apply {
                            arguments = bundleOf(
                                "isFromSupportPage" to false
                            )
                        },
                        true
                    )
                } else {
                    fragment.navigateToMenuItem(AccountMenuItem.ORDERS)
                }
            }

            9 -> {
                val analytics = fragment.analyticsWorker
                // The event is queued before the push. Completable.fromAction only wraps the
                // runnable, so when it actually runs is up to analyticsWorker.
                analytics.enqueue(
                    Completable.fromAction(HelpSupportEventRunnable(analytics, null, 2))
                )
                fragment.fragmentBackStackManager.push(
                    HelpAndSupportWebFragment().apply {
                        // Opens web help with the FOLLOW_ALL_SUPPORT_STATUTES chat type and no
                        // store id.
                        arguments = bundleOf(
                            "ARGS_HELP_AND_SUPPORT" to HelpAndSupportWebFragment.Args(
                                supportChatTypes = SupportChatTypes.FOLLOW_ALL_SUPPORT_STATUTES,
                                storeId = null
                            ),
                        )
                    },
                    true
                )
            }

            10 -> {
                val analytics = fragment.analyticsWorker
                // Follows the same pattern as code 9, but queues AnalyticsEventTask with code 20.
                analytics.enqueue(
                    Completable.fromAction(AnalyticsEventTask(analytics, 20))
                )
                fragment.fragmentBackStackManager.push(
                    FaqGroupByFragment().apply {
                        // ARGS_FAQ is stored explicitly as null, so the key exists in the bundle
                        // while holding no value.
                        arguments = bundleOf().apply { putSerializable("ARGS_FAQ", null) }
                    },
                    true
                )
            }

            11 -> fragment.fragmentBackStackManager.push(ReferralFragment(), true)

            12 -> fragment.fragmentBackStackManager.push(FoodReferralFragment(), true)

            13 -> fragment.fragmentBackStackManager.push(LanguageAndAppSettingsFragment(), true)
            14 -> fragment.navigateToMenuItem(AccountMenuItem.FAVORITE_FOODS)
            15 -> fragment.fragmentBackStackManager.push(StudentVerificationStateFragment(), true)

            16 -> fragment.navigateToMenuItem(AccountMenuItem.FAVORITES)
            17 -> {
                fragment.fragmentBackStackManager.push(
                    MacroOnboardingInitialFragment().apply {
                        arguments = bundleOf(
                            "ARG" to MacroOnboardingInitialFragment.Arg(
                                source = Source.Account
                            )
                        )
                    },
                    true
                )
            }

            18 -> fragment.navigateToMenuItem(AccountMenuItem.FAVOURITE_DYNAMIC_PAGES)
            19 -> fragment.navigateToMenuItem(AccountMenuItem.INVOICE_ADDRESS)
            20 -> fragment.navigateToMenuItem(AccountMenuItem.CREDITS)
            21 -> fragment.navigateToMenuItem(AccountMenuItem.POINTS)
            22 -> fragment.navigateToMenuItem(AccountMenuItem.HEALTHY_LIFE_JOURNEY)
            23 -> fragment.navigateToMenuItem(AccountMenuItem.ENLIGHTENMENT)
            24 -> fragment.fragmentBackStackManager.push(MoneyLandingPageFragment(), true)
            25 -> {
                // No logout step runs in this branch. The dialog gets the logout title and
                // message, and it gets UiActionRunnable(fragment, 1) as its action.
                DialogUtils.showConfirmDialog(
                    context = fragment.requireContext(),
                    title = fragment.getString(StringResources.logout),
                    content = fragment.getString(StringResources.logout_confirmation),
                    UiActionRunnable(fragment, 1)
                )
            }

            // Opens the same destination as code 24.
            26 -> fragment.fragmentBackStackManager.push(MoneyLandingPageFragment(), true)
            27 -> {
                // For example, YEMEK opens DELIVERY_ADDRESS and BIYOLOJIK opens INVOICE_ADDRESS,
                // while every other company gets the general ADDRESSES item.
                when (fragment.companyStore.company) {
                    CompanyStore.CompanyType.YEMEK -> fragment.navigateToMenuItem(AccountMenuItem.DELIVERY_ADDRESS)
                    CompanyStore.CompanyType.BIYOLOJIK -> fragment.navigateToMenuItem(AccountMenuItem.INVOICE_ADDRESS)
                    else -> fragment.navigateToMenuItem(AccountMenuItem.ADDRESSES)
                }
            }

            28 -> fragment.navigateToMenuItem(AccountMenuItem.REACH_US)
            else -> fragment.navigateToMenuItem(AccountMenuItem.CARDS)
        }
    }
}
