package com.branotra.sm.deeplink

/**
 * Market deep link information.
 */
data class MarketDeepLink(val path: String) : DeepLink()
