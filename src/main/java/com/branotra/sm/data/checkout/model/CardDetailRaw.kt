/*
 * Card details read from JSON, where each Gson key equals its property name and any field may be
 * null.
 */
package com.branotra.sm.data.checkout.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

data class CardDetailRaw(
    @field:JsonKey("association")
    val association: String?,
    @field:JsonKey("bank")
    val bank: String?,
    @field:JsonKey("binCode")
    val binCode: String?,
    @field:JsonKey("type")
    val type: String?
) : Serializable
