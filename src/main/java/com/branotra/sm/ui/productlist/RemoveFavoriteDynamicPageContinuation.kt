/*
 * Removes a favourite dynamic page through the repository, passes the result to
 * NetworkResult.throwError, then sets loadingLive to false.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.DynamicPageIdRequest

class RemoveFavoriteDynamicPageContinuation(
    private val viewModel: ProductListViewModel,
    private val request: DynamicPageIdRequest,
) {
    suspend operator fun invoke() {
        NetworkResult.throwError(
            viewModel.favoriteDynamicPageRepository.removeFavoriteDynamicPage(
                request
            )
        )
        // If throwError throws, this line is skipped and loadingLive keeps its previous value.
        viewModel.loadingLive.value = false
    }
}
