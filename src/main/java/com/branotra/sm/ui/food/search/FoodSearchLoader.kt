/*
 * Runs one food search and pushes the outcome through the view model in a fixed order: a loading
 * state, then an empty or loaded result, the query state, cuisine banners or cleared filters, and
 * two analytics tasks. It reads and rewrites the view model's shared storeItems and cartInfo, so
 * the results are merged with the cart known at load time.
 */
package com.branotra.sm.ui.food.search

import com.branotra.sm.analytics.SearchAnalyticsEvent
import com.branotra.sm.analytics.SearchDrawerEventTask
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.data.model.request.RestaurantBannerRequest
import com.branotra.sm.data.model.response.foodsearch.search.SurveyInfo
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import kotlinx.coroutines.CoroutineScope
import io.reactivex.Completable

class FoodSearchLoader(
    private val viewModel: FoodSearchViewModel,
    private val request: FoodSearchRequest,
    private val insertData: Boolean,
    private val queryType: QueryType?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.filterFlow.emit(LoadingState)
        val response = viewModel.foodRepository.foodSearch(request)
        // pageNumber takes the response's hitCount, not a page index, and is later sent to the
        // drawer analytics task.
        viewModel.pageNumber = response.hitCount

        val surveyInfoState = viewModel.surveyController.surveyInfoState
        if ((surveyInfoState.value as SurveyInfo?)?.isSurveySendSuccessfully == true) {
            surveyInfoState.value = null
        }

        // Example: with 20 stored items and a response of 10 stores, insertData false leaves 10
        // items and insertData true leaves 30.
        if (!insertData) viewModel.storeItems.clear()
        viewModel.storeItems.addAll(FoodSearchViewModel.mergeStoreProducts(response.storeInfos, viewModel.cartInfo))
        if (response.storeInfos.isEmpty()) {
            viewModel.filterFlow.emit(EmptyResults(response.recommendationInfos))
        } else {
            // ListLoaded carries the whole accumulated list rather than just this page, and asks
            // for a scroll to the top only when the list was replaced.
            viewModel.filterFlow.emit(
                ListLoaded(
                    storeInfos = viewModel.storeItems,
                    maxPageCount = response.pageCount,
                    shouldScrollTop = !insertData
                )
            )
        }
        viewModel._queryState.value = response.copy(
            storeInfos = FoodSearchViewModel.mergeStoreProducts(response.storeInfos, viewModel.cartInfo)
        )
        // Banners load in a separate coroutine only for a non-empty cuisine list; a null or empty
        // list, or a banner error through callback code 0, clears the filter state.
        request.cuisineIds?.toMutableList()?.let { cuisines ->
            if (cuisines.isNotEmpty()) {
                viewModel.launchInScopeWithDefaults(
                    onError = FoodSearchCallback(viewModel, 0),
                    block = { RestaurantBannerLoader(viewModel, RestaurantBannerRequest(cuisines)).load() }
                )
            } else {
                viewModel._filterState.value = emptyList()
            }
        } ?: kotlin.run { viewModel._filterState.value = emptyList() }
        viewModel.analyticsTracker.track(
            Completable.fromAction(SearchAnalyticsEvent(
                    analyticsTracker = viewModel.analyticsTracker,
                    query = request.query,
                    queryType = queryType,
                    storeInfoSize = response.storeInfos.size,
                    isSuggestion = false
                ))
        )
        viewModel.analyticsTracker.track(
            Completable.fromAction(SearchDrawerEventTask(
                    viewModel.analyticsTracker,
                    request.query.orEmpty(),
                    queryType?.analyticsKey.orEmpty(),
                    viewModel.pageNumber
                ))
        )
    }
}
