/*
 * Backs the saved product searches screen. Saved searches are loaded through
 * RequestResponseHandler without locking the screen, and each result is pushed to uiStateFlow as a
 * list state. Trend keywords and keyword saves come in through callback methods: keywords become a
 * state, failures go to errorLiveData, and a save triggers a reload. Every request's subscription
 * is kept in disposables.
 */
package com.branotra.sm.ui.serviceselection.search

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.data.search.SearchRepository
import com.branotra.sm.util.ext.dispatchTo
import app.ui.misc.ScreenViewViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class ProductSearchesViewModel(
    val searchRepository: SearchRepository,
    val productRepository: ProductRepository
) : ScreenViewViewModel() {
    val searchesResults = MutableLiveData<Any?>()
    val deleteResults = MutableLiveData<Any?>()
    fun loadAllProductSearches() {
        RequestResponseHandler.get()
            .sendRequestWithoutScreenLocking(searchRepository.allProductSearches, { list ->
                SearchViewModelCallback(this, 6).invoke(list)
                // tryEmit never suspends, and its Boolean result is ignored here.
                mutableUiState.tryEmit(ProductSearchesSearchesListData(list))
            }, SearchViewModelCallback(this, 3))
            .dispatchTo(disposables)
    }

    /**
     * Screen states; the last searches list and the last trend keywords are replayed to a new
     * collector.
     */
    private val mutableUiState = MutableSharedFlow<RequestResponse>(replay = 2)
    /**
     * The replay of 2 keeps the two most recent values in the order they were emitted, whatever
     * their type.
     */
    val uiStateFlow: SharedFlow<RequestResponse> = mutableUiState

    /** Deletes the current company's saved searches; deleteResults gets true once they are gone. */
    fun deleteAllSearches() {
        RequestResponseHandler.get()
            .sendRequestWithoutScreenLocking(searchRepository.deleteAll(), { deleted ->
                deleteResults.value = deleted
            }, SearchViewModelCallback(this, 1))
            .dispatchTo(disposables)
    }

    fun onTrendKeywordsLoaded(keywords: List<String>?) {
        // A null keyword list becomes an empty one, so collectors always receive a list.
        mutableUiState.tryEmit(ProductSearchesTrendKeywordsResultData(keywords.orEmpty()))
    }

    fun onTrendKeywordsFailed(throwable: Throwable) {
        // Keyword loading failures are reported through the same errorLiveData as request errors.
        errorLiveData.value = throwable
    }

    /** A saved keyword reloads the list. */
    fun onKeywordSaved(saved: Boolean) {
        // The reload happens whatever the value of saved is.
        loadAllProductSearches()
    }

    fun onKeywordSaveFailed(throwable: Throwable) {
        errorLiveData.value = throwable
    }
}
