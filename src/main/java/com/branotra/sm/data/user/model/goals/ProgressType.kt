/*
 * Progress kinds that Gson maps from the annotated JSON names, with isAmount testing for AMOUNT
 * only.
 */
package com.branotra.sm.data.user.model.goals

import com.google.gson.annotations.SerializedName as JsonKey

enum class ProgressType {
    @JsonKey("AMOUNT")
    AMOUNT,

    @JsonKey("FREQUENCY")
    FREQUENCY,

    @JsonKey("COUNT")
    COUNT,

    INVALID;

    fun isAmount(): Boolean =
        this == AMOUNT
}
