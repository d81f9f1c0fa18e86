/*
 * Asks favoriteRepository to remove a dynamic page, passes the response to
 * NetworkResult.throwError, then sets favouritesUpdatedLiveData to false.
 */
package com.branotra.sm.ui.cms.search

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.DynamicPageIdRequest

internal suspend fun CmsSearchViewModel.removeFavoriteDynamicPageCoroutine(request: DynamicPageIdRequest) {
    val response = favoriteRepository.removeFavoriteDynamicPage(request)
    NetworkResult.throwError(response)
    favouritesUpdatedLiveData.value = false
}
