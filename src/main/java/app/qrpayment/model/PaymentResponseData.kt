/*
 * Payment response payload that wraps a required list of PaymentDetail entries.
 */
package app.qrpayment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentResponseData(
    @SerialName("details")
    val details: List<PaymentDetail>,
)
