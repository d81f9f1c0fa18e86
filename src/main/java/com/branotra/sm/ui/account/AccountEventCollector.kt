/*
 * Sends each bus value to one reaction fixed by kind at construction, and the Collect classes put
 * it behind a type filter with kinds 0, 1, 2 or 6. Kinds 1, 2 and 4 refresh points, 0 also
 * refreshes Firebase and restarts the home activity, 3 toggles the title, 5 routes a deeplink and
 * any other kind emits RevertedBars(true).
 */
package com.branotra.sm.ui.account

import androidx.lifecycle.lifecycleScope
import com.branotra.sm.bus.NavigateToDeeplinkAfterLogin
import com.branotra.sm.deeplink.DeepLink
import com.branotra.sm.deeplink.EnabledToggleDeepLink
import com.branotra.sm.ui.account.credits.points.MyPointsFragment
import com.branotra.sm.util.FirebaseUtils
import com.branotra.sm.util.RevertedBars
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Reacts to account bus events; [kind] selects which reaction runs.
class AccountEventCollector(
    @JvmField val fragment: AccountFragment,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                fragment.accountViewModel.refreshPoints(true)
                // The empty listener ignores the result, so the restart below runs without waiting
                // for the refresh to finish.
                FirebaseUtils.getFirebase().refresh().addOnCompleteListener { _ -> }
                fragment.restartHomeActivity()
            }
            1 -> fragment.accountViewModel.refreshPoints(true)
            2 -> fragment.accountViewModel.refreshPoints(true)
            // Launched in the fragment's lifecycleScope, so emit returns at once instead of
            // suspending for the 4.3 seconds of the toggle.
            3 -> fragment.lifecycleScope.launch {
                TimedVisibilityToggle(fragment).execute()
            }
            4 -> fragment.accountViewModel.refreshPoints(true)
            5 -> {
                // The cast throws on any other value, so kind 5 must only be fed
                // NavigateToDeeplinkAfterLogin events.
                val navigateToDeeplinkAfterLogin = value as NavigateToDeeplinkAfterLogin
                val deeplink: DeepLink = navigateToDeeplinkAfterLogin.deeplink
                if (deeplink is EnabledToggleDeepLink) {
                    fragment.fragmentBackStackManager.addFragment(MyPointsFragment(), true)
                } else {
                    fragment.deepLinkHandler.publish(deeplink)
                }
            }
            else -> fragment.utilHelper.emit(RevertedBars(true))
        }
    }
}
