/*
 * Serves as one click listener for several settings rows, choosing the action by the type given at
 * construction. Type 0 starts a view-model action, types 1 to 5 push a different account screen
 * through the fragment's navigator, and every other value behaves like type 5.
 */
package com.branotra.sm.ui.account.settings;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import fragmentnav.FragmentNavigator2;

import com.branotra.sm.ui.account.settings.accountDelete.AccountDeleteFragment;
import com.branotra.sm.ui.account.settings.email.ChangeEmailFragment;
import com.branotra.sm.ui.account.settings.history.AccountLoginHistoryFragment;
import com.branotra.sm.ui.account.settings.permissions.NotificationSettingsFragment;
import com.branotra.sm.ui.account.settings.refund.RefundWalletFragment;
import com.branotra.sm.util.ext.CommonExt;

public final class SettingsClickHandler implements View.OnClickListener {
    public final int type;
    public final SettingsFragment settingsFragment;

    public SettingsClickHandler(SettingsFragment fragment, int type) {
        this.type = type;
        this.settingsFragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                {
                    SettingsViewModel viewModel = (SettingsViewModel) settingsFragment.viewModelLazy.getValue();
                    // The click itself only hands a ViewModelActionBlock for this view model to
                    // CommonExt.launchInScope; what actually runs is defined by that block.
                    CommonExt.launchInScope(viewModel, false, null, new ViewModelActionBlock(viewModel, null), 3);
                    return;
                }
            case 1:
                {
                    FragmentNavigator2 navigator = settingsFragment.getNavigator();
                    Fragment fragment = new ChangeEmailFragment();
                    // The email and notification screens get an empty Bundle as arguments, while
                    // the other screens are pushed with no arguments set.
                    fragment.setArguments(new Bundle());
                    navigator.navigate(fragment, true);
                    return;
                }
            case 2:
                {
                    FragmentNavigator2 navigator = settingsFragment.getNavigator();
                    Bundle bundle = new Bundle();
                    Fragment fragment = new NotificationSettingsFragment();
                    fragment.setArguments(bundle);
                    navigator.navigate(fragment, true);
                    return;
                }
            case 3:
                // Each navigate call passes true, the same flag used for every other screen this
                // listener opens.
                settingsFragment.getNavigator().navigate(new AccountLoginHistoryFragment(), true);
                return;
            case 4:
                settingsFragment.getNavigator().navigate(new AccountDeleteFragment(), true);
                return;
            case 5:
                settingsFragment.getNavigator().navigate(new RefundWalletFragment(), true);
                return;
            // Unknown types, such as 6 or -1, fall through to the refund wallet screen, exactly
            // like type 5.
            default:
                settingsFragment.getNavigator().navigate(new RefundWalletFragment(), true);
                return;
        }
    }
}
