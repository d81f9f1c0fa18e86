/*
 * Fits the data manager's story-product update to a two-argument function type, passing the group
 * and story straight through with no checks.
 */
package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.PeltedorItem
import com.fentavio.peltedor.data.managers.processing.ReelsDataManager

internal class UpdateStoryProductsAdapter(
    private val reelsDataManager: ReelsDataManager,
) : (PeltedorGroupItem, PeltedorItem) -> Unit {
    override fun invoke(
        group: PeltedorGroupItem,
        story: PeltedorItem,
    ) {
        reelsDataManager.updateStoryProducts(group, story)
    }
}
