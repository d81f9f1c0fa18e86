/*
 * Answers a story condition check for an item by delegating to the reels data manager's
 * updateStoryCondition and returning its result.
 */
package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.data.PeltedorItem
import com.fentavio.peltedor.data.managers.processing.ReelsDataManager

internal class StoryConditionRelay(
    private val manager: ReelsDataManager
) : (PeltedorItem?) -> Boolean {

    override fun invoke(item: PeltedorItem?): Boolean =
        manager.updateStoryCondition(item)
}
