/*
 * Each data class carries the new value of one filter setting and, being a data class, equals any
 * other instance with the same values. The objects hold no data and exist once each, so a check
 * for them matches by identity.
 */
package actions

import app.codec.BaseAction
import com.branotra.sm.compose.screen.galneto.model.OrderAmountType
import com.branotra.sm.compose.screen.galneto.model.RatingType
import com.branotra.sm.compose.screen.galneto.model.RestaurantDistanceType
import com.branotra.sm.compose.screen.galneto.model.SortType

// The restaurant filter sheet's actions FoodFilterRestaurantsViewModel.handleAction takes (beside app.actions.*).

data class UpdateSort(val sort: SortType) : BaseAction()

data class UpdateRating(val rating: RatingType) : BaseAction()

data class UpdateDistance(val distanceType: RestaurantDistanceType) : BaseAction()

data class UpdateOrderAmount(val orderAmount: OrderAmountType) : BaseAction()

data class UpdateOnlyOpen(val isEnabled: Boolean) : BaseAction()

data class UpdateHasDiscount(val isEnabled: Boolean) : BaseAction()

/**
 * The selected ids are a set, so an id counts at most once; isAll is a separate flag, and nothing
 * here keeps it consistent with the set.
 */
data class UpdateCuisines(val selectedIds: Set<Long>, val isAll: Boolean) : BaseAction()

object ApplyFilter : BaseAction()

object ClearFilters : BaseAction()

object ToggleCuisinesExpanded : BaseAction()

object TogglePaymentsExpanded : BaseAction()
