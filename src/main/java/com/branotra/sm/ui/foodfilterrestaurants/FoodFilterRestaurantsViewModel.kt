/*
 * Keeps the selections of a restaurant filter sheet in a StateFlow of GalneToState and mirrors
 * each change into SavedStateHandle under the companion's keys, so a recreated instance rebuilds
 * the same selections at construction. Chip callbacks turn a clicked id into an action, and
 * handleAction is the single place that updates the state and writes the saved keys.
 * SetSelectedFilterOptions replaces the whole selection at once from an options object. Payment
 * methods load in a coroutine started from init and are merged into the state later with copy, so
 * the state first appears with empty option lists. One-shot outcomes, such as a load error or a
 * clear, go out through eventFlow.
 */
package com.branotra.sm.ui.foodfilterrestaurants

import actions.ApplyFilter
import actions.ClearFilters
import app.actions.SetSelectedFilterOptions
import actions.ToggleCuisinesExpanded
import actions.TogglePaymentsExpanded
import actions.UpdateCuisines
import app.actions.UpdateDeliveryProviders
import actions.UpdateDistance
import actions.UpdateHasDiscount
import actions.UpdateOnlyOpen
import actions.UpdateOrderAmount
import app.actions.UpdatePaymentMethods
import actions.UpdateRating
import actions.UpdateSort
import app.navigation.UniqueIdGenerator
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import app.codec.BaseAction
import com.branotra.sm.compose.screen.galneto.model.OrderAmountType
import com.branotra.sm.compose.screen.galneto.model.RatingType
import com.branotra.sm.compose.screen.galneto.model.RestaurantDistanceType
import com.branotra.sm.compose.screen.galneto.model.SortType
import com.branotra.sm.compose.screen.galneto.model.orderAmountTypeFromValue
import com.branotra.sm.compose.screen.galneto.model.ratingTypeFromValue
import com.branotra.sm.compose.screen.galneto.model.restaurantDistanceTypeFromValue
import com.branotra.sm.compose.screen.galneto.model.sortTypeFromValue
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.domain.AllCuisinesAndPaymentMethodsManager
import com.branotra.sm.data.food.filters.FilterPaymentMethod
import com.branotra.sm.data.model.request.FilterClickRequest
import com.branotra.sm.data.model.response.food.AllCuisines
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import galneto.state.GalneToState

/**
 * ViewModel for the Food Restaurant Filter screen.
 *
 * Holds a mutable [GalneToState], persists selections in [SavedStateHandle],
 * fetches available cuisines/payment methods, and emits one-time [FilterEvent]s.
 *
 * @param savedStateHandle Used to persist filter selections across process death/navigation.
 * @param foodRepository Repository used to report filter clicks.
 * @param allCuisinesAndPaymentMethodsManager Provides available payment method filters.
 */
class FoodFilterRestaurantsViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val foodRepository: FoodRepository,
    val allCuisinesAndPaymentMethodsManager: AllCuisinesAndPaymentMethodsManager,
    private val analyticsTracker: UniqueIdGenerator
) : ScreenViewViewModel() {

    /**
     * Built eagerly from savedStateHandle when the property initializes, before the init block
     * launches any loading. Every later change goes through update, which retries its lambda if a
     * concurrent update wins the compare-and-set, so the lambdas must stay free of side effects.
     */
    internal val _filterState = MutableStateFlow<GalneToState>(
        createInitialFilterState()
    )
    /**
     * asStateFlow gives collectors a read-only view that cannot be cast back to the mutable flow.
     */
    val filterState: StateFlow<GalneToState> = _filterState.asStateFlow()

    /**
     * There is no replay, so an event emitted while nothing collects is dropped. With a collector
     * present, one event can wait in the extra buffer. If that buffer is still full when tryEmit
     * runs again, tryEmit returns false and the new event is lost instead of suspending the
     * caller.
     */
    internal val _eventChannel = MutableSharedFlow<FilterState>(extraBufferCapacity = 1)
    val eventFlow: SharedFlow<FilterState> = _eventChannel

    /**
     * Starts empty. No method in this class assigns it a new value.
     */
    internal val _cuisineOptionsState = MutableStateFlow<List<AllCuisines>>(emptyList())

    /**
     * Starts empty and is assigned once, in init, only if loading succeeds. On failure it stays
     * empty.
     */
    private val _paymentMethodsState = MutableStateFlow<List<FilterPaymentMethod>>(emptyList())

    /**
     * Builds the initial [GalneToState] using values recovered from [SavedStateHandle].
     */
    private fun createInitialFilterState(): GalneToState {
        // A missing key yields null, so a fresh screen falls back to the companion defaults (false
        // for both toggles).
        val onlyOpen = savedStateHandle.get<Boolean>(KEY_ONLY_OPEN) ?: DEFAULT_ONLY_OPEN
        val hasDiscount = savedStateHandle.get<Boolean>(KEY_HAS_DISCOUNT) ?: DEFAULT_HAS_DISCOUNT
        val selectedCuisineIds = savedStateHandle.get<Set<Long>>(KEY_SELECTED_CUISINES)
        val selectedPaymentIds = savedStateHandle.get<Set<String>>(KEY_SELECTED_PAYMENTS)
        val selectedDeliveryProviderIds =
            savedStateHandle.get<Set<String>>(KEY_SELECTED_DELIVERY_PROVIDER_IDS)
        // If no flag was saved, "all" is inferred from whether an id set was saved. On a fresh
        // screen there are no keys, so the flag is true. After UpdateCuisines saved {3} with
        // false, the stored false wins.
        val isAllCuisinesSelected =
            savedStateHandle[KEY_IS_ALL_CUISINES_SELECTED] ?: (selectedCuisineIds == null)
        val isAllPaymentMethodsSelected =
            savedStateHandle[KEY_IS_ALL_PAYMENT_METHODS_SELECTED] ?: (selectedPaymentIds == null)
        val isAllDeliveryMethodsSelected =
            savedStateHandle[KEY_IS_ALL_DELIVERY_METHOD_SELECTED] ?: (selectedDeliveryProviderIds == null)

        // runCatching turns a sortTypeFromValue failure on a stored Int into null, so a value it
        // cannot map falls back to SUGGESTED instead of crashing construction.
        val sort =
            savedStateHandle.get<Int>(KEY_SORT)?.let { runCatching { sortTypeFromValue(it) }.getOrNull() }
                ?: SortType.SUGGESTED
        // The rating chip and scoreBiggerThan (restaurantScore below) are both rebuilt from the
        // same KEY_RESTAURANT_SCORE double. ratingThreshold comes from the separate KEY_RATING
        // float.
        val rating = ratingTypeFromValue(savedStateHandle.get<Double?>(KEY_RESTAURANT_SCORE))
        val distance =
            restaurantDistanceTypeFromValue(savedStateHandle.get<Int?>(KEY_RESTAURANT_DISTANCE))
        val orderAmount = orderAmountTypeFromValue(savedStateHandle.get<Int?>(KEY_ORDER_AMOUNT))
        val ratingScore =
            savedStateHandle.get<Float?>(KEY_RATING) ?: DEFAULT_RATING_SCORE
        // A saved null, as SetSelectedFilterOptions writes when deliveryDuration is null, also
        // falls back here, to 120.0f.
        val eta = savedStateHandle.get<Float?>(KEY_ETA) ?: DEFAULT_ETA

        // These four have no default and stay null until an UpdateSort, UpdateRating or
        // SetSelectedFilterOptions action writes them.
        val query = savedStateHandle.get<String?>(KEY_QUERY)
        val sortCriteria = savedStateHandle.get<String?>(KEY_SORT_CRITERIA)
        val maxDeliveryDuration = savedStateHandle.get<Int?>(KEY_MAX_DELIVERY_DURATION)
        val restaurantScore = savedStateHandle.get<Double?>(KEY_RESTAURANT_SCORE)

        // Both option lists start empty and are filled later by the payment-method coroutine in
        // init. Saved id sets that are missing become empty sets.
        return GalneToState(
            sort = sort,
            rating = rating,
            distanceType = distance,
            orderAmount = orderAmount,
            ratingThreshold = ratingScore,
            eta = eta,
            allCuisines = emptyList(),
            allPaymentMethods = emptyList(),
            selectedCuisineIds = selectedCuisineIds ?: emptySet(),
            selectedPaymentIds = selectedPaymentIds ?: emptySet(),
            selectedDeliveryProviderIds = selectedDeliveryProviderIds ?: emptySet(),
            onlyOpen = onlyOpen,
            hasDiscount = hasDiscount,
            isAllCuisinesSelected = isAllCuisinesSelected,
            isAllPaymentMethodsSelected = isAllPaymentMethodsSelected,
            isAllDeliveryMethodsSelected = isAllDeliveryMethodsSelected,
            searchQuery = query,
            sortCriteria = sortCriteria,
            maxDeliveryDuration = maxDeliveryDuration,
            scoreBiggerThan = restaurantScore,
        )
    }

    /** Immutable snapshot of the current [GalneToState]. */
    val readOnlyState: StateFlow<GalneToState>
        get() = filterState

    /** Backing list of cuisine options shown by the UI. */
    val cuisineOptionsState: StateFlow<List<AllCuisines>>
        get() = _cuisineOptionsState

    /** Backing list of payment methods shown by the UI. */
    val paymentMethodsState: StateFlow<List<FilterPaymentMethod>>
        get() = _paymentMethodsState

    /**
     * The two loads run as independent coroutines in viewModelScope, so neither waits for the
     * other and both are cancelled when the ViewModel is cleared.
     */
    init {
        // Fetch cuisines and payment methods on ViewModel initialization.
        viewModelScope.launch { loadCuisines() }
        viewModelScope.launch {
            // runCatching wraps the fetch and both assignments, so any exception thrown while
            // fetching or building the list becomes an ErrorFilterState event instead of reaching
            // the scope.
            runCatching {
                val paymentMethods = allCuisinesAndPaymentMethodsManager.getFilterPaymentMethods()
                // The "all" option always comes first.
                val allPaymentMethods = buildList {
                    // The prepended entry makes the list one longer than what the manager
                    // returned. A manager result of 3 methods becomes 4 entries.
                    add(FilterPaymentMethod(null, "Tümü", ""))
                    addAll(paymentMethods)
                }
                // The same list goes to the standalone flow and into the filter state, so both
                // views show the same entries in the same order.
                _paymentMethodsState.value = allPaymentMethods
                _filterState.update { it.copy(allPaymentMethods = allPaymentMethods) }
            }.onFailure { throwable ->
                _eventChannel.tryEmit(
                    ErrorFilterState(
                        throwable.message ?: "Failed to load payment methods"
                    )
                )
            }
        }
    }

    /**
     * Handles incoming UI [Action]s and mutates filter state/events accordingly.
     *
     * Persists important selections into [savedStateHandle] and toggles expansion states.
     */
    fun handleAction(action: BaseAction) {
        // Used as a statement, so any BaseAction not listed here falls through and does nothing.
        when (action) {
            is UpdateSort -> {
                val sort = action.sort
                // A when expression over the SortType enum must be exhaustive, so adding an entry
                // to SortType will not compile until it gets a criteria string here.
                val criteria = when (sort) {
                    SortType.SUGGESTED -> "SUGGESTED"
                    SortType.OVERALL_SCORE_DESC -> "OVERALL_SCORE_DESC"
                    SortType.MIN_CART_AMOUNT_ASC -> "MIN_CART_AMOUNT_ASC"
                    SortType.DISTANCE -> "DISTANCE"
                }
                // sort and sortCriteria change together, so the chip and the request parameter
                // never disagree after this action.
                _filterState.update { it.copy(sort = sort, sortCriteria = criteria) }

                savedStateHandle[KEY_SORT] = sort.label
                savedStateHandle[KEY_SORT_CRITERIA] = criteria
            }

            is UpdateRating -> {
                val rating = action.rating
                // scoreBiggerThan mirrors rating.value. When rating.value is null, the score
                // filter is cleared along with it.
                _filterState.update { it.copy(rating = rating, scoreBiggerThan = rating.value) }

                // The Float copy is what createInitialFilterState reads back as ratingThreshold.
                // The Double under KEY_RESTAURANT_SCORE restores both the rating chip and
                // scoreBiggerThan.
                savedStateHandle[KEY_RATING] = rating.value?.toFloat()
                savedStateHandle[KEY_RESTAURANT_SCORE] = rating.value
            }

            is UpdateDistance -> {
                val distance = action.distanceType
                _filterState.update { it.copy(distanceType = distance) }
                savedStateHandle[KEY_RESTAURANT_DISTANCE] = distance.value
            }

            is UpdateOrderAmount -> {
                val order = action.orderAmount
                _filterState.update { it.copy(orderAmount = order) }
                savedStateHandle[KEY_ORDER_AMOUNT] = order.value
            }

            is ApplyFilter -> viewModelScope.launch { applyFilter() }

            is ClearFilters -> {
                // Fields not named in this copy, such as the option lists and the expansion flags,
                // keep their current values.
                _filterState.update {
                    it.copy(
                        sort = SortType.SUGGESTED,
                        rating = RatingType.ALL,
                        distanceType = RestaurantDistanceType.ALL,
                        orderAmount = OrderAmountType.ALL,
                        ratingThreshold = DEFAULT_RATING_SCORE,
                        eta = DEFAULT_ETA,
                        selectedCuisineIds = emptySet(),
                        selectedPaymentIds = emptySet(),
                        selectedDeliveryProviderIds = emptySet(),
                        onlyOpen = DEFAULT_ONLY_OPEN,
                        hasDiscount = DEFAULT_HAS_DISCOUNT,
                        isAllCuisinesSelected = true,
                        isAllPaymentMethodsSelected = true,
                        isAllDeliveryMethodsSelected = true,
                        searchQuery = null,
                        sortCriteria = null,
                        maxDeliveryDuration = null,
                        scoreBiggerThan = null,
                        selectedFilterOptions = null
                    )
                }

                // Storing null makes get return null on restore, so the fallbacks in
                // createInitialFilterState apply. For example, an empty id set is inferred and the
                // "all" flags become true.
                savedStateHandle[KEY_SELECTED_CUISINES] = null
                savedStateHandle[KEY_SELECTED_PAYMENTS] = null
                savedStateHandle[KEY_SELECTED_DELIVERY_PROVIDER_IDS] = null
                savedStateHandle[KEY_IS_ALL_CUISINES_SELECTED] = true
                savedStateHandle[KEY_IS_ALL_PAYMENT_METHODS_SELECTED] = true
                savedStateHandle[KEY_IS_ALL_DELIVERY_METHOD_SELECTED] = true
                savedStateHandle[KEY_SORT] = SortType.SUGGESTED.ordinal
                savedStateHandle[KEY_RATING] = RatingType.ALL.value
                savedStateHandle[KEY_ORDER_AMOUNT] = OrderAmountType.ALL.value
                savedStateHandle[KEY_RESTAURANT_DISTANCE] = RestaurantDistanceType.ALL.value
                savedStateHandle[KEY_ETA] = DEFAULT_ETA
                savedStateHandle[KEY_ONLY_OPEN] = DEFAULT_ONLY_OPEN
                savedStateHandle[KEY_HAS_DISCOUNT] = DEFAULT_HAS_DISCOUNT

                // These five keys have no non-null default, so they are reset to null and the
                // restored state has no query, criteria, duration or score.
                savedStateHandle[KEY_QUERY] = null
                savedStateHandle[KEY_SORT_CRITERIA] = null
                savedStateHandle[KEY_MAX_DELIVERY_DURATION] = null
                savedStateHandle[KEY_MAX_MINIMUM_CART_AMOUNT] = null
                savedStateHandle[KEY_RESTAURANT_SCORE] = null
                // Emitted only after both the in-memory state and the saved keys are reset, so a
                // collector that reads filterState on this event sees the cleared values.
                _eventChannel.tryEmit(ClearFilterEvent)
            }

            is UpdateOnlyOpen -> {
                // The toggle value is written to state and saved handle as given. The flipping
                // happens in onToggleOnlyOpen and onToggleHasDiscount.
                val isOnlyOpen = action.isEnabled
                _filterState.update { it.copy(onlyOpen = isOnlyOpen) }
                savedStateHandle[KEY_ONLY_OPEN] = isOnlyOpen
            }

            is UpdateHasDiscount -> {
                val hasDiscount = action.isEnabled
                _filterState.update { it.copy(hasDiscount = hasDiscount) }
                savedStateHandle[KEY_HAS_DISCOUNT] = hasDiscount
            }

            is UpdateCuisines -> {
                // The ids and the "all" flag are taken as given, with no check between them.
                // onCuisineSelected keeps them consistent by passing all as ids.isEmpty().
                val selected = action.selectedIds
                val all = action.isAll
                _filterState.update {
                    it.copy(
                        selectedCuisineIds = selected,
                        isAllCuisinesSelected = all
                    )
                }
                savedStateHandle[KEY_SELECTED_CUISINES] = selected
                savedStateHandle[KEY_IS_ALL_CUISINES_SELECTED] = all
            }

            is UpdatePaymentMethods -> {
                // Same pattern as cuisines, but the ids are strings and are stored unparsed.
                val selected = action.paymentIds
                val all = action.isAllSelected
                _filterState.update {
                    it.copy(
                        selectedPaymentIds = selected,
                        isAllPaymentMethodsSelected = all
                    )
                }
                savedStateHandle[KEY_SELECTED_PAYMENTS] = selected
                savedStateHandle[KEY_IS_ALL_PAYMENT_METHODS_SELECTED] = all
            }

            is UpdateDeliveryProviders -> {
                val selected = action.providerIds
                val all = action.isAllSelected
                _filterState.update {
                    it.copy(
                        selectedDeliveryProviderIds = selected,
                        isAllDeliveryMethodsSelected = all
                    )
                }
                savedStateHandle[KEY_SELECTED_DELIVERY_PROVIDER_IDS] = selected
                savedStateHandle[KEY_IS_ALL_DELIVERY_METHOD_SELECTED] = all
            }

            is SetSelectedFilterOptions -> {
                // When options is null, the whole action is ignored, prettyName included.
                val options = action.selectedFilterOptions
                val prettyName = action.prettyName
                options?.let {
                    // mapNotNull drops cuisines without an id, and a missing list becomes an empty
                    // set. Cuisines with ids 4, null and 9 give {4, 9}.
                    val cuisineIds =
                        it.selectedCuisines?.mapNotNull { cuisine -> cuisine.id }?.toSet()
                            ?: emptySet()
                    // Each payment id is the name of its paymentType. Entries without a
                    // paymentType are dropped, and duplicates collapse in the set.
                    val paymentIds =
                        it.selectedFilterPaymentMethods?.mapNotNull { payment -> payment.paymentType?.name }
                            ?.toSet()
                            ?: emptySet()
                    val deliveryProviderIds =
                        it.selectedDeliveryProviders?.map { deliveryProvider -> deliveryProvider.name }
                            ?.toSet()
                            ?: emptySet()
                    // Every "all" flag is derived from emptiness, so an options object with no
                    // cuisines selects all cuisines. restaurantScore feeds three fields: a score
                    // of 4.0 sets scoreBiggerThan to 4.0, ratingThreshold to 4.0f and rating to
                    // ratingTypeFromValue(4.0). A null score leaves ratingThreshold at 2.0f.
                    _filterState.update { state ->
                        state.copy(
                            searchQuery = it.query,
                            sortCriteria = it.sortRequestParam,

                            sort = SortType.findSortTypeFromSortCriteria(it.sortRequestParam),
                            onlyOpen = it.onlyOpen,
                            hasDiscount = it.promotionRestaurant,
                            scoreBiggerThan = it.restaurantScore,
                            ratingThreshold = it.restaurantScore?.toFloat()
                                ?: DEFAULT_RATING_SCORE,
                            eta = it.deliveryDuration?.toFloat() ?: DEFAULT_ETA,
                            rating = ratingTypeFromValue(it.restaurantScore),
                            orderAmount = orderAmountTypeFromValue(it.minCartCost),
                            distanceType = restaurantDistanceTypeFromValue(it.storeInDistance),
                            isAllCuisinesSelected = cuisineIds.isEmpty(),
                            isAllPaymentMethodsSelected = paymentIds.isEmpty(),
                            isAllDeliveryMethodsSelected = deliveryProviderIds.isEmpty(),
                            maxDeliveryDuration = it.deliveryDuration,
                            selectedFilterOptions = it,
                            selectedCuisineIds = cuisineIds,
                            selectedPaymentIds = paymentIds,
                            selectedDeliveryProviderIds = deliveryProviderIds,
                            prettyName = prettyName
                        )
                    }


                    // The saved keys mirror the state just set, so createInitialFilterState can
                    // rebuild the same selection. minCartCost under KEY_ORDER_AMOUNT restores
                    // orderAmount, and storeInDistance restores distanceType.
                    savedStateHandle[KEY_QUERY] = it.query
                    savedStateHandle[KEY_SORT_CRITERIA] = it.sortRequestParam
                    savedStateHandle[KEY_ONLY_OPEN] = it.onlyOpen
                    savedStateHandle[KEY_HAS_DISCOUNT] = it.promotionRestaurant

                    savedStateHandle[KEY_RESTAURANT_SCORE] = it.restaurantScore
                    savedStateHandle[KEY_MAX_MINIMUM_CART_AMOUNT] = it.minCartCost
                    savedStateHandle[KEY_MAX_DELIVERY_DURATION] = it.deliveryDuration

                    savedStateHandle[KEY_SELECTED_CUISINES] = cuisineIds
                    savedStateHandle[KEY_SELECTED_PAYMENTS] = paymentIds
                    savedStateHandle[KEY_SELECTED_DELIVERY_PROVIDER_IDS] = deliveryProviderIds
                    savedStateHandle[KEY_IS_ALL_CUISINES_SELECTED] = cuisineIds.isEmpty()
                    savedStateHandle[KEY_IS_ALL_PAYMENT_METHODS_SELECTED] = paymentIds.isEmpty()
                    savedStateHandle[KEY_IS_ALL_DELIVERY_METHOD_SELECTED] =
                        deliveryProviderIds.isEmpty()
                    // These may store nulls. On restore, a null rating or eta falls back to 2.0f
                    // or 120.0f, matching the fallbacks used in the copy above.
                    savedStateHandle[KEY_RATING] = it.restaurantScore?.toFloat()
                    savedStateHandle[KEY_ORDER_AMOUNT] = it.minCartCost
                    savedStateHandle[KEY_ETA] = it.deliveryDuration?.toFloat()

                    savedStateHandle[KEY_RESTAURANT_DISTANCE] = it.storeInDistance
                }
            }

            // Expansion is UI-only and is never written to savedStateHandle. A recreated ViewModel
            // starts from GalneToState's default for this flag.
            ToggleCuisinesExpanded -> _filterState.update {
                // The flag is flipped, so two calls return it to where it started.
                it.copy(
                    isExpandedCuisine = filterState.value.isExpandedCuisine.not()
                )
            }

            TogglePaymentsExpanded -> _filterState.update {
                it.copy(
                    isExpandedPayments = filterState.value.isExpandedPayments.not()
                )
            }
        }
    }

    // The filter sheet's (GalneToScreen) callbacks: each turns the clicked chip's id (an enum
    // name, a cuisine/payment/provider id, or "all") into the matching action.
    fun onSortSelected(id: String) {
        // Matching is on the exact enum name. An id that matches no entry is ignored and
        // dispatches nothing.
        SortType.entries.find { it.name == id }?.let { handleAction(UpdateSort(it)) }
    }

    fun onRatingSelected(id: String) {
        RatingType.entries.find { it.name == id }?.let { handleAction(UpdateRating(it)) }
    }

    fun onOrderAmountSelected(id: String) {
        OrderAmountType.entries.find { it.name == id }?.let { handleAction(UpdateOrderAmount(it)) }
    }

    fun onDistanceSelected(id: String) {
        RestaurantDistanceType.entries.find { it.name == id }?.let { handleAction(UpdateDistance(it)) }
    }

    /**
     * The chip id is ignored. The new value is the negation of the current state, so each call
     * flips it.
     */
    fun onToggleOnlyOpen(@Suppress("UNUSED_PARAMETER") id: String) =
        handleAction(UpdateOnlyOpen(!filterState.value.onlyOpen))

    fun onToggleHasDiscount(@Suppress("UNUSED_PARAMETER") id: String) =
        handleAction(UpdateHasDiscount(!filterState.value.hasDiscount))

    /** "all" selects every cuisine; otherwise the id joins or leaves the selection (none left: all). */
    fun onCuisineSelected(id: String, selected: Boolean) {
        // The "all" chip clears the selection instead of listing every id.
        if (id == ALL_ID) {
            handleAction(UpdateCuisines(emptySet(), true))
            return
        }
        // An id that is not a Long is ignored. Otherwise, from {5}, selecting "7" gives {5, 7}
        // with all false, and then deselecting 5 and 7 leaves {} with all true.
        val cuisineId = id.toLongOrNull() ?: return
        val current = filterState.value.selectedCuisineIds
        val ids = if (selected) current + cuisineId else current - cuisineId
        handleAction(UpdateCuisines(ids, ids.isEmpty()))
    }

    /**
     * Payment ids are used as strings without parsing. Selecting "CARD" from {} gives {"CARD"},
     * and deselecting it gives {} with all true.
     */
    fun onPaymentSelected(id: String, selected: Boolean) {
        if (id == ALL_ID) {
            handleAction(UpdatePaymentMethods(emptySet(), true))
            return
        }
        val current = filterState.value.selectedPaymentIds
        val ids = if (selected) current + id else current - id
        handleAction(UpdatePaymentMethods(ids, ids.isEmpty()))
    }

    /**
     * Same join-or-leave rule as payments, applied to delivery provider ids.
     */
    fun onDeliverySelected(id: String, selected: Boolean) {
        if (id == ALL_ID) {
            handleAction(UpdateDeliveryProviders(emptySet(), true))
            return
        }
        val current = filterState.value.selectedDeliveryProviderIds
        val ids = if (selected) current + id else current - id
        handleAction(UpdateDeliveryProviders(ids, ids.isEmpty()))
    }

    /**
     * The shortcuts below all route through handleAction, so state and saved keys are updated in
     * one place.
     */
    fun onExpandCuisine() = handleAction(ToggleCuisinesExpanded)

    fun onExpandPayments() = handleAction(TogglePaymentsExpanded)

    fun clearFilters() = handleAction(ClearFilters)

    fun applyFilters() = handleAction(ApplyFilter)

    /**
     * Reports a filter click and passes the returned referrer event id to the analytics tracker.
     */
    internal suspend fun filterClick(
        filterClickRequest: FilterClickRequest
    ) {
        // Not caught here, so an exception from onFilterClick reaches the caller and pushId is
        // skipped.
        val filterClick = foodRepository.onFilterClick(filterClickRequest)
        analyticsTracker.pushId(filterClick.referrerEventId.toLong())
    }

    /**
     * Keys and defaults shared by createInitialFilterState and handleAction.
     */
    companion object {
        /** The id of the "all" chip of the filter sheet sections. */
        private const val ALL_ID = "all"

        /**
         * Each string is the saved-state key written by handleAction and read back at
         * construction. Renaming one means values saved under the old string are no longer found
         * and fall back to defaults.
         */
        private const val KEY_ONLY_OPEN = "onlyOpen"
        private const val KEY_HAS_DISCOUNT = "hasDiscount"
        private const val KEY_SELECTED_CUISINES = "selectedCuisineIds"
        private const val KEY_SELECTED_PAYMENTS = "selectedPaymentIds"
        private const val KEY_SELECTED_DELIVERY_PROVIDER_IDS = "selectedProvideIds"
        private const val KEY_IS_ALL_CUISINES_SELECTED = "isAllCuisinesSelected"
        private const val KEY_IS_ALL_PAYMENT_METHODS_SELECTED = "isAllPaymentMethodsSelected"
        private const val KEY_IS_ALL_DELIVERY_METHOD_SELECTED = "isMigrosAllDeliveryOptionsSelected"
        private const val KEY_SORT = "selectedSort"
        private const val KEY_RATING = "rating"
        private const val KEY_RESTAURANT_DISTANCE = "restaurantDistance"
        private const val KEY_ORDER_AMOUNT = "minOrder"
        private const val KEY_ETA = "eta"
        private const val KEY_QUERY = "searchQuery"
        private const val KEY_SORT_CRITERIA = "sortCriteria"
        private const val KEY_MAX_DELIVERY_DURATION = "maxDeliveryDuration"
        private const val KEY_MAX_MINIMUM_CART_AMOUNT = "maxMinimumCartAmount"
        private const val KEY_RESTAURANT_SCORE = "scoreBiggerThan"

        /**
         * These defaults are used in three places: the initial state, ClearFilters, and the null
         * fallbacks in SetSelectedFilterOptions.
         */
        private const val DEFAULT_ONLY_OPEN = false
        private const val DEFAULT_HAS_DISCOUNT = false
        private const val DEFAULT_RATING_SCORE = 2.0f
        private const val DEFAULT_ETA = 120.0f
    }
}
