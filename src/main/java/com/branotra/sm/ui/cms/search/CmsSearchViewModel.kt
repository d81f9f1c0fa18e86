/*
 * Holds the state behind the CMS search screen. Text pushed into queryRelay is debounced, folded
 * into a new CmsSearchRequest by updateRequest, and searched through the page repository by
 * loadResults, which stores the response. The fragment observes the LiveData fields and signals,
 * and trackSearch reports the current query with the stored hit count.
 */
package com.branotra.sm.ui.cms.search

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.RestaurantAnalyticsTask
import com.branotra.sm.data.model.request.CmsSearchRequest
import com.branotra.sm.data.model.request.MayaRecommendationRequest
import com.branotra.sm.data.model.response.CmsSearchResponse
import com.branotra.sm.data.model.response.DynamicPage
import com.branotra.sm.data.repository.DynamicPageRepository
import com.branotra.sm.data.repository.FavoriteDynamicPageRepository
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.ui.events.UnitLiveData
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class CmsSearchViewModel(
    val analytics: AnalyticsTracker,
    val pageRepository: DynamicPageRepository,
    val favoriteRepository: FavoriteDynamicPageRepository
) : ScreenViewViewModel() {
    /**
     * Replaced, never changed in place: each debounced query passes it through updateRequest
     * before loadResults reads it.
     */
    var request = CmsSearchRequest(pageNumber = 1)
    var response: CmsSearchResponse? = null
    var lastQuery: String? = null
    var totalPages = 0
    var pageIndex = 0
    var pageSize = 0
    var loadedCount = 0
    var totalPageNumber = 0
    val recommendationRequest =
        MayaRecommendationRequest(1, 1, position = "FIRST")

    val resultParts = ArrayList<DynamicPage>()
    val newsParts = ArrayList<DynamicPage>()

    val resultsLiveData = MutableLiveData<List<DynamicPage>>()
    val newsLiveData = MutableLiveData<List<DynamicPage>>()
    val countLiveData = MutableLiveData<Int>()

    /** A favourite toggle of a search result went through: true when favourited, false when unfavourited. */
    val favouritesUpdatedLiveData = MutableLiveData<Boolean>()

    val loadingSignal = UnitLiveData()
    val emptySignal = UnitLiveData()

    /**
     * BehaviorSubject keeps its latest value for a new subscriber; the only subscriber is the one
     * set up in init.
     */
    val queryRelay = BehaviorSubject.create<String>()

    init {
        // A text that follows the previous one within 500 ms replaces it, so only the last text of
        // a burst is searched, and the handling moves to the main thread, where loadResults calls
        // loadingSignal.
        disposables.add(
            queryRelay.toFlowable(BackpressureStrategy.LATEST)
                .debounce(500L, TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { query ->
                    lastQuery = query
                    updateRequest(request.copy(queryText = query))
                    loadResults()
                }
        )
    }

    fun loadResults() {
        val currentRequest = request
        val parts = resultParts
        // A first-page request clears the collected results and signals loading; loadedCount then
        // records how many results were held before this page. The flag passed to
        // launchInScopeWithDefaults is true only for pages after the first.
        if (currentRequest.isFirstPage()) {
            parts.clear()
            loadingSignal.call()
        }
        loadedCount = parts.size
        launchInScopeWithDefaults(!currentRequest.isFirstPage()) {
            response = pageRepository.searchCmsContents(currentRequest)
        }
    }

    /**
     * Sends the flag, the current query text and the last response's hit count, which is null
     * before any response has arrived.
     */
    fun trackSearch(showHitCount: Boolean) {
        val queryText = request.queryText
        val hitCount = response?.hitCount
        val analytics = analytics
        analytics.track(
            Completable.fromAction(RestaurantAnalyticsTask(analytics, showHitCount, queryText, hitCount))
        )
    }

    /**
     * An empty or null query is stored as null with a page size of 5; any other text, for example
     * "a", is kept as it is with a page size of 20.
     */
    fun updateRequest(request1: CmsSearchRequest) {
        val queryText = request1.queryText
        val value = if (queryText == null || queryText.isEmpty()) null else queryText
        val queryText1: CharSequence? = request1.queryText
        // Empty queries load a short default list, real queries a full page
        request = request1.copy(
            queryText = value,
            pageSize = if (queryText1 == null || queryText1.isEmpty()) {
                5
            } else {
                20
            }
        )
    }
}
