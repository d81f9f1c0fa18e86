/*
 * Lists the two invoice types; Gson maps each JSON string, value repeats it, and two helpers test
 * the case.
 */
package com.branotra.sm.data.model

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonKey

enum class InvoiceType(val value: String) : Serializable {
    @JsonKey("INDIVIDUAL")
    INDIVIDUAL("INDIVIDUAL"),

    @JsonKey("CORPORATE")
    CORPORATE("CORPORATE");

    fun isCorporate() = this == CORPORATE

    fun isIndividual() = this == INDIVIDUAL
}
