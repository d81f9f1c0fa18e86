/*
 * Wraps the score reasons read from the JSON "data" key, and compares and hashes each instance
 * only by that payload.
 */
package com.branotra.sm.data.food.feedbacks

import com.google.gson.annotations.SerializedName as JsonKey

data class ScoreReasonsModel(
    @field:JsonKey("data")
    val data: ScoreReasons
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScoreReasonsModel

        // Equality depends entirely on how ScoreReasons defines its own equals.
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        return data.hashCode()
    }
}
