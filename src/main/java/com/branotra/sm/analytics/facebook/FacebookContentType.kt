/*
 * Content type values with their strings; only product is defined.
 */
package com.branotra.sm.analytics.facebook

internal enum class FacebookContentType(val value: String) {
    PRODUCT(value = "product")
}
