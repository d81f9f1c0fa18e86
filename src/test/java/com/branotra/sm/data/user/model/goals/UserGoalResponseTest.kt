/*
 * Checks the isCompleted rule of UserGoalResponse for each ProgressType, and its Parcelable round
 * trip with a progress summary, a step list containing null, and a null progress type.
 */
package com.branotra.sm.data.user.model.goals

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserGoalResponseTest {

    /**
     * Only the progress type, summary, steps and the student and sponsored flags vary. Every other
     * field is fixed.
     */
    private fun goal(
        type: ProgressType? = ProgressType.COUNT,
        summary: GoalsProgressSummary? = null,
        steps: List<GoalStep?>? = null,
        student: Boolean? = null,
        sponsored: Boolean? = null,
    ) = UserGoalResponse(
        type, DisplayType.INVALID, "Hedef", null, 20, "detay", null, "2025-01-01",
        null, GoalsTarget(40, "50 TL", null, "app://x", "COMPANY"), summary, steps,
        null, "app://cta", "logo", sponsored, student,
    )

    @Test
    fun aGoalIsCompletedWhenItsProgressReachesTheTarget() {
        // For AMOUNT, the third and fourth summary values decide: 100 of 100 is complete, 99 of
        // 100 is not.
        assertTrue(goal(ProgressType.AMOUNT, GoalsProgressSummary(0, 0, 100, 100, "")).isCompleted)
        assertFalse(goal(ProgressType.AMOUNT, GoalsProgressSummary(0, 0, 99, 100, "")).isCompleted)
        // For COUNT and FREQUENCY, the first two summary values decide: 3 and 2 is not complete, 3
        // and 3 is complete.
        assertFalse(goal(ProgressType.COUNT, GoalsProgressSummary(3, 2, 0, 0, "")).isCompleted)
        assertTrue(goal(ProgressType.FREQUENCY, GoalsProgressSummary(3, 3, 0, 0, "")).isCompleted)
        // INVALID is not complete here even though both values are 0.
        assertFalse(goal(ProgressType.INVALID, GoalsProgressSummary(0, 0, 0, 0, "")).isCompleted)
    }

    @Test
    fun aGoalPassedToAnotherScreenArrivesUnchanged() {
        val sent = listOf(
            goal(summary = GoalsProgressSummary(3, 1, null, null, "1/3"), steps = listOf(GoalStep(1, "t", "a", true), null),
                student = true, sponsored = false),
            goal(type = null, student = false, sponsored = true),
        )

        sent.forEach { original ->
            val parcel = Parcel.obtain()
            original.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            // Reading back gives an object equal to the one written.
            assertEquals(original, UserGoalResponse.CREATOR.createFromParcel(parcel))
            // Reading consumed exactly the bytes that were written, so nothing was left over or
            // read past the end.
            assertEquals(parcel.dataSize(), parcel.dataPosition())
            parcel.recycle()
        }
    }
}
