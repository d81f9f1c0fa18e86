/*
 * Holds the search screen's data and starts its requests. Typed text goes into a BehaviorSubject,
 * which is debounced and filtered, and the surviving text is handled on the main thread.
 * Repository calls run through RequestResponseHandler, with SearchResultCallback action codes as
 * the success and error callbacks, and results land in the LiveData fields below. Every
 * subscription is kept in the inherited disposables.
 */
package com.branotra.sm.ui.search

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.search.AutoCompleteResult
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.data.search.SearchByBarcodeUseCase
import com.branotra.sm.data.search.SearchRepository
import com.branotra.sm.database.model.ProductSearch
import com.branotra.sm.util.SingleEventLiveData
import com.branotra.sm.util.ext.addTo
import app.navigation.UniqueIdGenerator
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class SearchViewModel(
    val requestResponseHandler: RequestResponseHandler,
    val searchRepository: SearchRepository,
    val bannerRepository: BannerRepository,
    val searchByBarcodeUseCase: SearchByBarcodeUseCase,
    private val changeCartUseCase: ChangeCartUseCase,
    val productRepository: ProductRepository,
    val analyticsTracker: AnalyticsTracker,
    val companyStore: CompanyStore,
    val sessionStore: UniqueIdGenerator,
) : ScreenViewViewModel() {

    val recentSearches = MutableLiveData<List<ProductSearch>>()
    val trendKeywords = MutableLiveData<List<String>>()
    val banner = MutableLiveData<List<Banner>>()
    val autoCompleteInfos = MutableLiveData<AutoCompleteResult?>()

    private val searchSubject = io.reactivex.subjects.BehaviorSubject.create<String>()

    private val mutableAutoComplete = MutableLiveData<AutoCompleteResult>()
    val autoComplete: MutableLiveData<AutoCompleteResult> = mutableAutoComplete

    /** While set, typed text is not searched. */
    val paused = AtomicBoolean(false)

    /** The same handler under the name the barcode search uses. */
    val requestSender: RequestResponseHandler get() = requestResponseHandler

    // Set by SearchResultCallback
    val searchHistory = MutableLiveData<List<ProductSearch>>()
    val recommendations = MutableLiveData<List<Any?>>()
    val suggestions = MutableLiveData<List<Any?>>()
    val autoCompleteResult = MutableLiveData<AutoCompleteResult>()
    val error = MutableLiveData<Throwable>()

    /** The product a scanned barcode found (set by the barcode search's collector), handed on once. */
    val mutableState = SingleEventLiveData<ProductModel>()

    init {
        // debounced search input, handled on the main thread
        val debounced = searchSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .debounce(300L, TimeUnit.MILLISECONDS)
        // SearchResultCallback action 0 decides whether text passes, and its result is cast to
        // Boolean. Text that passes goes to action 11 on the main thread.
        val mapped = debounced.filter { SearchResultCallback(this, 0).invoke(it) as Boolean }
        val subscriber = mapped
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { SearchResultCallback(this, 11).invoke(it) }
        disposables.add(subscriber)
    }

    /**
     * The request runs without screen locking. Results go to callback 7 and errors to callback 8.
     */
    fun fetchAutoCompleteInfos(searchText: String) {
        val autoCompleteInfos = searchRepository
            .getAutoCompleteInfos(searchText)
            .toObservable()
        requestResponseHandler
            .sendRequestWithoutScreenLocking(autoCompleteInfos, callback(7), callback(8))
            .addTo(disposables)
    }

    fun fetchAllProductSearches() {
        // Results go to callback 9 and errors to callback 10.
        requestResponseHandler
            .sendRequestWithoutScreenLocking(searchRepository.allProductSearches, callback(9), callback(10))
            .addTo(disposables)
    }

    /** Typed text goes through the debounced stream, unless autocomplete is off. */
    fun autoComplete(text: String, isAutoCompleteEnabled: Boolean) {
        // When autocomplete is off, the text is dropped, not held back for later.
        if (isAutoCompleteEnabled) {
            searchSubject.onNext(text)
        }
    }

    /**
     * A search goes straight to the autocomplete fetch, skipping the debounce.
     */
    fun search(query: String) = fetchAutoCompleteInfos(query)

    /** SearchResultCallback's action as a request callback. */
    private fun callback(action: Int): (Any?) -> Unit = { SearchResultCallback(this, action).invoke(it) }

    fun refresh() = fetchAllProductSearches()

    /** Saved searches containing the text (all of them for an empty text) go to searchHistory. */
    fun filterRecentSearches(text: String) {
        // Matching is a case-insensitive substring check, so "milk" matches a saved query "Oat
        // Milk". Results go to callback 1 and errors to callback 2.
        val filtered = searchRepository.allProductSearches.map { list ->
            list.filter { it.query.contains(text, ignoreCase = true) }
        }
        requestResponseHandler
            .sendRequestWithoutScreenLocking(filtered, callback(1), callback(2))
            .addTo(disposables)
    }

    fun onTrendKeywordsLoaded(keywords: List<String>?) {
        trendKeywords.value = keywords
    }

    fun onBannerLoaded(banners: List<Banner>?) {
        banner.value = banners
    }

    fun onRequestFailed(throwable: Throwable) {
        error.value = throwable
    }

    /** Deletes every saved search; success refreshes the list. */
    fun deleteAll() {
        // These are the same request and callback codes 14 and 15 that SearchClickListener's
        // clear-all branch uses.
        requestResponseHandler
            .sendRequest(searchRepository.deleteAll(), callback(14), callback(15))
            .addTo(disposables)
    }
}
