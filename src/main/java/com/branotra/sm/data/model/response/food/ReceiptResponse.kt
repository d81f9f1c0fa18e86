/*
 * Wraps the single URL string returned for a receipt.
 */
package com.branotra.sm.data.model.response.food

data class ReceiptResponse(val url: String)
