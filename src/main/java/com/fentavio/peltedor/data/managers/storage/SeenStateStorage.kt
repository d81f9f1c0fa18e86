package com.fentavio.peltedor.data.managers.storage

import android.content.Context
import com.fentavio.peltedor.data.PeltedorGroupItem

internal class SeenStateStorage(
    context: Context,
    name: String = "stryly-seen-state",
) : PreferenceStorage(context, name) {

    /**
     * Stores every seen item of [peltedorGroupList] whose key is not stored yet.
     * The key is "groupId_itemId", followed by "_segmentKey" when the group has one.
     */
    internal fun markSeenStates(peltedorGroupList: List<PeltedorGroupItem>?) {
        // A null list yields no keys, so nothing is written.
        val seenStateKeys = peltedorGroupList?.flatMap { peltedorGroup ->
            val segmentPostfix = peltedorGroup.segmentKey.value?.let { "_$it" }

            peltedorGroup.items.mapNotNull { peltedorItem ->
                val storyStateKey = "${peltedorGroup.id}_${peltedorItem.id}"
                // Example: group 7, item 3, segment key a gives 7_3_a; without a segment key, 7_3.
                val postfixedStoryStateKey = segmentPostfix?.let { storyStateKey + it } ?: storyStateKey

                // Unseen items never clear a stored key, and keys already present are not written
                // again.
                if (peltedorItem.seen && !preferences.contains(postfixedStoryStateKey)) {
                    postfixedStoryStateKey
                } else {
                    null
                }
            }
        } ?: listOf()

        // Stores each collected key as seen.
        seenStateKeys.forEach { putValue(it, true) }
    }
}
