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
    /**
     * The rate service sends these reasons as complaints, so every reason counts as negative: the
     * rate screen shows them for ratings 1 to 3 and filters them out for 4 and 5.
     */
    val isPositive: Boolean get() = false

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
