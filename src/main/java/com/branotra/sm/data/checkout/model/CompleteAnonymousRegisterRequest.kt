/*
 * Mutable request holding an order id and a contact-permission flag.
 */
package com.branotra.sm.data.checkout.model

data class CompleteAnonymousRegisterRequest(
    var orderId: Long,
    var permitContact: Boolean,
)
