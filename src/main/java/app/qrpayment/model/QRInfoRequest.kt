/*
 * Single-field request body that identifies a transaction by its transactionId.
 */
package app.qrpayment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QRInfoRequest(@SerialName("transactionId") val transactionId: String)
