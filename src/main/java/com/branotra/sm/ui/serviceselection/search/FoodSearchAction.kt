/*
 * Runs a food search on the view model's coroutine scope and publishes the response to
 * foodSearchResults. It then queues two analytics events built from the same response. The search
 * title comes from the caller, and the query type comes from the view model's shared queryType
 * field. If foodSearch throws, neither the LiveData nor the analytics are updated.
 */
package com.branotra.sm.ui.serviceselection.search

import androidx.lifecycle.viewModelScope
import com.branotra.sm.analytics.SearchAnalyticsEvent
import com.branotra.sm.analytics.SearchDrawerEventTask
import com.branotra.sm.data.model.request.FoodSearchRequest
import kotlinx.coroutines.launch
import io.reactivex.Completable

fun ServiceSelectionSearchViewModel.loadFoodSearch(request: FoodSearchRequest, title: String?) {
    viewModelScope.launch {
        val response = foodRepository.foodSearch(request)
        foodSearchResults.value = response
        // Analytics are sent only when both a title and a query type are known
        title?.let { searchTitle ->
            queryType?.let { qt ->
                analytics.track(Completable.fromAction(SearchAnalyticsEvent(analytics, searchTitle, qt, response.storeInfos.size, false)))
                // Missing values become empty strings. The store event counts response.storeInfos,
                // while this drawer event reports response.hitCount. Completable.fromAction defers
                // each action until the tracker subscribes.
                analytics.track(Completable.fromAction(SearchDrawerEventTask(analytics, request.query ?: "", qt.analyticsKey ?: "", response.hitCount)))
            }
        }
    }
}
