/*
 * Favorites a dynamic page through the repository, checks the result with
 * NetworkResult.throwError, then sets bookmarkState true.
 */
package com.branotra.sm.ui.cms

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.DynamicPageIdRequest

internal suspend fun CmsViewModel.addFavoritePage(request: DynamicPageIdRequest) {
    NetworkResult.throwError(favoriteDynamicPageRepository.favoriteDynamicPage(request = request))
    bookmarkState.value = true
}
