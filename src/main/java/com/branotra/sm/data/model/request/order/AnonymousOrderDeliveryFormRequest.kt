/*
 * Carries an order id and phone number for the delivery form.
 */
package com.branotra.sm.data.model.request.order

data class AnonymousOrderDeliveryFormRequest(
    val id: Long,
    val phoneNumber: String,
)
