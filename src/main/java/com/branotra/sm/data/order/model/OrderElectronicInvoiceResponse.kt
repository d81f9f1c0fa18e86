/*
 * Gson-mapped invoice response: all fields are nullable, and the file arrives as Base64 text
 * alongside its type.
 */
package com.branotra.sm.data.order.model

import com.google.gson.annotations.SerializedName as b_2

data class OrderElectronicInvoiceResponse(
    @field:b_2("fileBytesBase64")
    val fileBytesBase64: String?,
    @field:b_2("fileType")
    val fileType: String?,
    @field:b_2("invoiceUUID")
    val invoiceUUID: String?,
    @field:b_2("orderId")
    val orderId: Int?
)
