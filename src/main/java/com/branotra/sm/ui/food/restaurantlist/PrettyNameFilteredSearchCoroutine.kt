/*
 * Runs one page of a restaurant search limited to a pretty name plus the request's filters, as a
 * suspend block passed to a launcher. It may first move the search bar promote into the view
 * model's search-area slot. It then joins each list filter into a comma-separated string and calls
 * the repository. The response's hit count, page count and title are copied into the view model
 * before the response is published. Finally it loads or clears the cuisine banners and applies
 * filters to the response.
 */
package com.branotra.sm.ui.food.restaurantlist

import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.util.ext.formatDecimalComma
import kotlinx.coroutines.CoroutineScope

class PrettyNameFilteredSearchCoroutine(
    private val viewModel: RestaurantListViewModel,
    private val prettyName: String,
    private val request: FoodSearchRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Move the search bar promote over when its link points at this pretty name
        val promotes = viewModel.searchBar.promotes
        // The match is case-sensitive, and a missing promote or link is treated as an empty
        // string.
        if (viewModel.searchBar.promotes?.callToActionUrl.orEmpty().contains(prettyName, false)) {
            // The promote moves only when the slot is empty, so a promote already there is kept
            // and the search bar keeps its own.
            if (viewModel.searchAreaPromotes == null) {
                viewModel.searchAreaPromotes = promotes
                viewModel.searchBar.promotes = null
            }
        }

        // An empty list and a missing list both become null rather than an empty string; for
        // example, ids [3, 7] give "3,7".
        val cuisineIdsString = request.cuisineIds
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(",")

        val paymentTypesString = request.paymentTypes
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(",")

        val deliveryProvidersString = request.deliveryProviders
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(",")

        val response = viewModel.foodRepository.searchWithPrettyNameFiltered(
            prettyName = prettyName,
            cuisineIds = cuisineIdsString,
            hasDiscount = request.hasDiscount,
            maxDeliveryDuration = request.maxDeliveryDuration,
            minimumCartAmount = request.maxMinimumCartAmount,
            storeDistanceInKms = request.storeDistanceInKms,
            onlyOpen = request.onlyOpen,
            query = request.query,
            sortCriteria = request.sortCriteria,
            paymentTypes = paymentTypesString,
            minStoreScore = request.scoreBiggerThan.formatDecimalComma(),
            deliveryProviders = deliveryProvidersString,
            page = request.pageNumber,
            size = request.pageSize
        )
        // These values are stored before the response is published, so code that reads hitCount
        // and pageCount when it sees the new response gets this page's values, as the type-4
        // result handler does.
        viewModel.hitCount = response.hitCount
        viewModel.pageCount = response.pageCount
        viewModel.title = response.title
        viewModel.searchResultsData.value = response
        val cuisineIds = request.cuisineIds
        // A non-null id list, even an empty one, starts a banner load; only a null list clears the
        // banners.
        if (cuisineIds != null) {
            viewModel.loadBanners(cuisineIds.toList())
        } else {
            viewModel.banners.value = listOf<Any>()
        }
        viewModel.applyFilters(response)
    }
}
