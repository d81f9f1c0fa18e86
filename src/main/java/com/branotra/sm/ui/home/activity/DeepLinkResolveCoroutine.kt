/*
 * Suspends collecting deep link events after one address lookup, which every handled event then
 * reuses.
 */
package com.branotra.sm.ui.home.activity

// Stops the resolver's preference listening, then handles incoming deep links
class DeepLinkResolveCoroutine(lambdaParam: HomeActivity) {
    val activity = lambdaParam

    suspend operator fun invoke() {
        val resolver = activity.deepLinkHandler
        resolver.preferences?.unregisterOnSharedPreferenceChangeListener(resolver.preferenceListener)
        // Runs before collection starts, so a later address change is not seen here.
        val hasAddress = activity.homeViewModel.checkAddressExists()
        activity.deepLinkDispatcher.eventFlow.collect(HomeDeepLinkHandler(activity, hasAddress))
    }
}
