/*
 * Tests SeenStateStorage.markSeenStates, which writes one true entry per seen story into the
 * stryly-seen-state preferences. Each key is the group id and story id joined by an underscore,
 * with _segment appended when the group has a segment. Unseen stories write nothing.
 */
package com.fentavio.peltedor.data.managers.storage

import android.app.Application
import android.content.Context
import com.fentavio.peltedor.StoryGroupType
import com.fentavio.peltedor.StoryType
import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.StoryItem
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeenStateStorageTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * seen is set after construction because the constructor does not take it.
     */
    private fun story(id: String, seen: Boolean) =
        StoryItem(id, id, null, null, null, null, null, null, 5000L, StoryType.entries.first(), null, null, null, JsonObject(emptyMap()))
            .also { it.seen = seen }

    /**
     * The segment is the sixteenth constructor argument.
     */
    private fun group(id: String, segment: String?, vararg stories: StoryItem) = PeltedorGroupItem(
        id, id, null, null, null, stories.toMutableList(), StoryGroupType.Default, false, null, null, null, null,
        false, null, null, segment, 0, 0, 0
    )

    @Test
    fun seenStoriesAreStoredPerGroupAndSegmentAndUnseenOnesAreNot() {
        SeenStateStorage(context).markSeenStates(
            listOf(
                group("7", null, story("1", true), story("2", false)),
                group("8", "vip", story("1", true))
            )
        )

        // all returns every entry in the file, so the equality below also shows that no key was
        // written for the unseen story 2.
        val stored = context.getSharedPreferences("stryly-seen-state", Context.MODE_PRIVATE).all
        // Story 1 appears in both groups, but the group id and segment keep the two keys apart.
        assertEquals(mapOf("7_1" to true, "8_1_vip" to true), stored)
    }
}
