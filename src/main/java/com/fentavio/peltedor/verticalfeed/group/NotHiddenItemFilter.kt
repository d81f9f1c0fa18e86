/*
 * Returns true for items whose hidden flag is false, and false for hidden ones.
 */
package com.fentavio.peltedor.verticalfeed.group

import com.fentavio.peltedor.data.StoryItem

internal object NotHiddenItemFilter : (StoryItem) -> Boolean {
    override fun invoke(item: StoryItem): Boolean {
        return !item.hidden
    }
}
