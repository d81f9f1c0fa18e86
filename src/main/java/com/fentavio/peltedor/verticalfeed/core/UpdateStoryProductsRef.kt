/*
 * Wraps the data manager's updateStoryProducts as a function object, so code expecting a group and
 * story callback can call it with the same arguments.
 */
package com.fentavio.peltedor.verticalfeed.core

import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.PeltedorItem
import com.fentavio.peltedor.data.managers.processing.ReelsDataManager

internal class UpdateStoryProductsRef(
    private val receiver: ReelsDataManager
) : (PeltedorGroupItem, PeltedorItem) -> Unit {
    override fun invoke(groupItem: PeltedorGroupItem, storyItem: PeltedorItem) {
        receiver.updateStoryProducts(groupItem, storyItem)
    }
}
