/*
 * Handles bottom navigation selections for HomeActivity and the result of an activity launched for
 * a result. onNavigationItemSelected first reports the chosen tab to homeViewModel, then applies
 * per-item rules that may open a screen, emit an event, set isCompanyChanged or refuse the
 * selection, and finally switches the back stack tab. Its Boolean return tells NavigationBarView
 * whether to show the item as selected. onActivityResult sets the location checker's gpsEnabled
 * flag from the result code.
 */
package com.branotra.sm.ui.home.activity

import android.app.Activity
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.material.navigation.NavigationBarView
import com.branotra.sm.ui.cart.fragment.CartFragment
import com.branotra.sm.ui.food.loginorregister.LoginOrRegisterDialogFragment
import com.branotra.sm.ui.home.fragment.ui.HomeFragment
import com.branotra.sm.ui.lottery.search.SearchByTicketNumberFragment
import com.branotra.sm.util.ext.isLoggedIn2
import com.branotra.sm.util.ext.isYemek
import app.navigation.Categories
import app.navigation.HelpDesk
import app.navigation.Home
import app.navigation.LotteryResult
import app.navigation.MyAccount
import app.navigation.MyOrders
import app.navigation.ShoppingCart
import app.navigation.Ticket
import app.resources.ViewIds

class HomeActivityNavigationListener(
    val activity: HomeActivity
) : NavigationBarView.OnItemSelectedListener,
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Any result code other than RESULT_OK, including a cancel, sets gpsEnabled to false.
        activity.locationChecker.gpsEnabled.value = result.resultCode == Activity.RESULT_OK
    }

    /**
     * Handles bottom navigation item selections.
     * Returns `false` when the selected item should not be shown as selected,
     * e.g. for the cart, which is opened separately.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean = with(activity) {

        // This chain only reports the tab to homeViewModel and the when below decides what is
        // shown; action_migros and action_lottery_home both report Home.INSTANCE, and items not
        // listed, such as action_empty and action_explore, report nothing.
        if (item.itemId == ViewIds.action_migros) {
            homeViewModel.onBottomTabSelected(Home.INSTANCE)
        } else if (item.itemId == ViewIds.action_products) {
            homeViewModel.onBottomTabSelected(Categories.CATEGORIES)
        } else if (item.itemId == ViewIds.action_cart) {
            homeViewModel.onBottomTabSelected(ShoppingCart.INSTANCE)
        } else if (item.itemId == ViewIds.action_account) {
            homeViewModel.onBottomTabSelected(MyAccount.INSTANCE)
        } else if (item.itemId == ViewIds.action_my_orders) {
            // A guest tapping my orders gets the login dialog instead of a tab report; with no
            // current fragment no dialog is shown.
            if (!homeViewModel.isLoggedIn2()) {
                val caller = fragmentBackStackManager.currentFragmentOrNull()
                if(caller != null) {
                    LoginOrRegisterDialogFragment().apply {
                        setTargetFragment(caller, 0)
                    }.show(caller.parentFragmentManager, "LoginOrRegisterDialogFragment")
                }
            } else {
                homeViewModel.onBottomTabSelected(MyOrders.INSTANCE)
            }
        } else if (item.itemId == ViewIds.action_help_desk) {
            homeViewModel.onBottomTabSelected(HelpDesk.HELP_DESK)
        } else if (item.itemId == ViewIds.action_lottery_home) {
            homeViewModel.onBottomTabSelected(Home.INSTANCE)
        } else if (item.itemId == ViewIds.action_lottery_ticket) {
            homeViewModel.onBottomTabSelected(Ticket.INSTANCE)
        } else if (item.itemId == ViewIds.action_lottery_result) {
            homeViewModel.onBottomTabSelected(LotteryResult.LOTTERY_RESULT)
        }

        when (item.itemId) {
            // The cart is opened through showCart and never becomes the selected tab.
            ViewIds.action_cart -> {
                showCart(false)
                return false
            }

            ViewIds.action_empty -> return false

            ViewIds.action_lottery_ticket -> {
                // Guests get the ticket-number search pushed and the item stays unselected;
                // logged-in users fall through to the tab switch.
                if (!homeViewModel.isLoggedIn2()) {
                    fragmentBackStackManager.push(SearchByTicketNumberFragment(), true)

                    return false
                }
            }

            ViewIds.action_my_orders -> {
                // Only YEMEK guests have the selection refused here; other guests still reach the
                // tab switch below after the login dialog opens.
                if (activity.companyStore.company.isYemek() && !homeViewModel.isLoggedIn2()) {
                    return false
                }
            }

            ViewIds.action_migros -> {
                // Reselecting home while HomeFragment is on top emits addressPager instead of
                // marking a company change.
                if (fragmentBackStackManager.currentFragmentOrNull() is HomeFragment) {
                    activity.homeViewModel.addressPager.emit()
                } else {
                    activityViewModel.isCompanyChanged = true

                }
            }

            ViewIds.action_explore -> {
                activityViewModel.isCompanyChanged = true
            }

            ViewIds.action_lottery_home -> {
                activityViewModel.isCompanyChanged = true
            }
        }

        // Switch tabs unless the cart is showing.
        if (fragmentBackStackManager.currentFragmentOrNull() !is CartFragment) {
            // If the item id is missing from menuItemIds, -1 is passed to selectTab.
            fragmentBackStackManager.selectTab(menuItemIds.indexOf(item.itemId))
            // Only this path reports the item as selected to the navigation bar.
            return true
        }

        // When CartFragment is on top, no tab switch happens and the item is not shown as
        // selected.
        false
    }

}
