/*
 * Publishes the stored latest alternative-product choice, or null if it is absent.
 */
package com.branotra.sm.ui.cart.fragment

internal suspend fun CartViewModel.loadLatestAlternativeChoice() {
    val preferences = userRepository.getUserPreferences()

    var lastChoice: String? = null
    // The loop does not stop at a match, so the last matching entry wins; null preferences give
    // null.
    preferences?.forEach { pref ->
        if (pref.key == "LATEST_ORDER_ALTERNATIVE_PRODUCT_CHOICE") {
            lastChoice = pref.value
        }
    }

    latestAlternativeChoice.value = lastChoice
}
