/*
 * Wraps the data manager's updateStoryCondition as a function object and returns its Boolean
 * result for each story item unchanged.
 */
package com.fentavio.peltedor.verticalfeed.core

import com.fentavio.peltedor.data.PeltedorItem
import com.fentavio.peltedor.data.managers.processing.ReelsDataManager

internal class UpdateStoryConditionRef(
    private val receiver: ReelsDataManager
) : (PeltedorItem) -> Boolean {
    override fun invoke(storyItem: PeltedorItem): Boolean {
        return receiver.updateStoryCondition(storyItem)
    }
}
