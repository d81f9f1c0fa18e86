/*
 * Deep link carrying one prettyName string, with data-class equality over it.
 */
package com.branotra.sm.deeplink

data class RestaurantDetailDeepLink(
    val prettyName: String,
) : DeepLink()
