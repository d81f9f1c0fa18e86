/*
 * Deep link carrying a path string, with data-class equality over it.
 */
package com.branotra.sm.deeplink

data class SearchFilterDeepLink(
    val path: String,
) : DeepLink()
