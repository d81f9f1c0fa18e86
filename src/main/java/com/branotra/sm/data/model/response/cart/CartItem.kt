/*
 * Holds one cart line item as a serializable data class; the last three fields have defaults, so
 * callers may omit them.
 */
package com.branotra.sm.data.model.response.cart

import java.io.Serializable
import java.util.Date

data class CartItem(
    var amount: Int,
    var createdAt: Date,
    var externalId: String,
    var id: Long,
    var lastUpdatedAt: Date,
    var lineId: Long,
    var note: String?,
    var productId: Long,
    var storeId: Long,
    var unit: String,
    var isInsuranceItem: Boolean = false,
    var parentProductId: Long? = null,
    var insuranceInfo: String? = null
) : Serializable
