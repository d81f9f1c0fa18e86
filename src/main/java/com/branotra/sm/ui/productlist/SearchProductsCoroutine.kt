/*
 * Runs one search pass inside a coroutine scope. It sets loading, records the referrer event id
 * and fetches the page. On success it publishes the results, updates the search state and loads
 * banners in a child coroutine.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.data.cart.model.DefaultEmptyCart
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.util.ext.dataOrThrow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads a product page, publishes the results and then waits for the
 * banner load job started for the same criteria.
 */
internal suspend fun CoroutineScope.searchProductsCoroutine(
    viewModel: ProductListViewModel,
    loading: Boolean,
    referrerEventId: Long?,
    listCriteria: ProductListCriteria,
    page: Int,
) {
    viewModel.setLoading(loading)
    // The referrer id is pushed before the fetch, whether or not the fetch succeeds.
    viewModel.eventSender.pushId(referrerEventId)
    val response = listCriteria.criterion.getProducts(page, viewModel.productRepository)
    if (!response.successful) {
        viewModel.errorLive.value = ServiceException(response.errorDetail ?: response.errorCode, response.errorCode)
        // Failure clears loading even when loading was false, and returns before any banners load.
        viewModel.setLoading(false)
        return
    }
    val result = response.dataOrThrow()
    viewModel.pageIndex = result.hitCount.toInt()
    viewModel.publishSearchResults(result, page)
    viewModel.updateSearchState(page, viewModel.cartSubject.value ?: DefaultEmptyCart.from(), result)
    // join suspends until the banner job finishes, so loading clears only after the banners load.
    launch { SearchBannersLoadJob(viewModel, listCriteria).run() }
        .join()

    // Loading is cleared only if this call turned it on.
    if (loading) {
        viewModel.setLoading(false)
    }
}
