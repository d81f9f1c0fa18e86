/*
 * Response wrapper whose data field holds an untyped JSON object and defaults to null.
 */
package app.qrpayment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class MasterpassThreeDSStartedNotifyResponse(
    @SerialName("data") val data: JsonObject? = null
)
