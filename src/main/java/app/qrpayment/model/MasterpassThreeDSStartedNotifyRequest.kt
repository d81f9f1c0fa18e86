/*
 * Serializable request body carrying one required transactionId string.
 */
package app.qrpayment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MasterpassThreeDSStartedNotifyRequest(
    @SerialName("transactionId") val transactionId: String
)
