/*
 * Checks that SingleUserGoalMapper passes a goal through UserGoalMapper and adds the total count
 * from the wrapping response. Also checks its fallback model when there is no response at all.
 */
package com.branotra.sm.data.home.mapper

import com.branotra.sm.data.user.model.goals.CrossRetentionDeepLinkType
import com.branotra.sm.data.user.model.goals.DisplayType
import com.branotra.sm.data.user.model.goals.GoalStep
import com.branotra.sm.data.user.model.goals.GoalsTarget
import com.branotra.sm.data.user.model.goals.ProgressType
import com.branotra.sm.data.user.model.goals.SingleUserGoalResponse
import com.branotra.sm.data.user.model.goals.UserGoalResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SingleUserGoalMapperTest {

    /**
     * Every field gets a distinct value so each mapped output can be traced back to its source.
     * For example, 20 comes out as company, the target's 40 as targetCompany, and "50 TL" as
     * totalEarningText. Only the step list varies.
     */
    private fun goal(steps: List<GoalStep?>?) = UserGoalResponse(
        ProgressType.COUNT, DisplayType.values().first(), "Hedef", "açıklama", 20, "detay", "img", "2025-01-01",
        true, GoalsTarget(40, "50 TL", "kupon", "app://x", "COMPANY"), null, steps,
        "Git", "app://cta", "logo", true, null,
    )

    @Test
    fun theSingleGoalKeepsTheCountAndFieldsOfTheAnswerWithStepsByPriority() {
        // The steps are out of order and include a null. The expected labels a, b, c show the null
        // dropped and the steps sorted ascending by their first argument, 1, 2, 3.
        val steps = listOf(GoalStep(3, "t3", "c", false), null, GoalStep(1, "t1", "a", true), GoalStep(2, "t2", "b", false))

        // The total count of 5 comes from the first argument of SingleUserGoalResponse.
        val model = SingleUserGoalMapper(UserGoalMapper()).map(SingleUserGoalResponse(5, goal(steps = steps)))

        assertEquals(5, model.totalCount)
        assertEquals(listOf("a", "b", "c"), model.steps.map { it.label })
        assertEquals("Hedef", model.title)
        assertEquals("detay", model.campaignDetail.details)
        assertEquals("kupon", model.couponDetail.details)
        assertEquals("50 TL", model.totalEarningText)
        assertEquals("app://x", model.deepLink)
        assertEquals(20, model.company)
        assertEquals(40, model.targetCompany)
        assertTrue(model.completed)
        assertTrue(model.sponsored)
        assertFalse(model.forStudent)
        assertEquals("app://cta", model.callToActionUrl)
    }

    @Test
    fun noGoalGivesAnEmptyInvalidGoalWithoutRedirect() {
        // A null response still yields a model rather than null.
        val model = SingleUserGoalMapper(UserGoalMapper()).map(null)

        assertEquals(0, model.totalCount)
        assertEquals(ProgressType.INVALID, model.type)
        assertEquals(DisplayType.INVALID, model.displayType)
        assertEquals(CrossRetentionDeepLinkType.NOTREDIRECTED.value, model.deepLinkType)
        // A missing target is marked with the INVALID_TARGET_COMPANY constant.
        assertEquals(UserGoalMapper.INVALID_TARGET_COMPANY, model.targetCompany)
        assertTrue(model.steps.isEmpty())
        // UserGoalMapper on its own maps null to an empty list.
        assertEquals(emptyList<Any>(), UserGoalMapper().map(null))
    }
}
