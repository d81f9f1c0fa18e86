package com.branotra.sm.ui.food.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.food.domain.AllCuisinesAndPaymentMethodsManager
import com.branotra.sm.data.food.domain.FavoriteRestaurantUseCase
import com.branotra.sm.data.masterpass.domain.SendSponsorImpressionUseCase
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.request.FoodSearchRequest
import com.branotra.sm.data.model.response.foodsearch.search.Store
import com.branotra.sm.data.model.response.foodsearch.search.StoreInfo
import com.branotra.sm.data.model.response.foodsearch.search.SurveyInfo
import com.branotra.sm.data.new_survey.domain.usecase.GetNewSurveyUseCase
import com.branotra.sm.data.new_survey.domain.usecase.SendNewSurveyAnswerUseCase
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.data.repository.ProductRepository
import app.logging2.AppLogger
import com.branotra.sm.ui.food.restaurantlist.quickfilter.QuickFilterViewModel2
import com.branotra.sm.ui.new_survey.NewSurveyStateHolder
import com.branotra.sm.util.SingleEventLiveData
import com.branotra.sm.util.ext.defaultErrorHandler
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.launchSafely
import com.branotra.sm.util.ext.orZero
import app.navigation.UniqueIdGenerator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.ui.events.UnitLiveData
import com.branotra.sm.data.model.response.foodsearch.search.FoodSearchResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Search results screen state: the current request, result pages, quick filters and a survey that
 * is merged into the result stream.
 */
class FoodSearchViewModel(
    handler: RequestResponseHandler,
    val foodRepository: FoodRepository,
    val bannerRepository: BannerRepository,
    val analyticsTracker: AnalyticsTracker,
    productRepository: ProductRepository,
    val apiConfigProvider: UniqueIdGenerator,
    private val favoriteRestaurantUseCase: FavoriteRestaurantUseCase,
    val sendSponsorImpressionUseCase: SendSponsorImpressionUseCase,
    getNewSurveyUseCase: GetNewSurveyUseCase,
    sendNewSurveyAnswerUseCase: SendNewSurveyAnswerUseCase,
    companyStore: CompanyStore,
    debouncer: io.reactivex.subjects.BehaviorSubject<Unit>,
    val allCuisinesAndPaymentMethodsManager: AllCuisinesAndPaymentMethodsManager
) : ScreenViewViewModel() {

    lateinit var args: FoodSearchResultFragment.Args

    var searchRequest: FoodSearchRequest = FoodSearchRequest()

    val loadingState = MutableLiveData<Any>()
    val _queryState = MutableLiveData<FoodSearchResponse>()
    val errorState = MutableLiveData<Any>()
    val _filterState = MutableLiveData<List<Any?>>()
    val filterState = _filterState
    val resultState = MutableLiveData<Any>()
    val results = resultState


    private val eventLiveData = SingleEventLiveData<Unit>()
    var selectedStore: Store? = null

    val sponsorTracker = UnitLiveData()

    val surveyController = NewSurveyStateHolder(
        viewModelScope,
        getNewSurveyUseCase,
        sendNewSurveyAnswerUseCase,
        companyStore
    )
    val quickFilterController: QuickFilterViewModel2 = QuickFilterViewModel2(
        viewModelScope,
        FoodSearchCallback(this, 1),
        analyticsTracker
    )

    /**
     * combine emits only after both the query state and the survey state have a value, so this
     * stays null until then; with no embedded survey to merge, the page's stores as they came.
     */
    val searchResultsState: StateFlow<List<Any>?> =
        _queryState.asFlow()
            .combine(surveyController.surveyInfoState) { response, info -> SurveyStoreMerger().merge(response, info as SurveyInfo?) ?: response.storeInfos }
            .stateIn(
                viewModelScope,
                SharingStarted.Lazily,
                null
            )


    var cartInfo: FoodCartInfo = FoodCartInfo.EMPTY
    val storeItems = ArrayList<StoreInfo>()

    val filterFlow: MutableStateFlow<FoodSearchBaseComponent> =
        MutableStateFlow(LoadingState)
    val filterStateFlow: StateFlow<FoodSearchBaseComponent> =
        filterFlow.asStateFlow()
    var pageNumber: Int = 0


    init {
        // Trend keywords load once per view model; the result goes to callback 3 and failures go
        // to errorLiveData.
        handler.sendRequest(
            productRepository.getTrendKeywordsV2().toObservable(),
            FoodSearchCallback(this, 3),
            errorLiveData::setValue
        )
        // The subscription is handed to disposables so it is tied to this view model's lifetime.
        debouncer.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { FoodSearchCallback(this, 2)(it) },
                { AppLogger.error(it) }
            )
            .dispatchTo(disposables)

        // Runs in viewModelScope, so it is cancelled if the view model is cleared first.
        viewModelScope.launch {
            allCuisinesAndPaymentMethodsManager.getAllCuisines()
            allCuisinesAndPaymentMethodsManager.getFilterPaymentMethods()
        }
    }

    /** Store to open (a row tap); the screen opens the restaurant detail for the id. */
    val openStoreEvent = SingleEventLiveData<Long>()

    /** Screen-view events of this screen (the screen forwards them to its tracker). */
    val analyticsEvents = kotlinx.coroutines.flow.MutableSharedFlow<com.branotra.sm.analytics.model.ScreenViewEvent>(extraBufferCapacity = 8)

    /** User-facing messages the screen shows as a toast. */
    val messages = kotlinx.coroutines.flow.MutableSharedFlow<String>(extraBufferCapacity = 8)

    /** A store picked elsewhere in the food search flow (the screen keeps its id as filter A). */
    val foodSearchEventFlow = kotlinx.coroutines.flow.MutableSharedFlow<Store>(extraBufferCapacity = 1)

    /** Store ids whose favourite flag changed (from the rows' favourite button). */
    val favoriteChanges = kotlinx.coroutines.flow.MutableSharedFlow<Long>(extraBufferCapacity = 8)

    /**
     * A row's favourite button was handled by RestaurantEventLauncher.updateFavoriteState (it flips the
     * flag itself); this publishes the change so the list redraws.
     */
    fun updateFavorite(isFavourite: Boolean, storeId: Long, storeGroupId: Long) {
        favoriteChanges.tryEmit(storeId)
    }

    /**
     * Keeps the view model and the quick filter controller on the same request; setting
     * searchRequest directly leaves the controller stale.
     */
    fun updateRequest(request: FoodSearchRequest) {
        this.searchRequest = request
        quickFilterController.searchRequest = request
    }

    /**
     * Next page of the current request: pageNumber + 1, loaded with the args query type and
     * appended to the held store list (flags 2: insertData).
     */
    fun loadMore() {
        updateRequest(searchRequest.copy(pageNumber = searchRequest.pageNumber + 1))
        loadSearchResults(this, null, 2)
    }


    companion object {
        // flags bit 2: take the query type from the args; bit 4: not a refresh
        @JvmStatic
        fun loadSearchResults(
            viewModel: FoodSearchViewModel,
            queryType: QueryType.ByUserQuery?,
            flags: Int
        ) {
            var type: QueryType? = queryType
            // The request is read now, so a later updateRequest does not change a load already
            // started.
            val request = viewModel.searchRequest
            // With bit 2 set, args must already be assigned, or the lateinit read throws. Example:
            // flags 6 loads the args query type as a non-refresh; flags 0 loads the given type as
            // a refresh.
            if (flags and 2 != 0) {
                type = viewModel.args.initialQueryType
            }
            val isRefresh = flags and 4 == 0
            viewModel.launchSafely(
                onError = defaultErrorHandler,
                block = FoodSearchLoader(
                    viewModel = viewModel,
                    request = request,
                    insertData = isRefresh,
                    queryType = type
                )
            )
        }

        /**
         * Sets each product's amount to the total cart amount for that product id in that same
         * store. Example: cart lines of 1 and 2 for product 5 in store 7 give 3, and a line for
         * product 5 in store 8 is not counted. A null cart list or null product list gives 0 or no
         * products.
         */
        @JvmStatic
        fun mergeStoreProducts(storeProducts: List<StoreInfo>, cartInfo: FoodCartInfo) =
            storeProducts.map { storeProduct ->
                storeProduct.copy(
                    storeProducts = (storeProduct.storeProducts ?: emptyList()).map { product ->
                        product.copy(
                            product = product.product.copy(
                                countInCart = cartInfo.itemInfoList?.filter { itemInfo ->
                                    itemInfo.item?.productId == product.product.id && storeProduct.store?.id == itemInfo.product?.storeId
                                }?.sumOf { it.item?.amount.orZero() }.orZero()
                            )
                        )
                    }
                )
            } as ArrayList<StoreInfo>
    }

    /** Loads a store's menus (ServiceSelectionSearchFunction); published through loadingState, as RestaurantMenuLoader does. */
    fun getRestaurantMenus(storeId: Long, storeGroupId: Long) {
        viewModelScope.launch {
            val request = com.branotra.sm.data.food.restaurantdetail.GetRestaurantMenusRequest(storeId = storeId, storeGroupId = storeGroupId)
            // A failed request goes to errorState instead of ending the scope.
            runCatching { foodRepository.getRestaurantMenus(request = request) }
                .onSuccess { loadingState.value = it }
                .onFailure { errorState.value = it }
        }
    }
}
