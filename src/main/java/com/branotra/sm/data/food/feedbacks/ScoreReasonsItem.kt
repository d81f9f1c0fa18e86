package com.branotra.sm.data.food.feedbacks

/**
 * isChecked is mutable and part of equals and hashCode, so toggling it changes the hash of an item
 * held in a hash-based collection.
 */
data class ScoreReasonsItem(
    val label: String,
    val reason: String,
    var isChecked: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ScoreReasonsItem

        if (label != other.label) return false
        if (reason != other.reason) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + isChecked.hashCode()
        return result
    }
}
