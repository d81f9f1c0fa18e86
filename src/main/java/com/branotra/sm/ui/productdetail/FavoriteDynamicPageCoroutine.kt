/*
 * Sends a favorite request for a dynamic page through the repository and hands the result to
 * NetworkResult.throwError.
 */
package com.branotra.sm.ui.productdetail

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.DynamicPageIdRequest

internal suspend fun ProductDetailViewModel.favoriteDynamicPageCoroutine(data: DynamicPageIdRequest) {
    NetworkResult.throwError(favoriteDynamicPageRepository.favoriteDynamicPage(data))
    // Only reached if throwError returns without throwing.
    viewEvents.value = true
}
