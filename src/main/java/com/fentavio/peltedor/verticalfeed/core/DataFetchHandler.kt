/*
 * Turns a data update reason into a fetchData call on the view, so callers can trigger reloads.
 */
package com.fentavio.peltedor.verticalfeed.core

import com.fentavio.peltedor.data.managers.processing.DataUpdateReason

internal class DataFetchHandler(
    private val view: STRVerticalFeedView,
) : (DataUpdateReason) -> Unit  {
    override fun invoke(reason: DataUpdateReason) {
        view.fetchData(reason)
    }
}
