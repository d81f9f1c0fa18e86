/*
 * Serializable message with a level; Gson maps the JSON string "info" to Type.INFO.
 */
package com.branotra.sm.data.cart.model

import com.google.gson.annotations.SerializedName as JsonKey

import java.io.Serializable

data class ProductMessage(
    val level: Type,
    val message: String,
) : Serializable {
    enum class Type {
        @JsonKey("info")
        INFO
    }
}
