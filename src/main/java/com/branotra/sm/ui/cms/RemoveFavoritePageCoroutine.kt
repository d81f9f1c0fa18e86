/*
 * Unfavorites a dynamic page through the repository, checks the result with
 * NetworkResult.throwError, then sets bookmarkState false.
 */
package com.branotra.sm.ui.cms

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.DynamicPageIdRequest

internal suspend fun CmsViewModel.removeFavoritePage(request: DynamicPageIdRequest) {
    NetworkResult.throwError(favoriteDynamicPageRepository.removeFavoriteDynamicPage(request = request))
    bookmarkState.value = false
}
