/*
 * Forwards the processed group items, data update reason, data source and start timestamp to the
 * view's handleLoadedData under the names processedGroups, reason, loadOrigin and startedAtMillis.
 */
package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.data.managers.network.DataSource
import com.fentavio.peltedor.data.managers.processing.DataUpdateReason
import com.fentavio.peltedor.data.PeltedorGroupItem

internal class FeedUpdateHandler(
    private val view: PeltedorVerticalFeedPresenterView
) : (List<PeltedorGroupItem>, DataUpdateReason, DataSource, Long) -> Unit {

    override fun invoke(items: List<PeltedorGroupItem>, dataReason: DataUpdateReason, networkReason: DataSource, timestamp: Long) {
        view.handleLoadedData(
            processedGroups = items,
            reason = dataReason,
            loadOrigin = networkReason,
            startedAtMillis = timestamp
        )
    }
}
