/*
 * Key names for each entry of FacebookContentMapper's content JSON.
 */
package com.branotra.sm.analytics.facebook

internal object FacebookContentKey {
    const val ID = "id"
    const val QUANTITY = "quantity"
}
