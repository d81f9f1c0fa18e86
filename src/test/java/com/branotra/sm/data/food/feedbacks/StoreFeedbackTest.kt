/*
 * Checks the relative age label that StoreFeedback.getReviewTime builds from a review's timestamp.
 * It runs against the real clock and the app's string resources under Robolectric.
 */
package com.branotra.sm.data.food.feedbacks

import android.app.Application
import com.branotra.sm.data.food.restaurantdetail.RatingModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoreFeedbackTest {

    private val context = RuntimeEnvironment.getApplication()

    /** How a review written [secondsAgo] seconds ago is dated on the restaurant's reviews list. */
    private fun age(secondsAgo: Long): String {
        val rating = RatingModel("4.0", null, null, null)
        // The timestamp is the current time minus the age in milliseconds, so a negative age
        // places the review in the future.
        return StoreFeedback("Lezzetli", null, System.currentTimeMillis() - secondsAgo * 1000, 1, rating, rating, rating, 2L)
            .getReviewTime(context)
    }

    @Test
    fun aReviewIsDatedInTheLargestWholeUnitOfItsAge() {
        // A review dated 600 seconds in the future is labelled Now.
        assertEquals("Now", age(-600))
        assertEquals("30 Second ago", age(30))
        assertEquals("1 Minute ago", age(90))
        // 7199 seconds is just under two hours, so the whole-hour count is 1.
        assertEquals("1 Hour ago", age(7199))
        assertEquals("6 Day ago", age(6 * 86400 + 100))
        // 20 days is labelled with 20/7 rounded down, which is 2 weeks.
        assertEquals("2 Week ago", age(20 * 86400))
        // 400 days is labelled as 1 year.
        assertEquals("1 Year ago", age(400 * 86400))
    }
}
