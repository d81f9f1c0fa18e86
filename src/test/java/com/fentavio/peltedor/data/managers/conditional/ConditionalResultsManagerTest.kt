/*
 * Tests ConditionalResultsManager, which reads stored interactive answers from shared preferences
 * and sets conditionsMet on every story of the groups passed to loadResults. Poll answers are read
 * as booleans from stryly-poll-results and quiz answers as ints from stryly-quiz-results. A
 * story's conditions are a list of inner lists. Each inner list passes when any of its conditions
 * matches, and the story passes only when every inner list passes. Stories with null conditions
 * pass. evaluateStory(null) returns false.
 */
package com.fentavio.peltedor.data.managers.conditional

import android.app.Application
import android.content.Context
import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.StoryType
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.StoryCondition
import com.fentavio.peltedor.data.StoryItem
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConditionalResultsManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * The last argument is the expected reaction; null means no answer is expected.
     */
    private fun cond(id: String, type: String, reaction: Int?) =
        StoryCondition(id, type, StoryCondition.Expectation(reaction))

    /**
     * The conditions list is the eleventh argument. Everything else is fixed filler.
     */
    private fun story(id: String, conditions: List<List<StoryCondition>>?) =
        StoryItem(id, id, null, null, null, null, null, null, 5000L, StoryType.entries.first(), conditions, null, null, JsonObject(emptyMap()))

    private fun group(vararg stories: StoryItem) = PeltedorGroupItem(
        "g", "g", null, null, null, stories.toMutableList(), StoryGroupType.Default, false, null, null, null, null,
        false, null, null, null, 0, 0, 0
    )

    @Test
    fun storyShowsOnlyWhenTheStoredPollAnswerMatches() {
        // commit writes synchronously, so the answer is stored before loadResults reads it.
        context.getSharedPreferences("stryly-poll-results", Context.MODE_PRIVATE).edit().putBoolean("p1", false).commit()
        val yes = story("yes", listOf(listOf(cond("p1", "poll", 0))))
        val no = story("no", listOf(listOf(cond("p1", "poll", 1))))

        ConditionalResultsManager(context).loadResults(listOf(group(yes, no)))

        // The stored false matches expectation 1, not expectation 0.
        assertEquals(listOf(false, true), listOf(yes.conditionsMet, no.conditionsMet))
    }

    @Test
    fun anyComponentSatisfiesAGroupButEveryGroupMustBeSatisfied() {
        context.getSharedPreferences("stryly-quiz-results", Context.MODE_PRIVATE).edit().putInt("q1", 2).commit()
        // Either condition may match; the stored 2 satisfies the second one.
        val orStory = story("or", listOf(listOf(cond("q1", "quiz", 0), cond("q1", "quiz", 2))))
        // The first inner list passes, but the second expects 1, so the story fails.
        val andStory = story("and", listOf(listOf(cond("q1", "quiz", 2)), listOf(cond("q1", "quiz", 1))))
        // An empty inner list has nothing to match and fails the story, even though the other list
        // passes.
        val emptyGroup = story("empty", listOf(listOf(cond("q1", "quiz", 2)), emptyList()))

        ConditionalResultsManager(context).loadResults(listOf(group(orStory, andStory, emptyGroup)))

        assertTrue(orStory.conditionsMet)
        assertFalse(andStory.conditionsMet)
        assertFalse(emptyGroup.conditionsMet)
    }

    @Test
    fun unansweredInteractiveMatchesOnlyANullExpectation() {
        // Nothing is stored for iq in this test, so only a condition expecting null can match.
        val waiting = story("waiting", listOf(listOf(cond("iq", "image_quiz", null))))
        val answered = story("answered", listOf(listOf(cond("iq", "image_quiz", 1))))
        val plain = story("plain", null)
        val manager = ConditionalResultsManager(context)

        manager.loadResults(listOf(group(waiting, answered, plain)))

        assertTrue(waiting.conditionsMet)
        assertFalse(answered.conditionsMet)
        // A story without conditions passes.
        assertTrue(manager.evaluateStory(plain))
        assertFalse(manager.evaluateStory(null))
    }
}
