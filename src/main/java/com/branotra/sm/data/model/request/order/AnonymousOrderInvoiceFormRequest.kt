/*
 * Carries an order id and phone number for the invoice form.
 */
package com.branotra.sm.data.model.request.order

data class AnonymousOrderInvoiceFormRequest(
    val id: Long,
    val phoneNumber: String,
)
