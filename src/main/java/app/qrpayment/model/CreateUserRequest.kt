/*
 * Serializable request holding a first and a last name, both required.
 */
package app.qrpayment.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateUserRequest(
    val firstName: String,
    val lastName: String,
)
