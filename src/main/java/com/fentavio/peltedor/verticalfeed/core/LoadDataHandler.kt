/*
 * Adapts the data manager's feed update callback to the view. The group items, update reason, data
 * source and trigger time in milliseconds are passed unchanged and in the same order to
 * view.loadData.
 */
package com.fentavio.peltedor.verticalfeed.core

import com.fentavio.peltedor.data.PeltedorGroupItem
import com.fentavio.peltedor.data.managers.network.DataSource
import com.fentavio.peltedor.data.managers.processing.DataUpdateReason

internal class LoadDataHandler(
    private val view: STRVerticalFeedView,
) : (List<PeltedorGroupItem>, DataUpdateReason, DataSource, Long) -> Unit {
    override fun invoke(
        requestParameters: List<PeltedorGroupItem>,
        reason: DataUpdateReason,
        networkRequestType: DataSource,
        triggeredTimeInMillis: Long,
    ) {
        view.loadData(
            requestParameters,
            reason,
            networkRequestType,
            triggeredTimeInMillis
        )
    }
}
