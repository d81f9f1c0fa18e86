package com.branotra.sm.deeplink

import android.net.Uri
import com.branotra.sm.util.UriHelper
import routing.HealthyLifeHostRule
import routing.PrimaryHostRule

class UriSupportChecker {
    /**
     * Returns `false` if the given [Uri] is not one the app handles.
     */
    fun isSupportedUri(uri: Uri): Boolean {

        // 1. URI must not be empty
        if (uri.toString().isEmpty()) return false

        // 2. Non-web schemes must match a known app scheme
        if (uri.scheme.orEmpty() !in UriHelper.webSchemes) {
            // Non-web URIs are judged by scheme alone; their host is never checked.
            return DeepLinkScheme.entries.any {
                it.kind == uri.scheme.orEmpty()
            }
        }

        // 3. Web links must point to a known host
        if (HealthyLifeHostRule.hosts.any { it.hostName() == uri.host.orEmpty() }) return true
        if (PrimaryHostRule.hosts.any { it.hostName() == uri.host.orEmpty() }) return true

        // Hosts must match exactly as strings, so subdomains and case variants are rejected. A
        // missing host compares as empty.
        return AnalyticsContext.hosts.map { it.hostName() }.contains(uri.host.orEmpty())
    }
}
