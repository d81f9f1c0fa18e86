package app.qrpayment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * data defaults to null, letting a response without that key still decode.
 */
@Serializable
data class MasterpassThreeDSStartedNotifyResponse(
    @SerialName("data") val data: cx.o? = null
)
