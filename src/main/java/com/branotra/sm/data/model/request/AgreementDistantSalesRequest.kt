/*
 * Request body naming a checkout and a payment type that may be null.
 */
package com.branotra.sm.data.model.request

data class AgreementDistantSalesRequest(
    val checkoutId: Long,
    val paymentType: String?
)
