/*
 * Bundles one order's values for the success view: id, counts, prices as text, optional date and
 * store details, delivery and payment types.
 */
package com.branotra.sm.ui.checkout.success

import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.LineBase

/**
 * Equality and copy cover all fourteen constructor fields, so entities match only when every field
 * does.
 */
data class CheckoutSuccessViewEntity(
        val orderId: Long,
        val productCount: Int,
        val alternativeProductChoice: LineBase.AlternativeProductChoice,
        val orderPrice: String,
        val deliveryPrice: String,
        val totalPrice: String,
        val orderDate: String?,
        val name: String?,
        val storeAddress: String?,
        val storeName: String?,
        val orderType: DeliveryType,
        val additionalOrderButtonVisibility: Int,
        val mainPaymentType: PaymentType,
        val servicePrice: Int
)
