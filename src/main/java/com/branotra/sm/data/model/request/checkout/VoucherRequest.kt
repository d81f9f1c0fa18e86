/*
 * Holds one required voucher code, which the data class's equality and copy use.
 */
package com.branotra.sm.data.model.request.checkout

data class VoucherRequest (
    var voucherCode: String
)
