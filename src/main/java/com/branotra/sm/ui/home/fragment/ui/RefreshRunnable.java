/*
 * Runs one of two deferred actions against a home fragment: reloading the home view model, or
 * deciding whether to show the notification permission screen.
 */
package com.branotra.sm.ui.home.fragment.ui;

import androidx.core.app.NotificationManagerCompat;

import com.branotra.sm.ui.notificationpermission.PermissionFragment;

public final class RefreshRunnable implements Runnable {
    // 0 and 1 reload the home screen, others check the notification permission
    public final int kind;
    public final HomeFragment $fragment;

    public RefreshRunnable(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.$fragment = homeFragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.$fragment.getHomeViewModel().loadHome();
                return;
            case 1:
                this.$fragment.getHomeViewModel().loadHome();
                return;
            default:
                HomeFragment homeFragment = this.$fragment;
                boolean areNotificationsEnabled = NotificationManagerCompat.from(homeFragment.requireContext()).areNotificationsEnabled();
                // The permission screen is pushed only when three things hold: the deep link
                // dispatcher is not idle, the shown flag in preferences is false (the default when
                // it is missing), and notifications are off. Any other combination sets
                // isLoggedInState to true instead.
                if (!homeFragment.getDeepLinkDispatcher().isIdle() && !homeFragment.getSharedPrefHandler().getPreferences().getBoolean("KEY_NOTIFICATION_PERMISSION_SHOWN", false) && !areNotificationsEnabled) {
                    homeFragment.getFragmentBackStackManager().push(new PermissionFragment(), true);
                    return;
                } else {
                    homeFragment.getHomeViewModel().isLoggedInState().setValue(Boolean.TRUE);
                    return;
                }
        }
    }
}
