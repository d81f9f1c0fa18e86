/*
 * Provides one (Any?) -> Unit callback for HomeActivity whose behaviour is picked by caseId, so a
 * single class serves back-press handling, home relaunch, bottom navigation restore, delivery
 * preference entry, order detail opening and intent-sender launching. Each case casts p1 to the
 * type it expects, so a caller must pair caseId with the matching argument or the cast throws
 * ClassCastException. Cases read and change state held on the activity: its
 * fragmentBackStackManager, the bottom navigation binding, activityViewModel and homeViewModel.
 */
package com.branotra.sm.ui.home.activity

import android.app.PendingIntent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.IntentSenderRequest
import androidx.core.os.bundleOf
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.ui.base.BaseFragment
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment
import com.branotra.sm.ui.food.foodorderdetail.FoodOrderDetailFragment
import com.branotra.sm.ui.introduction.onboarding.MacroOnboardingInitialFragment
import com.branotra.sm.ui.livechat.LiveChatFragment
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailFragment
import com.branotra.sm.ui.productlist.ProductListFragment
import com.branotra.sm.ui.register.RegisterFragment
import com.branotra.sm.ui.serviceselection.ServiceSelectionFragment
import com.branotra.sm.ui.gartaro.loading.GartaRoLoadingFragment
import com.branotra.sm.util.ext.isLoggedIn2

/**
 * Cases 1 and 4 do the same thing, and any caseId other than 0 to 6 treats p1 as a PendingIntent.
 */
class HomeActivityCallbacks(
    val activity: HomeActivity,
    val caseId: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(caseId) {

            // Back-press case, where p1 must be the OnBackPressedCallback; each early return below
            // swallows the press without popping the back stack or dispatching it.
            0 -> {
                val callback = p1 as OnBackPressedCallback
                val currentFragment = activity.fragmentBackStackManager.currentFragmentOrNull()
                // A live chat that shows the chatbot but has no started session ignores back
                // presses.
                if (currentFragment is LiveChatFragment && currentFragment.shouldShowChatbot() && !currentFragment.sessionStarted) {
                    return
                }
                if (currentFragment is GartaRoLoadingFragment) return
                // Order track visible with no child fragments: navigate back directly
                if (currentFragment is OrderDetailFragment && currentFragment.isOrderTrackVisible()
                    && currentFragment.childFragmentManager.fragments.isEmpty()
                ) {
                    currentFragment.navigateBack()
                    return
                }
                if (currentFragment is ProductListFragment) {
                    currentFragment.navigateBack()
                    return
                }
                // Clearing isLoadingStarDiscount first means a later back press on the register
                // screen takes the normal pop path.
                if (currentFragment is RegisterFragment && activity.activityViewModel.isLoadingStarDiscount) {
                    activity.activityViewModel.isLoadingStarDiscount = false
                    currentFragment.navigateBack()
                    return
                }
                if (currentFragment is MacroOnboardingInitialFragment) return
                // When pop returns false, the press is handed on to a back dispatcher.
                // When it returns true, only the service selection screen needs extra handling.
                when (activity.fragmentBackStackManager.pop(false)) {
                    false -> {
                        if (currentFragment is BaseFragment) {
                            // In this branch the callback stays enabled and the press is
                            // redispatched through the fragment's activity dispatcher.
                            currentFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
                        } else {
                            // Disabling the callback before dispatching stops the dispatcher from
                            // calling it again, so the press reaches the next enabled handler or
                            // the default behaviour.
                            callback.isEnabled = false
                            activity.onBackPressedDispatcher.onBackPressed()
                        }
                    }
                    true -> {
                        // On the service selection screen, finish unless a store display is pending.
                        if (currentFragment is ServiceSelectionFragment) {
                            if (!activity.activityViewModel.isStoreDisplayPending) {
                                // finishAndRemoveTask closes the activity and also removes its
                                // task from the recent tasks list.
                                activity.finishAndRemoveTask()
                            } else {
                                // With a store display pending, the activity stays open and HOME
                                // is requested through pendingItems instead.
                                activity.homeViewModel.pendingItems.value = HomeDestination.HOME
                            }
                        }
                    }
                }
            }



            1 -> {
                HomeActivity.launchFreshHome(activity)
            }

            // p1 is the menu item id to select; the bottom bar and shapeableBottomMButton are made
            // visible along with it.
            2 -> {
                activity.binding.bottomNavigation.selectedItemId = p1 as Int
                activity.binding.bottomNavigation.visibility = View.VISIBLE
                activity.binding.shapeableBottomMButton.visibility = View.VISIBLE
            }

            3 -> {
                val previousMenuItemIndex = p1 as Int
                // Indexes above 2 skip one menu item
                val fallbackItemIndex = when {
                    previousMenuItemIndex > 2 -> null
                    else -> previousMenuItemIndex
                }
                // Example: previous index 1 checks item 1, while previous index 3 checks item 4,
                // so the item at index 3 is never restored here.
                val menuItem = (fallbackItemIndex
                    ?: (previousMenuItemIndex + 1))
                    .let { activity.binding.bottomNavigation.menu.getItem(it) }
                        .also { it.isChecked = true }
                // The checked item's id is mapped back to a tab position through menuItemIds; an
                // id missing from that list gives -1.
                val tabIndex = activity.menuItemIds.indexOf(menuItem.itemId)
                activity.fragmentBackStackManager.host.currentTab = tabIndex
            }

            4 -> {
                HomeActivity.launchFreshHome(activity)
            }

            5 -> {
                val caller = activity.fragmentBackStackManager.currentFragmentOrNull()
                // Logged-in users, and guests when showRating is false, go straight to delivery
                // preferences; only guests with showRating true get the login dialog.
                when(activity.homeViewModel.isLoggedIn2()) {
                    true -> activity.showDeliveryPreferences()
                    false -> when(activity.searchFilterState.showRating) {
                        true -> {
                            // With no current fragment there is no target or fragment manager for
                            // the dialog, so nothing happens.
                            if(caller != null) {
                                UserNotLoggedInDialogFragment().apply {
                                    arguments = Bundle().apply {
                                        putBoolean("ARG_FROM_SELECT_DELIVERY_ADDRESS", true)
                                        putBoolean("ARG_FROM_ADD_TO_CART", true)
                                    }
                                    setTargetFragment(caller, 0)
                                    dialogTexts = HomeActivityAction(this@HomeActivityCallbacks.activity, 0)
                                }.show(caller.parentFragmentManager, "UserNotLoggedInDialogFragment")
                            }
                        }
                        false -> activity.showDeliveryPreferences()
                    }
                }
            }

            6 -> {
                // p1 must be a Triple of order, company type and a flag; the flag becomes
                // isFromBottomSheetScheduledOrder for YEMEK and isForReview for every other
                // company type.
                val (order, companyType, isCredit) = p1 as Triple<OrderInfo, CompanyStore.CompanyType, Boolean>

                val dest = when (companyType) {
                    CompanyStore.CompanyType.YEMEK ->
                        FoodOrderDetailFragment().apply {
                            arguments = bundleOf("KeyArgs" to FoodOrderDetailFragment.FoodOrderDetailArgs(order, isFromBottomSheetScheduledOrder = isCredit))
                        }
                    else -> OrderDetailFragment().apply {
                        // Non-YEMEK orders always open with withOrderTrackMap set to true; both
                        // fragments receive their args under the key KeyArgs.
                        arguments = bundleOf("KeyArgs" to OrderDetailFragment.OrderDetailArgs(order, false, withOrderTrackMap = true, isForReview = isCredit))
                    }
                }

                activity.fragmentBackStackManager.push(dest, true)
            }

            else -> {
                // Default case: p1 must be a PendingIntent, whose intent sender is launched
                // through the activity's intentSenderLauncher.
                val request = IntentSenderRequest.Builder(p1 as PendingIntent).build()
                activity.intentSenderLauncher.launch(request)
            }

        }
    }
}
