/*
 * Waits for a "deeplink" preference write, forwards a non-blank value to
 * DeepLinkHandler.dispatchDeepLink, then unregisters the handler's listener so that later changes
 * are not forwarded.
 */
package com.branotra.sm.ui.deeplink

import android.content.SharedPreferences

class DeepLinkPrefsListener(private val intentResolver: DeepLinkHandler) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String?) {
        when (key) {
            "deeplink" -> {
                sharedPreferences.getString(key, null)?.takeIf { it.isNotBlank() }?.let {
                    intentResolver.dispatchDeepLink(it)
                }
                // Unregistering also happens when the stored value is null or blank.
                intentResolver.preferences?.unregisterOnSharedPreferenceChangeListener(intentResolver.preferenceListener)
            }
        }
    }
}
