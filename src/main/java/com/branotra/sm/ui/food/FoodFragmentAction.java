/*
 * Zero-argument action bound to the food fragment, where kind picks one of eleven branches. They
 * clear the first-load flag, open address selection, scroll to the top or reselect the tab, show
 * the star discount sheet, clear its pending prompt, load the next restaurant page, open the
 * account, help or favourites screens, or mark the NPS survey as completed. Every branch returns
 * Unit and works through the fragment's view model, back stack manager or binding.
 */
package com.branotra.sm.ui.food;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;

import app.location.bridge.StarDiscountSheetKt;
import dialogs.UserNotLoggedInDialogKt;
import app.resources.ViewIds;
import com.branotra.sm.data.nps.model.NpsShowStatus;
import com.branotra.sm.ui.account.AccountFragment;
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportFragment;
import com.branotra.sm.ui.food.loginorregister.LoginOrRegisterDialogFragment;
import com.branotra.sm.ui.livechat.LiveChatWelcomeFragment;
import com.branotra.sm.util.NpsState;
import com.branotra.sm.util.ext.CompanyTypes;
import fragmentnav.FragmentNavigator2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FoodFragmentAction implements Function0 {
    /**
     * Values 0 to 9 have their own cases, and any other value marks the NPS survey as completed.
     */
    public final int kind;
    public final FoodFragment fragment;

    public FoodFragmentAction(FoodFragment foodFragment, int i) {
        this.kind = i;
        this.fragment = foodFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        FoodFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.getFoodViewModel().setFirstLoad(false);
                return unit;
            case 1:
                fragment.openAddressSelection(true);
                return unit;
            case 2:
                // When another screen is on top, the tab is reselected instead. Only when the food
                // screen itself is current does its scroll view glide back to the top.
                if (!(fragment.getFragmentBackStackManager().getCurrentFragment() instanceof FoodFragment)) {
                    fragment.getFragmentBackStackManager().reselectTab();
                } else {
                    fragment.getBinding().scrollView.smoothScrollTo(0, 0);
                }
                return unit;
            case 3:
                // The screen name yemek_homepage, true and null are passed as they stand.
                StarDiscountSheetKt.showStarDiscountSheet(fragment, "yemek_homepage", true, null);
                return unit;
            case 4:
                fragment.getFoodViewModel().getStarDiscountPromptPending().setValue(false);
                return unit;
            case 5:
                kotlinx.coroutines.Job reload = fragment.getFoodViewModel().getRestaurantsReload();
                // Guards against duplicate paging: no new request is made once the last page is
                // reached or while a reload job is still active. A null job counts as idle.
                if (!fragment.getFoodViewModel().getReachedLastPage() && (reload == null || !reload.isActive())) {
                    fragment.getFoodViewModel().loadNextPage(hasMore -> {
                        // Only false hides the paging animation; true leaves it as it is.
                        if (!((Boolean) hasMore)) {
                            fragment.getBinding().lottieFoodNearbyRestaurantsLoading.setVisibility(android.view.View.GONE);
                        }
                        return unit;
                    });
                }
                return unit;
            case 6:
                {
                    // An empty Bundle is set so the account screen gets non-null arguments.
                    Bundle arguments = new Bundle();
                    Fragment accountFragment = new AccountFragment();
                    accountFragment.setArguments(arguments);
                    fragment.getFragmentBackStackManager().push(accountFragment, false);
                    return unit;
                }
            case 7:
                // Three-way choice. When the new support views apply, help and support opens with
                // a back button. Otherwise a logged-in user gets live chat, and a logged-out user
                // gets the login dialog carrying the help-desk menu id.
                if (CompanyTypes.shouldShowNewSupportViews(fragment.getCompanyStore().getCompany())) {
                    FragmentNavigator2 fragmentStackManager = fragment.getFragmentBackStackManager();
                    Fragment helpAndSupportFragment = new HelpAndSupportFragment();
                    Pair[] pairs = new Pair[1];
                    Boolean bool = Boolean.TRUE;
                    pairs[0] = new Pair("ARG_SHOW_BACK_BUTTON", bool);
                    helpAndSupportFragment.setArguments(BundleKt.bundleOf(pairs));
                    fragmentStackManager.push(helpAndSupportFragment, false);
                } else if (fragment.getFoodViewModel().getUserCacheHelper().isLoggedIn()) {
                    fragment.getFragmentBackStackManager().push(new LiveChatWelcomeFragment(), false);
                } else {
                    int actionHelpDesk = ViewIds.action_help_desk;
                    LoginOrRegisterDialogFragment loginDialog = new LoginOrRegisterDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("ARG_MENU_ID", actionHelpDesk);
                    loginDialog.setArguments(bundle);
                    // Makes this fragment the dialog's target with request code 0. The dialog is
                    // then shown on the parent fragment manager under its class name as the tag.
                    loginDialog.setTargetFragment(fragment, 0);
                    loginDialog.show(fragment.getParentFragmentManager(), "LoginOrRegisterDialogFragment");
                }
                return unit;
            case 8:
                // Logged-out users get the not-logged-in dialog instead of favourites; its flags
                // are passed as they stand.
                if (fragment.getFoodViewModel().getUserCacheHelper().isLoggedIn()) {
                    FragmentNavigator2 fragmentStackManager = fragment.getFragmentBackStackManager();
                    // The favourites pager, opened as from the header.
                    com.branotra.sm.ui.food.favourites.FoodFavouritesPagerFragment favourites = new com.branotra.sm.ui.food.favourites.FoodFavouritesPagerFragment();
                    android.os.Bundle favouritesArgs = new android.os.Bundle();
                    favouritesArgs.putBoolean("ARG_FROM_HEADER", true);
                    favourites.setArguments(favouritesArgs);
                    fragmentStackManager.push(favourites, false);
                } else {
                    UserNotLoggedInDialogKt.showUserNotLoggedInDialog(fragment, false, null, null, false, false, false, false, true);
                }
                return unit;
            case 9:
                // Has the same effect as kind 0.
                fragment.getFoodViewModel().setFirstLoad(false);
                return unit;
            default:
                {
                    // Stores COMPLETED in the shared NpsState before setting npsSent to true, so
                    // anything reacting to npsSent already finds the status COMPLETED.
                    NpsShowStatus npsShowStatus = NpsState.npsShowStatus;
                    NpsState.setNpsShowStatus(NpsShowStatus.COMPLETED);
                    fragment.getFoodViewModel().get_npsSent().setValue(Boolean.TRUE);
                    return unit;
                }
        }
    }
}
