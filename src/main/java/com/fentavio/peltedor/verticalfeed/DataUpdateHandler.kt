/*
 * Passes the story group list and its update reason straight to the presenter view's updateData,
 * forwarding a null list as is.
 */
package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.data.StoryGroupList
import com.fentavio.peltedor.data.managers.processing.DataUpdateReason

internal class DataUpdateHandler(
    private val view: PeltedorVerticalFeedPresenterView
) : (StoryGroupList?, DataUpdateReason) -> Unit {

    override fun invoke(group: StoryGroupList?, reason: DataUpdateReason) {
        view.updateData(group, reason)
    }
}
