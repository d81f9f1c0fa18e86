/*
 * Sends the favourite request for a dynamic page and passes the result to
 * NetworkResult.throwError. The loading flag is set to true only if that call returns.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.DynamicPageIdRequest

class FavoriteDynamicPageJob(private val viewModel: ProductListViewModel, private val request: DynamicPageIdRequest) {

    suspend fun run() {
        NetworkResult.throwError(viewModel.favoriteDynamicPageRepository.favoriteDynamicPage(request))
        viewModel.loadingLive.value = true
    }
}
