/*
 * A predicate that accepts a story item only when it is not hidden.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.data.StoryItem

internal object NotHiddenItemChecker : (StoryItem) -> Boolean {
    override fun invoke(item: StoryItem): Boolean {
        return !item.hidden
    }
}
