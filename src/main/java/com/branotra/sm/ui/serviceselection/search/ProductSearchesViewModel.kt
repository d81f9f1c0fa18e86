package com.branotra.sm.ui.serviceselection.search

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.data.search.SearchRepository
import com.branotra.sm.util.ext.dispatchTo
import app.ui.misc.ScreenViewViewModel

class ProductSearchesViewModel(
    val searchRepository: SearchRepository,
    val productRepository: ProductRepository
) : ScreenViewViewModel() {
    val searchesResults = MutableLiveData<Any?>()
    val deleteResults = MutableLiveData<Any?>()
    /**
     * Fetches all product searches without locking the screen; dispatchTo registers the request
     * with disposables.
     */
    fun loadAllProductSearches() {
        RequestResponseHandler.get()
            .sendRequestWithoutScreenLocking(searchRepository.allProductSearches, SearchViewModelCallback(this, 2), SearchViewModelCallback(this, 3))
            .dispatchTo(disposables)
    }
}
