package com.fentavio.peltedor.verticalfeed.core

import com.fentavio.peltedor.data.managers.network.NetworkRequestType
import com.fentavio.peltedor.data.managers.processing.DataUpdateReason

internal class LoadDataHandler(
    private val view: STRVerticalFeedView,
) : (List<Any?>, DataUpdateReason, NetworkRequestType, Long) -> Unit {
    override fun invoke(
        requestParameters: List<Any?>,
        reason: DataUpdateReason,
        networkRequestType: NetworkRequestType,
        triggeredTimeInMillis: Long,
    ) {
        // Forwards all four arguments unchanged and in the same order. The parameters stay untyped
        // until loadData reads them.
        view.loadData(
            requestParameters,
            reason,
            networkRequestType,
            triggeredTimeInMillis
        )
    }
}
