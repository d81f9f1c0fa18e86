/*
 * Invoice address summary; every field has a default, allowing no-argument construction.
 */
package com.branotra.sm.data.model.response.location

data class InvoiceAddressDetailModel(
    val id: Long = 0.toLong(),
    val fullAddress: String? = "",
    val name: String? = "",
    val invoiceType: String? = "Bireysel"
)
