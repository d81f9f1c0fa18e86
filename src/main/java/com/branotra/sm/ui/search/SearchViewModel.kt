package com.branotra.sm.ui.search

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.search.AutoCompleteResult
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.data.search.SearchByBarcodeUseCase
import com.branotra.sm.data.search.SearchRepository
import com.branotra.sm.database.model.ProductSearch
import com.branotra.sm.ui.pickupstore.map.MultiCallbackListener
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
    private val bannerRepository: BannerRepository,
    private val searchByBarcodeUseCase: SearchByBarcodeUseCase?,
    private val changeCartUseCase: ChangeCartUseCase,
    private val productRepository: ProductRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val companyStore: CompanyStore,
    private val sessionStore: UniqueIdGenerator,
) : ScreenViewViewModel() {

    val recentSearches = MutableLiveData<List<ProductSearch>>()
    val trendKeywords = MutableLiveData<List<String>>()
    val banner = MutableLiveData<List<Banner>>()
    val autoCompleteInfos = MutableLiveData<AutoCompleteResult?>()

    private val searchSubject = io.reactivex.subjects.BehaviorSubject.create<String>()

    private val mutableAutoComplete = MutableLiveData<AutoCompleteResult>()
    val autoComplete: MutableLiveData<AutoCompleteResult> = mutableAutoComplete

    private val isSearching = AtomicBoolean(false)

    init {
        // debounced search input, handled on the main thread
        val debounced = searchSubject
            .toFlowable(BackpressureStrategy.LATEST)
            .debounce(300L, TimeUnit.MILLISECONDS)
        val mapped = io.reactivex.internal.operators.flowable.i(
            debounced,
            MultiCallbackListener(SearchViewModelCallback(this, 0), 18),
            0
        )
        val subscriber = io.reactivex.internal.subscribers.a_2(
            MultiCallbackListener(SearchViewModelCallback(this, 11), 19)
        )
        // Upstream work runs on the io scheduler, and results arrive on the main thread so they
        // can update LiveData.
        mapped
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(subscriber)
        // Added to disposables so the stream is disposed together with the view model's other
        // requests.
        disposables.add(subscriber)
    }

    /**
     * Results go to SearchViewModelCallback actions 7 and 8, and the request is tracked in
     * disposables.
     */
    fun fetchAutoCompleteInfos(searchText: String) {
        val autoCompleteInfos = searchRepository
            .getAutoCompleteInfos(searchText)
            .toObservable()
        requestResponseHandler
            .sendRequestWithoutScreenLocking(autoCompleteInfos, SearchViewModelCallback(this, 7), SearchViewModelCallback(this, 8))
            .addTo(disposables)
    }

    /**
     * Results go to SearchViewModelCallback actions 9 and 10, and the request is tracked in
     * disposables.
     */
    fun fetchAllProductSearches() {
        requestResponseHandler
            .sendRequestWithoutScreenLocking(searchRepository.allProductSearches, SearchViewModelCallback(this, 9), SearchViewModelCallback(this, 10))
            .addTo(disposables)
    }
}
