/*
 * Carries one discount's amount, name, description, id and tag, all nullable, under Gson JSON
 * keys; Serializable lets it be passed whole.
 */
package com.branotra.sm.data.model.request.checkout.discount

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

data class DiscountInfo(
    @JsonKey("amount") val amount: Int?,
    @JsonKey("description") val description: String?,
    @JsonKey("id") val id: Int?,
    @JsonKey("name") val name: String?,
    @JsonKey("tag") val tag: String?
) : Serializable
