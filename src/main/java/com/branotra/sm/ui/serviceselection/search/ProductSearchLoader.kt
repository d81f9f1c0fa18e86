/*
 * Loads one page of product search results for the search view model on its coroutine scope. A
 * failed page goes to errorLiveData. A successful page starts a cart request whose outcome reaches
 * CartLoadCallback, and the request either locks the screen or does not. The analytics then run
 * right away, without waiting for the cart, so they read whatever cartInfo and queryType the view
 * model holds at that moment. The shared pendingCompanyCheck flag is read and cleared by the first
 * analytics send.
 */
package com.branotra.sm.ui.serviceselection.search

import androidx.lifecycle.viewModelScope
import com.branotra.sm.analytics.SearchAnalyticsEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.util.ext.dataOrThrow
import kotlinx.coroutines.launch
import io.reactivex.Completable

fun ServiceSelectionSearchViewModel.loadProductSearchResults(
    criteria: ProductListCriteria,
    page: Int,
    lockScreen: Boolean,
    sendAnalytics: Boolean
) {
    viewModelScope.launch {
        val criterion = criteria.criterion
        // The criterion decides which product request is made for this page, using
        // productRepository.
        val result = criterion.getProducts(page, productRepository)
        if (result.successful) {
            val response = result.dataOrThrow()
            // Each branch gives CartLoadCallback its own kind: 0 and 1 for the screen-locking
            // request, and 2 and 3 for the non-locking one, whose subscription is kept in
            // disposables.
            if (lockScreen) {
                RequestResponseHandler.get().sendRequest(getCartUseCase.execute().toObservable(),
                    { CartLoadCallback(this@loadProductSearchResults, response, page, 0).invoke(it) },
                    { CartLoadCallback(this@loadProductSearchResults, response, page, 1).invoke(it) })
            } else {
                disposables.add(RequestResponseHandler.get().sendRequestWithoutScreenLocking(getCartUseCase.execute().toObservable(),
                    { CartLoadCallback(this@loadProductSearchResults, response, page, 2).invoke(it) },
                    { CartLoadCallback(this@loadProductSearchResults, response, page, 3).invoke(it) }))
            }
        } else {
            // When errorDetail is null, the error code doubles as the message.
            errorLiveData.setValue(ServiceException(result.errorDetail ?: result.errorCode, result.errorCode))
            // Returning here means a failed page never sends analytics.
            return@launch
        }
        val response = result.dataOrThrow()
        if (sendAnalytics) {
            // pendingCompanyCheck is read and then set to false before the company test, so the
            // flag is cleared whatever the company is. Only one send can report true until
            // something sets the flag again.
            analytics.track(Completable.fromAction(SearchAnalyticsEvent(analytics, criteria.title, queryType,
                response.hitCount.toInt(),
                pendingCompanyCheck.also { pendingCompanyCheck = false } && companyStore.company == CompanyStore.CompanyType.SANALMARKET
            )))
            // Each product's position counts across pages at 30 per page. For example, page 2
            // index 0 gives (2 - 1) * 30 + 0 = 30, and page 1 index 5 gives 5.
            analytics.trackProductListing(
                criteria.title ?: "",
                queryType?.analyticsKey ?: "",
                companyStore,
                criteria.topCategoryName ?: "",
                // 30 products per page
                ProductConverter.convertToProductModels(response.storeProductInfos, cartInfo, ProductListItemType.STANDARD)
                    .mapIndexed { index, m -> m.apply { position = (page - 1) * 30 + index } },
                response.hitCount.toInt(),
            )
        }
    }
}
