/*
 * Holds one store review: its comment, an optional answer, three ratings and its creation time,
 * and turns that time into a localized relative-age label. Equality and hashing cover every field,
 * and a null answer hashes as zero. getReviewTime reads the system clock on each call, so the same
 * review yields different text as time passes.
 */
package com.branotra.sm.data.food.feedbacks

import android.content.Context
import com.branotra.sm.data.food.restaurantdetail.RatingModel
import app.resources.StringResources

data class StoreFeedback(
    val comment: String,
    val answer: String?,
    val createdAt: Long,
    val orderId: Int,
    val serviceRating: RatingModel,
    val speedRating: RatingModel,
    val tasteRating: RatingModel,
    val userId: Long,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StoreFeedback

        if (comment != other.comment) return false
        if (answer != other.answer) return false
        if (createdAt != other.createdAt) return false
        if (orderId != other.orderId) return false
        if (serviceRating != other.serviceRating) return false
        if (speedRating != other.speedRating) return false
        if (tasteRating != other.tasteRating) return false
        if (userId != other.userId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = comment.hashCode()
        result = 31 * result + (answer?.hashCode() ?: 0)
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + orderId
        result = 31 * result + serviceRating.hashCode()
        result = 31 * result + speedRating.hashCode()
        result = 31 * result + tasteRating.hashCode()
        result = 31 * result + userId.hashCode()
        return result
    }

    /**
     * createdAt is compared against System.currentTimeMillis, so it must be epoch milliseconds;
     * the gap is truncated to whole seconds.
     */
    fun getReviewTime(context: Context): String {
        val now = System.currentTimeMillis()
        var diffInSeconds = (now - createdAt) / 1000
        // A createdAt later than the device clock is clamped to zero, so it shows the now text
        // rather than a negative count.
        if (diffInSeconds < 0) diffInSeconds = 0

        return when {
            diffInSeconds == 0L ->
                context.getString(StringResources.now)

            diffInSeconds < 60 ->
                "$diffInSeconds ${context.getString(StringResources.second_ago)}"

            diffInSeconds < 3600 ->
                "${diffInSeconds / 60} ${context.getString(StringResources.minute_ago)}"

            diffInSeconds < 86400 ->
                "${diffInSeconds / 3600} ${context.getString(StringResources.hour_ago)}"

            // Every branch uses integer division, so counts round down: 7,199 seconds divided by
            // 3,600 gives 1 hour.
            diffInSeconds < 7 * 86400 ->
                "${diffInSeconds / 86400} ${context.getString(StringResources.day_ago)}"

            // From 7 to 364 days the count is in weeks: 30 days is 2,592,000 seconds, and divided
            // by 604,800 that gives 4 weeks. From 365 days on it counts years of exactly 365 days.
            diffInSeconds < YEAR * 86400 ->
                "${diffInSeconds / (WEEK * 86400)} ${context.getString(StringResources.week_ago)}"

            else ->
                "${diffInSeconds / (YEAR * 86400)} ${context.getString(StringResources.year_ago)}"
        }
    }

    /**
     * Both are counts of days, multiplied by 86,400 seconds per day in getReviewTime.
     */
    companion object {
        private const val WEEK = 7L
        private const val YEAR = 365L
    }
}
