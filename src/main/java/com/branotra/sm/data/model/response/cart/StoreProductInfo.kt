/*
 * Serializable holder of optional insurance product ids, which stay null unless given.
 */
package com.branotra.sm.data.model.response.cart

import java.io.Serializable

data class StoreProductInfo(
    val insuranceProductIds: List<Long>? = null,
) : Serializable
