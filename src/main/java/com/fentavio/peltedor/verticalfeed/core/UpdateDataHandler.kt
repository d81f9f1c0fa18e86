/*
 * Passes a story group list, which may be null, and its update reason straight to view.updateData,
 * in that order.
 */
package com.fentavio.peltedor.verticalfeed.core

import com.fentavio.peltedor.data.StoryGroupList
import com.fentavio.peltedor.data.managers.processing.DataUpdateReason

internal class UpdateDataHandler(
    private val view: STRVerticalFeedView,
) : (StoryGroupList?, DataUpdateReason) -> Unit  {
    override fun invoke(update: StoryGroupList?, reason: DataUpdateReason) {
        view.updateData(update, reason)
    }
}
