/*
 * Deep link holding an external URL and an openApp flag.
 */
package com.branotra.sm.deeplink

data class ExternalHostDeepLink(val url: String, val openApp: Boolean) : DeepLink()
