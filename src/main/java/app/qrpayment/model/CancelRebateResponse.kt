/*
 * Serializable response whose two fields default to an empty string and null when absent.
 */
package app.qrpayment.model

import kotlinx.serialization.Serializable

@Serializable
data class CancelRebateResponse(
    val cashierBarcodeType: String = "",
    val amount: Double? = null,
)
