/*
 * Decodes a response body holding one nullable masterPassToken string.
 */
package app.qrpayment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MasterPassTokenResponse(
    @SerialName("masterPassToken")
    val masterPassToken: String?,
)
