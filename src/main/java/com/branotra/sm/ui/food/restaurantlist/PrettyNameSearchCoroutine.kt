/*
 * Runs one page of a search by pretty name alone. It follows the same steps as the filtered
 * variant but sends only the pretty name, page number and page size, so the request's other
 * filters are not sent. The promote move, stored counts and title, published response, banner
 * handling and applyFilters call all match that variant.
 */
package com.branotra.sm.ui.food.restaurantlist

import com.branotra.sm.data.model.request.FoodSearchRequest
import kotlinx.coroutines.CoroutineScope

class PrettyNameSearchCoroutine(
    private val viewModel: RestaurantListViewModel,
    private val prettyName: String,
    private val request: FoodSearchRequest
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Move the search bar promote over when its link points at this pretty name
        val promotes = viewModel.searchBar.promotes
        if (viewModel.searchBar.promotes?.callToActionUrl.orEmpty().contains(prettyName, false)) {
            // An existing search-area promote is kept, and the search bar promote is cleared only
            // when it is moved.
            if (viewModel.searchAreaPromotes == null) {
                viewModel.searchAreaPromotes = promotes
                viewModel.searchBar.promotes = null
            }
        }

        val response = viewModel.foodRepository.foodSearchWithPrettyName(
            prettyName,
            request.pageNumber,
            request.pageSize
        )
        viewModel.hitCount = response.hitCount
        viewModel.pageCount = response.pageCount
        viewModel.title = response.title
        viewModel.searchResultsData.value = response
        val cuisineIds = request.cuisineIds
        // Banners still follow the request's cuisine ids even though those ids are not sent with
        // this search; null ids clear the banners.
        if (cuisineIds != null) {
            viewModel.loadBanners(cuisineIds.toList())
        } else {
            viewModel.banners.value = emptyList<Any>()
        }
        viewModel.applyFilters(response)
    }
}
