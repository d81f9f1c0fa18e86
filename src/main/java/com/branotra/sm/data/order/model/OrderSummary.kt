package com.branotra.sm.data.order.model

import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.order.OrderPaymentInfo
import kotlin.Pair

/**
 * @param productCount     How many products there is in the order
 * @param deliveryPrice    The delivery price can be un-provided
 * @param servicePrice     The service price can be un-provided
 */
data class OrderSummary(
    val productCount: Int? = null,
    val orderPrice: String? = null,
    val deliveryPrice: String? = null,
    val servicePrice: Int? = null,
    val migrosDiscount: String? = null,
    val cartDiscount: String? = null,
    val specialDiscount: String? = null,
    val instantDiscount: String? = null,
    val timeslotDiscount: String? = null,
    val starDiscount: String? = null,
    val totalPrice: String? = null,
    val secondaryPaymentType: Pair<String, String>? = null,
    val mainPayment: OrderPaymentInfo? = null,
    val paymentMethod: PaymentType? = null,
    val paymentLogo: Int? = null,
)
