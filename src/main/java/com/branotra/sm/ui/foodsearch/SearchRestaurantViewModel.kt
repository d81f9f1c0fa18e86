/*
 * Backs the restaurant search screen by starting every load when it is constructed: recent
 * searches, trend keywords, the banners for the SEARCH_PAGE_INLINE placeholder, chain restaurant
 * recommendations and cuisines. Rx requests go through requestResponseHandler and their
 * disposables are collected in disposables. Coroutine work runs through launchInScopeWithDefaults.
 * Results land in LiveData fields, and the recommendation outcome lands in uiState. Failures of
 * recent searches and trend keywords go to errorLiveData, while banner failures are dropped
 * silently.
 */
package com.branotra.sm.ui.foodsearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.domain.GetAllCuisinesUseCase
import com.branotra.sm.data.food.domain.GetChainRestaurantsUseCase
import com.branotra.sm.data.masterpass.domain.SendSponsorImpressionUseCase
import com.branotra.sm.data.model.RestaurantModel
import com.branotra.sm.data.model.request.BannerRequest
import com.branotra.sm.data.model.response.foodsearch.autocomplete.FoodAutocompleteSearchResults
import com.branotra.sm.data.model.response.foodsearch.trendkeywords.TrendKeywordsV2Response
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.data.search.SearchRepository
import com.branotra.sm.database.model.ProductSearch
import com.branotra.sm.ui.foodsearch.model.ChainRestaurantUiModel
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.isTrueString
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orFalse
import app.company.RemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import restaurant.state.OpenRestaurants
import restaurant.state.SearchRestaurantEmptyState

class SearchRestaurantViewModel(
    private val searchRepository: SearchRepository,
    private val requestResponseHandler: RequestResponseHandler,
    val foodRepository: FoodRepository,
    productRepository: ProductRepository,
    bannerRepository: BannerRepository,
    private val navigator: SearchAreaState,
    private val getChainRestaurantsUseCase: GetChainRestaurantsUseCase,
    private val sendSponsorImpressionUseCase: SendSponsorImpressionUseCase,
    private val getAllCuisinesUseCase: GetAllCuisinesUseCase
) : ScreenViewViewModel() {

    /**
     * Not read in this class, but lateinit means any read before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: SearchRestaurantFragment.Args

    private val productSearchesLiveData = MutableLiveData<List<ProductSearch>>()
    /** The recent searches loadProductSearches delivered; empty until they arrive. */
    val recentSearches: List<ProductSearch>
        get() = productSearchesLiveData.value.orEmpty()
    /**
     * Set by the trend-keyword request in init; a failed request leaves it unset and posts the
     * error instead.
     */
    private val trendKeywordsLiveData = MutableLiveData<List<TrendKeywordsV2Response>>()

    /** The restaurants and foods of the query typed last (the search screen's autocomplete). */
    val autocompleteSearchResults = MutableLiveData<FoodAutocompleteSearchResults>()

    private val mutableChainRestaurants = MutableLiveData<List<ChainRestaurantUiModel?>?>()
    val chainRestaurants: LiveData<List<ChainRestaurantUiModel?>?> = mutableChainRestaurants
    private val mutableBanners = MutableLiveData<Any?>()
    val banners: LiveData<Any?> = mutableBanners
    /**
     * Starts as the empty state so collectors have a value before the chain fetch finishes.
     */
    private val mutableUiState = MutableStateFlow<Any>(SearchRestaurantEmptyState)
    val uiState: StateFlow<Any> = mutableUiState.asStateFlow()
    /** The writable UI state, for emitters that reset it to the empty state (SearchEventEmitter). */
    val emptyStateFlow: MutableStateFlow<Any> get() = mutableUiState

    /**
     * Everything here runs once per instance, so each new ViewModel repeats every request.
     */
    init {
        loadProductSearches()

        requestResponseHandler.sendRequest(
            productRepository.getTrendKeywordsV2().toObservable(),
            { trendKeywordsLiveData.value = it },
            errorLiveData::setValue
        ).dispatchTo(disposables)

        requestResponseHandler.sendRequest(
            bannerRepository.getBanners(BannerRequest(null, placeholder = "SEARCH_PAGE_INLINE")).toObservable(),
            {
                // orEmpty turns a null banner result into an empty value before it is stored.
                mutableBanners.setValue(it.orEmpty())
            },
            { }
        ).dispatchTo(disposables)

        // onError resets to the empty state, so a thrown flag lookup or use-case call never leaves
        // uiState stale. Example: with the flag on, three chains give OpenRestaurants of those
        // three, and zero chains give the empty state.
        launchInScopeWithDefaults(onError = { mutableUiState.value = SearchRestaurantEmptyState }) {
            // Chain restaurant recommendations are only fetched when the remote flag is enabled
            if (RemoteConfig.configMap["storeGroupRecommendationEnabled"]?.isTrueString().orFalse()) {
                val chainRestaurants = getChainRestaurantsUseCase.get()
                if (chainRestaurants.isNotEmpty()) {
                    mutableUiState.emit(OpenRestaurants(chainRestaurants))
                } else {
                    mutableUiState.emit(SearchRestaurantEmptyState)
                }
            } else {
                mutableUiState.emit(SearchRestaurantEmptyState)
            }
        }

        // The use case's return value is not kept by this class.
        launchInScopeWithDefaults(false) {
            getAllCuisinesUseCase()
        }
    }

    /**
     * Public so the screen can reload recent searches; each call adds a new disposable to
     * disposables, and a later success overwrites the earlier list.
     */
    fun loadProductSearches() {
        requestResponseHandler.sendRequest(
            searchRepository.allProductSearches,
            { productSearchesLiveData.value = it },
            { errorLiveData.value = it }
        ).dispatchTo(disposables)
    }

    /**
     * Packs the three arguments into Params and runs the send in the ViewModel's scope; nothing is
     * returned to the caller.
     */
    fun sendSponsorImpression(restaurantModel: RestaurantModel, screenName: String, placeHolder: String) {
        launchInScopeWithDefaults {
            sendSponsorImpressionUseCase.execute(SendSponsorImpressionUseCase.Params(restaurantModel, screenName, placeHolder))
        }
    }
}
