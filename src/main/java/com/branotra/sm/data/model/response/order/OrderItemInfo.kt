/*
 * Holds one order line's product, price and discount figures as a Parcelable, so it can travel
 * between Android components; every property is nullable.
 */
package com.branotra.sm.data.model.response.order

import android.os.Parcelable
import com.branotra.sm.data.model.response.cart.SimpleProduct
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code; linkedInsuranceItemInfo is the only mutable property and
 * nests another OrderItemInfo, which is parceled with it.
 */
@Parcelize
data class OrderItemInfo(
    val item: OrderItem?,
    val loyalty: Boolean?,
    val loyaltyDiscount: Int?,
    val otherDiscount: Int?,
    val product: SimpleProduct?,
    val promotion: Int?,
    val revenue: Int?,
    val shownAmount: String?,
    val singleShownPrice: Int?,
    val totalDiscount: Int?,
    val totalPrice: Int?,
    val totalRegularPrice: Int?,
    val referrerEventId: Long?,
    val shownDetail: String?,
    val refunded: Boolean?,
    var linkedInsuranceItemInfo: OrderItemInfo?
) : Parcelable
