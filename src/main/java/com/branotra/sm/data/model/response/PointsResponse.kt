/*
 * Reads the balanceCodeMap JSON object as PointInfo entries keyed by code.
 */
package com.branotra.sm.data.model.response

import com.branotra.sm.data.model.response.campaign.PointInfo
import com.google.gson.annotations.SerializedName as JsonKey

data class PointsResponse(
    @field:JsonKey("balanceCodeMap")
    val pointInfos: Map<String, PointInfo>
) {

    companion object {
        /**
         * Returns only the map values, in the map's iteration order, and drops the keys.
         */
        fun PointsResponse.toPointInfoList(): List<PointInfo> = pointInfos.values.toList()
    }
}
