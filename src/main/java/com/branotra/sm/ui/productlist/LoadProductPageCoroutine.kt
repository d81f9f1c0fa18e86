/*
 * Turns loading on and fetches one page through the criteria's criterion. On success it publishes
 * the page and updates search state, using the current cart or an empty default cart.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.data.cart.model.DefaultEmptyCart
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.util.ext.dataOrThrow

/**
 * Loads a product page and publishes its results, or the error of the response.
 */
internal suspend fun ProductListViewModel.loadProductPage(criteria: ProductListCriteria, page: Int) {
    setLoading(true)

    val response = criteria.criterion.getProducts(page, productRepository)

    if (response.successful) {
        val productInfo = response.dataOrThrow()
        // pageIndex receives the total hit count, narrowed with toInt, not the page number.
        this.pageIndex = productInfo.hitCount.toInt()
        publishSearchResults(productInfo, page)

        updateSearchState(page, cartSubject.value ?: DefaultEmptyCart.from(), productInfo)
    } else {
        // The message falls back to the error code when no detail is given.
        errorLive.value = ServiceException(response.errorDetail ?: response.errorCode, response.errorCode)
        // Only the failure path clears loading; on success this function never clears it itself.
        setLoading(false)
    }
}
