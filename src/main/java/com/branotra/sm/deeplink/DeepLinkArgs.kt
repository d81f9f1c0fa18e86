/*
 * Options for resolving one URL; only url is required, and every other field has a default.
 */
package com.branotra.sm.deeplink

data class DeepLinkArgs(
    val url: String,
    val isDeferredDeepLink: Boolean = false,
    val referrerId: Long? = null,
    val defaultRouteEnabled: Boolean = true,
    val isFromAdTech: Boolean = false,
)
