/*
 * Holds one immutable snapshot of the galneto filter and sort screen: the chosen sort and rating,
 * distance and order-amount types, the cuisine, payment and delivery-provider selections, the
 * loading and error status, and the expand flags of the cuisine and payment sections. As a data
 * class it is changed by copying with new values. Its defaults start rating, distance and order
 * amount at ALL, leave every selection set empty and keep loading off and error null.
 */
package galneto.state

import com.branotra.sm.compose.screen.galneto.model.OrderAmountType
import com.branotra.sm.compose.screen.galneto.model.RatingType
import com.branotra.sm.compose.screen.galneto.model.RestaurantDistanceType
import com.branotra.sm.compose.screen.galneto.model.SortType
import com.branotra.sm.data.food.filters.SelectedFilterOptions
import com.branotra.sm.data.food.filters.FilterPaymentMethod
import com.branotra.sm.data.model.response.food.AllCuisines

/**
 * Nine values have no default and must always be passed: sort, ratingThreshold, eta, allCuisines,
 * allPaymentMethods, onlyOpen, hasDiscount, isAllCuisinesSelected and isAllPaymentMethodsSelected.
 * Only isAllDeliveryMethodsSelected defaults to true. Cuisine ids are Long, while payment and
 * delivery-provider ids are String.
 */
data class GalneToState
constructor(
    val sort: SortType,
    val rating: RatingType = RatingType.ALL,
    val distanceType: RestaurantDistanceType = RestaurantDistanceType.ALL,
    val orderAmount: OrderAmountType = OrderAmountType.ALL,
    val ratingThreshold: Float,
    val eta: Float,
    val isLoading : Boolean = false,
    val error : String? = null,
    val isFilterApplied : Boolean = false,
    val allCuisines: List<AllCuisines>,
    val allPaymentMethods: List<FilterPaymentMethod>,
    val selectedCuisineIds: Set<Long> = emptySet(),
    val selectedPaymentIds: Set<String> = emptySet(),
    val selectedDeliveryProviderIds: Set<String> = emptySet(),
    val onlyOpen: Boolean,
    val hasDiscount: Boolean,
    val isAllCuisinesSelected : Boolean,
    val isAllPaymentMethodsSelected: Boolean,
    val isAllDeliveryMethodsSelected: Boolean = true,
    val searchQuery: String? = null,
    val sortCriteria: String? = null,
    val maxDeliveryDuration: Int? = null,
    val scoreBiggerThan: Double? = null,
    val selectedFilterOptions: SelectedFilterOptions? = null,
    val isExpandedCuisine : Boolean = false,
    val isExpandedPayments: Boolean = false,
    val prettyName: String? = null
)
