package search

import androidx.core.os.bundleOf
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.ui.food.search.FoodSearchResultFragment

/**
 * Builds the food search result screen for a search request: the request's filters become the
 * screen's initial filter selection (cuisines from the list passed in), under "KEY_ARGS".
 */
object FoodSearchResultFactory {
    fun create(
        request: FoodSearchRequest,
        queryType: QueryType?,
        isFromSearch: Boolean,
        isFromCuisine: Boolean,
        cuisines: List<AllCuisines>?,
        extra: Any?
    ): FoodSearchResultFragment {
        val options = SelectedFilterOptions(
            query = request.query,
            onlyOpen = request.onlyOpen ?: false,
            promotionRestaurant = request.hasDiscount ?: false,
            restaurantScore = request.scoreBiggerThan,
            minCartCost = request.maxMinimumCartAmount,
            deliveryDuration = request.maxDeliveryDuration,
            selectedCuisines = cuisines,
            storeInDistance = request.storeDistanceInKms
        )
        return FoodSearchResultFragment().apply {
            arguments = bundleOf("KEY_ARGS" to FoodSearchResultFragment.Args(options, queryType, isFromSearch))
        }
    }
}
