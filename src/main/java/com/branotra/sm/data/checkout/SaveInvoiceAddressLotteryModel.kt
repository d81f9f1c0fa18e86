/*
 * Holds a single non-null invoice address id as a Long.
 */
package com.branotra.sm.data.checkout

data class SaveInvoiceAddressLotteryModel(
    val invoiceAddressId: Long,
)
