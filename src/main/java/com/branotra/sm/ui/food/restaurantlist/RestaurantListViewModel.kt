/*
 * Holds the restaurant list screen's search state and runs its searches, banners, filters and
 * favourites. foodSearchRequest is the current request. updateSearchRequest stores it, mirrors it
 * into the quick filter view model and searches; the quick filter view model calls back into
 * updateSearchRequest with its own changes. Results go to searchResultsData, which feeds
 * searchResults and the restaurants flow. The first response that carries filters is copied once
 * into the request and the quick filter options.
 */
package com.branotra.sm.ui.food.restaurantlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsContext
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.domain.AllCuisinesAndPaymentMethodsManager
import com.branotra.sm.data.food.domain.FavoriteRestaurantUseCase
import com.branotra.sm.data.food.filters.FilterPaymentMethod
import com.branotra.sm.data.masterpass.domain.SendSponsorImpressionUseCase
import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.data.model.request.RestaurantBannerRequest
import com.branotra.sm.data.model.response.SearchAreaPromotesResponse
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.foodsearch.search.FoodSearchResponse
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.ui.food.restaurantlist.quickfilter.QuickFilterViewModel2
import com.branotra.sm.ui.foodsearch.SearchAreaState
import com.branotra.sm.util.ext.launchSafely
import app.ui.events.UnitLiveData
import kotlinx.coroutines.launch

class RestaurantListViewModel(
    val foodRepository: FoodRepository,
    private val bannerRepository: BannerRepository,
    private val favoriteRestaurantUseCase: FavoriteRestaurantUseCase,
    val searchBar: SearchAreaState,
    val sendSponsorImpressionUseCase: SendSponsorImpressionUseCase,
    val allCuisinesAndPaymentMethodsManager: AllCuisinesAndPaymentMethodsManager,
    analyticsContext: AnalyticsContext
) : ScreenViewViewModel() {
    /**
     * hitCount, pageCount and title are set only by searches without a query, through
     * foodSearchAction; query searches leave them unchanged.
     */
    var hitCount: Int = 0
    var pageCount: Int = 0
    var title: String? = null
    var searchAreaPromotes: SearchAreaPromotesResponse? = null
    /**
     * Default query for search(). Each call overwrites it, so a later call without a query
     * argument repeats it, and passing null clears it.
     */
    var lastQuery: String? = null
    /**
     * Once true, later responses' filters are ignored; nothing shown sets it back to false.
     */
    var filtersInitialized: Boolean = false
    var foodSearchRequest: FoodSearchRequest = FoodSearchRequest()
    val searchResultsData = MutableLiveData<FoodSearchResponse>()
    val searchResults: LiveData<FoodSearchResponse> = searchResultsData
    val banners = MutableLiveData<List<*>>()
    val sharedEvents = UnitLiveData()
    val loadingState = MutableLiveData<Boolean>()
    /** Star discount state shown on the list (collected from StarDiscountManager.stateFlow). */
    val starDiscountState = MutableLiveData<com.branotra.sm.ui.food.stardiscount.DetailedState>()

    fun updateStarDiscountState(state: com.branotra.sm.ui.food.stardiscount.DetailedState) {
        // postValue allows calls from any thread; the value reaches observers later on the main
        // thread, and only the last of several quick posts is kept.
        starDiscountState.postValue(state)
    }
    /**
     * Every request the quick filters build goes through updateSearchRequest, so each chip change
     * stores the request and searches again.
     */
    val quickFilterViewModel = QuickFilterViewModel2(viewModelScope, { updateSearchRequest(it) }, analyticsContext)

    init {
        // Both lists are requested only for their effect; the results are discarded here.
        viewModelScope.launch {
            allCuisinesAndPaymentMethodsManager.getAllCuisines()
            allCuisinesAndPaymentMethodsManager.getFilterPaymentMethods()
        }
    }

    fun loadBanners(cuisineIds: List<Long>) {
        // Non-empty ids fetch banners, and a fetch error falls back to an empty list; empty ids
        // clear the banners at once without a request.
        if (cuisineIds.isNotEmpty()) {
            val request = RestaurantBannerRequest(cuisineIds)
            launchSafely(onError = { banners.value = emptyList<Any>() }) {
                restaurantBannerAction(this@RestaurantListViewModel, bannerRepository, request)
            }
            return
        }
        banners.value = emptyList<Any>()
    }

    // Copies the filters of the first response that carries them into the request and the quick filters
    suspend fun applyFilters(response: FoodSearchResponse) {
        val quickFilter = quickFilterViewModel
        val filters = response.filters
        // A response with null filters leaves the flag false, so a later response can still
        // initialise them.
        if (!filtersInitialized && filters != null) {
            val request = foodSearchRequest.copy(
                cuisineIds = filters.cuisineIds?.filterNotNull(),
                hasDiscount = filters.hasDiscount,
                maxDeliveryDuration = filters.maxDeliveryDuration,
                maxMinimumCartAmount = filters.minimumCartAmount,
                storeDistanceInKms = filters.storeDistanceInKms,
                onlyOpen = filters.onlyOpen,
                query = filters.query,
                paymentTypes = filters.paymentTypes,
                minStoreScore = filters.minimumStoreScore,
                deliveryProviders = filters.deliveryProviders
            )
            val selectedOptions = quickFilter.filterOptions.value
            val sortIndex = filters.sortCriteria?.ordinal
            val query = filters.query
            val sortName = filters.sortCriteria?.name
            // Accepts a decimal comma, so "4,5" becomes 4.5; text that is still not a number
            // throws out of applyFilters.
            val minimumStoreScore = filters.minimumStoreScore?.replace(",", ".")?.toDouble()
            val onlyOpen = filters.onlyOpen == true
            val hasDiscount = filters.hasDiscount == true
            val minimumCartAmount = filters.minimumCartAmount
            val maxDeliveryDuration = filters.maxDeliveryDuration
            val storeDistanceInKms = filters.storeDistanceInKms
            val paymentMethods = filters.paymentTypes
                ?.map { type -> FilterPaymentMethod(type, type.name, type.value) }
                ?.toMutableList()
            val deliveryProviders = filters.deliveryProviders?.toMutableList()
            val cuisines = filters.cuisineIds
                ?.map { id ->
                    val cuisine = allCuisinesAndPaymentMethodsManager.getAllCuisines()
                        .firstOrNull { it.id == id }
                    // The label comes from the cuisine of all cuisines with the same id; ids not
                    // found get an empty label.
                    AllCuisines(id, cuisine?.label ?: "", isChecked = false)
                }
                ?.toMutableList()
            // Starts from the current quick filter options, so option fields not listed keep their
            // values.
            val options = selectedOptions.copy(
                query = query,
                selectedSortRestaurantsOptionsIndex = sortIndex,
                sortRequestParam = sortName,
                onlyOpen = onlyOpen,
                promotionRestaurant = hasDiscount,
                restaurantScore = minimumStoreScore,
                minCartCost = minimumCartAmount,
                deliveryDuration = maxDeliveryDuration,
                selectedCuisines = cuisines,
                selectedFilterPaymentMethods = paymentMethods,
                selectedDeliveryProviders = deliveryProviders,
                storeInDistance = storeDistanceInKms
            )
            // Storing the request also starts a new search with it.
            updateSearchRequest(request)
            quickFilter.updateFilterOptions(options)
            // Set only after both the request and the options are updated.
            filtersInitialized = true
        }
    }

    /**
     * Takes one of three paths. A paged query search only replaces the results. A first query
     * search copies filters from the response before publishing it. Any search without a query
     * runs foodSearchAction, which also updates counts, title and banners. For example, search()
     * with lastQuery "pizza" takes the second path.
     */
    fun search(
        request: FoodSearchRequest = foodSearchRequest,
        isPagination: Boolean = false,
        query: String? = lastQuery
    ) {
        // Stored before branching, so a null query also replaces lastQuery.
        lastQuery = query
        if (isPagination && !query.isNullOrEmpty()) {
            launchSafely(onError = {}) {
                // The whole result is replaced; pages are not appended.
                searchResultsData.value = foodRepository.foodSearch(request.copy(query = query))
            }
            return
        }
        if (!isPagination && !query.isNullOrEmpty()) {
            launchSafely(onError = {}) {
                val response = foodRepository.foodSearch(request.copy(query = query))
                // Filters are applied before publishing, so the quick filter options match when
                // observers see the response.
                applyFilters(response)
                searchResultsData.value = response
            }
            return
        }
        // Paged searches without a query end up here too.
        launchSafely(onError = {}) {
            foodSearchAction(this@RestaurantListViewModel, foodRepository, request)
        }
    }

    /** Set by the screen's first search (deep link / pretty-name entry); kept for the screen's back handling. */
    var isSearchOnBack: Boolean = false
    var searchFilterPrettyName: String? = null

    /** The screen's first search: remembers how it was opened, then searches with the current request. */
    fun search(isSearchOnBack: Boolean, searchFilterPrettyName: String?) {
        this.isSearchOnBack = isSearchOnBack
        this.searchFilterPrettyName = searchFilterPrettyName
        search()
    }

    /** Star discount timer state for the list's star discount widget. */
    val events: LiveData<com.branotra.sm.ui.food.stardiscount.TimedState> =
        com.branotra.sm.ui.food.stardiscount.StarDiscountManager.eventFlow.asLiveData()

    /** Stores of the latest result page. */
    val restaurants: kotlinx.coroutines.flow.Flow<List<com.branotra.sm.data.model.response.foodsearch.search.StoreInfo>> =
        searchResultsData.asFlow().map { it.storeInfos }

    /** Shrink/expand layout choices (the screen stores the preference and rebuilds its adapter). */
    val isUserPreferShrankFlow = kotlinx.coroutines.flow.MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /** Hit count of each result page the screen finished showing (RestaurantListResultCallback kind 4). */
    val searchResultsLoaded = kotlinx.coroutines.flow.MutableSharedFlow<Int>(extraBufferCapacity = 1)

    /** Flips a store's favourite flag; a signed-out user gets [onLoginRequired] (as FavoriteRestaurantsViewModel). */
    fun toggleFavorite(storeInfos: com.branotra.sm.data.food.placeholders.StoreInfos, onLoginRequired: () -> Unit) {
        val store = storeInfos.store
        // Requests the inverse of store.isFavorite at call time; the store's own flag is not
        // changed here.
        favoriteRestaurantUseCase.invoke(
            FavoriteRestaurantUseCase.Params(
                !store.isFavorite,
                store,
                onLoginRequired,
                userCacheHelper.isLoggedIn() || userCacheHelper.isAnonymous(),
                false,
            )
        )
    }

    /**
     * Shared entry for changes from the quick filters and applyFilters. It searches with the given
     * request and the remembered lastQuery.
     */
    fun updateSearchRequest(request: FoodSearchRequest) {
        foodSearchRequest = request
        val quickFilter = quickFilterViewModel
        quickFilter.searchRequest = request
        search(request)
    }
}
