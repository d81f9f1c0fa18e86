/*
 * Passes the requested custom-texts version to CustomTextsService and returns its NetworkResult
 * unchanged, adding no caching or mapping.
 */
package com.branotra.sm.data.customtexts.datasource

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.CustomTextsService
import com.branotra.sm.data.customtexts.model.CustomTextsResponse

class CustomTextsRemoteDataSource(
    private val customTextsService: CustomTextsService
) {
    suspend fun getCustomTexts(
        version: Int
    ): NetworkResult<CustomTextsResponse> {
        return customTextsService.getCustomTexts(version)
    }
}
