/*
 * Waits three seconds on the activity's lifecycle scope, then shows PermissionFragment only when
 * the user is not logged in, the shown flag is unset and notifications are disabled.
 */
package com.branotra.sm.ui.home.activity

import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.util.ext.isLoggedIn
import com.branotra.sm.ui.notificationpermission.PermissionFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun HomeActivity.checkNotificationPermission() {
    lifecycleScope.launch {
        // The wait is cancelled along with lifecycleScope if the activity is destroyed first.
        delay(3_000)
        val enabled = NotificationManagerCompat.from(this@checkNotificationPermission).areNotificationsEnabled()
        // A missing preference counts as not shown.
        if (!homeViewModel.isLoggedIn &&
            !preferenceStore.preferences.getBoolean("KEY_NOTIFICATION_PERMISSION_SHOWN", false) && !enabled
        ) {
            fragmentBackStackManager.addFragment(PermissionFragment(), true)
        }
    }
}
