/*
 * Keeps the restaurant detail screen's state as LiveData that the screen and its loader helpers
 * write and observe. Star discount progress is reloaded through the gated loadStarDiscount
 * whenever the store id or the restaurant detail changes, and on each reorder bus event.
 * filterMenuItems turns menu headers into search results, and applyCartCounts returns a copy of a
 * menus response with cart counts filled in. Taps on badges, information and comments become
 * LiveData values or events for observers.
 */
package com.branotra.sm.ui.food.restaurantdetail

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import io.reactivex.schedulers.Schedulers
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.cart.RestaurantDetailBadgeDetailDataModel
import com.branotra.sm.data.food.restaurantdetail.RestaurantScoresDTO
import com.branotra.sm.data.model.response.food.RestaurantBadges
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.food.cart.RestaurantDiscountBadgeModel
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantMenusResponse
import com.branotra.sm.data.food.restaurantdetail.MenuHeaderBasicModel
import com.branotra.sm.data.food.restaurantdetail.MenuItemBasicModel
import com.branotra.sm.data.home.mapper.UserGoalMapper
import com.branotra.sm.data.stardiscount.domain.GetStarDiscountStoreProgressUseCase
import com.branotra.sm.data.stardiscount.model.StarDiscountInfo
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.location.LastLocation
import com.branotra.sm.ui.food.fooddetail.FoodDetailFragment
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.foldTurkishChars
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.orZero
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * reorderEventBus is only subscribed to in init and is not kept as a property; userGoalMapper may
 * be null.
 */
class RestaurantDetailViewModel(
    val foodRepository: FoodRepository,
    val starDiscountProgressUseCase: GetStarDiscountStoreProgressUseCase,
    val locationProvider: LastLocation,
    val userRepository: UserRepository,
    val userGoalMapper: UserGoalMapper?,
    reorderEventBus: BehaviorSubject<Any>,
) : ScreenViewViewModel() {

    val restaurantLiveData = MutableLiveData<Any?>()
    val menuHeadersLiveData = MutableLiveData<Any?>()
    val restaurantDetailLiveData = MutableLiveData<GetRestaurantDetailResponse>()
    val searchQueryLiveData = MutableLiveData<Any?>()

    val cartLiveData = MutableLiveData<Any?>()
    val cartState = cartLiveData
    val starDiscountLiveData = MutableLiveData<Any?>()
    val starDiscountState = starDiscountLiveData
    /**
     * loadStarDiscount reads this with a safe cast to Long, so an absent or non-Long value skips
     * the load; it is also a source of starDiscountMediator.
     */
    val storeIdLiveData = MutableLiveData<Any?>()
    /**
     * buildFoodDetailArguments reads this with a plain cast, so it must hold a StarDiscountInfo or
     * null.
     */
    val starDiscountInfoLiveData = MutableLiveData<Any?>()
    val cartErrorLiveData = MutableLiveData<Any?>()

    /**
     * Its sources only run while it has an active observer, so star discount reloads on store id
     * or detail changes depend on something observing it; nothing here sets its own value.
     */
    val starDiscountMediator = MediatorLiveData<Any?>()

    /** Campaign progress badge of this restaurant; null hides the badge (CampaignProgressLoader). */
    val campaignProgressLiveData = MutableLiveData<RestaurantDiscountBadgeModel>()
    /** Data of the last successful callback response (ResponseHandler type 2). */
    val responseDataLiveData = MutableLiveData<Any?>()
    /** Menus as shown, with the current cart's counts applied (ResponseHandler, fragment's menusResponse). */
    val restaurantMenusLiveData = MutableLiveData<GetRestaurantMenusResponse>()
    /** Same object as restaurantMenusLiveData, like cartState for cartLiveData. */
    val menusLiveData = restaurantMenusLiveData
    /** When set, a cart change refreshes the menus without the loading dialog. */
    var skipLoadingDialog = false
    /** Set once the first star-discount progress emission has been tracked as a badge view. */
    var isLoaded = false
    /** Ratings of the restaurant, kept by the fragment for the reviews screen. */
    val restaurantScoresLiveData = MutableLiveData<RestaurantScoresDTO>()
    /** The badge the user tapped. */
    val selectedBadgeLiveData = MutableLiveData<RestaurantBadges>()
    /** Detail of a tapped badge; a non-null value opens the badge info dialog. */
    val badgeDetailLiveData = MutableLiveData<RestaurantDetailBadgeDetailDataModel>()

    /** The user's goal campaign for this restaurant, as UserGoalCollectCoroutine collects it. */
    val userGoalResponseLiveData = MutableLiveData<com.branotra.sm.data.user.model.goals.UserGoalResponse>()

    /** Collector of the goal flow (UserGoalCollectCoroutine): publishes each response. */
    suspend fun emit(response: com.branotra.sm.data.user.model.goals.UserGoalResponse) {
        // Uses setValue, so this must run on the main thread.
        userGoalResponseLiveData.value = response
    }
    var isStarDiscountLoading = false
    /**
     * Starts as EMPTY; applyCartCounts takes a value of this type to fill in the menus' cart
     * counts.
     */
    var foodCartInfo = FoodCartInfo.EMPTY

    var isFirstLoad = true
    /** Item the screen should add to the cart (menu item, option/owner id, unavailable flag, note, position). */
    val foodWillAddToCartSignal = MutableLiveData<com.branotra.sm.data.model.FoodWillAddToCartModel>()
    /** Badge detail whose action button was pressed (the badge dialog's dismiss-with-product callback). */
    val badgeActionLiveData = MutableLiveData<RestaurantDetailBadgeDetailDataModel?>()

    /**
     * A null model is published as is, so observers must accept null.
     */
    fun onBadgeDetailActionClicked(model: RestaurantDetailBadgeDetailDataModel?) {
        badgeActionLiveData.value = model
    }

    /**
     * Information icon / rating-and-comments view taps. The screens they open (restaurantinfo/RestaurantInfoFragment,
     * restaurantdetail/RestaurantReviewsFragment) are still left out of the build, so nothing observes these yet.
     */
    val informationClickEvent = app.ui.events.UnitLiveData()
    val commentsClickEvent = app.ui.events.UnitLiveData()

    fun onInformationClick() = informationClickEvent.call()
    fun onCommentsClick() = commentsClickEvent.call()
    var isMenuFiltered = false
    /**
     * Passes its parameters straight through, except that menuItemPriority and searchQuery are
     * wrapped in AnalyticParams and the star discount info is whatever starDiscountInfoLiveData
     * holds at call time.
     */
    fun buildFoodDetailArguments(
        restaurantId: Long?,
        menuItemId: Long?,
        restaurantInfo: GetRestaurantDetailResponse?,
        isImageClick: Boolean,
        searchQuery: String?,
        menuItemPriority: Int,
        isFromStarRestaurant: Boolean,
        restaurantDiscountBadgeModel: RestaurantDiscountBadgeModel?,
    ): FoodDetailFragment.Arguments =
        FoodDetailFragment.Arguments(
            restaurantId,
            menuItemId,
            restaurantInfo,
            isImageClick,
            analyticParams = FoodDetailFragment.AnalyticParams(menuItemPriority, searchQuery),
            starDiscountInfo = starDiscountInfoLiveData.value as StarDiscountInfo?,
            isFromStarRestaurant = isFromStarRestaurant,
            restaurantDiscountBadgeModel = restaurantDiscountBadgeModel,
        )

    /** Loads the restaurant detail by store id (RestaurantDetailLoader). */
    suspend fun loadRestaurantDetail(storeId: Long) = RestaurantDetailLoader(this, storeId).load()

    /** Loads the restaurant detail by its pretty name, as deep links name it (FetchRestaurantDetailCoroutine). */
    suspend fun loadRestaurantDetail(prettyName: String) = FetchRestaurantDetailCoroutine(this, prettyName)()

    /** A failed detail load is published like any other error. */
    fun handleRestaurantDetailError(throwable: Throwable) = errorOccurred(throwable)

    /** A badge detail response opens its dialog through badgeDetailLiveData. */
    fun handleBadgeDetailResponse(response: AppResponse<RestaurantDetailBadgeDetailDataModel>) {
        badgeDetailLiveData.value = response.data
    }

    fun handleBadgeDetailError(throwable: Throwable) = errorOccurred(throwable)

    /**
     * Returns search results as headers with blank titles: all headers holding name matches come
     * first, then those holding description matches, each keeping only its matching items. A null
     * query becomes empty, which every string contains, so each item with a non-null name then
     * matches by name. Example: header 5 with item 1 named Pizza and item 2 named Soup but
     * described as pizza sauce, searched with pizza, gives two entries for header 5, the first
     * with item 1 and the second with item 2.
     */
    fun filterMenuItems(
        query: String?,
        menuHeaders: ArrayList<MenuHeaderBasicModel>,
    ): ArrayList<MenuHeaderBasicModel> {
        val filteredByName = ArrayList<MenuHeaderBasicModel>()
        val filteredByDescription = ArrayList<MenuHeaderBasicModel>()

        for (header in menuHeaders) {
            val menuItemsByName = ArrayList<MenuItemBasicModel>()
            val menuItemsByDescription = ArrayList<MenuItemBasicModel>()
            header.menuItems?.forEach { item ->
                val name = item.product?.name?.foldTurkishChars()
                val description = item.product?.description?.foldTurkishChars()
                val normalizedQuery = query.orEmpty().foldTurkishChars()

                // Branches are tried in order, so the name check wins and an item lands in at most
                // one list.
                when {
                    name != null && name.lowercase().contains(normalizedQuery.lowercase()) ->
                        menuItemsByName.add(item)

                    description != null && description.lowercase()
                        .contains(normalizedQuery.lowercase()) -> menuItemsByDescription.add(
                        item
                    )

                    else -> Unit
                }
            }
            // Headers with no name matches add nothing to this list.
            if (menuItemsByName.isNotEmpty()) {
                filteredByName.add(
                    MenuHeaderBasicModel(
                        header.id,
                        "",
                        header.priority,
                        menuItemsByName,
                        header.promotedType,
                    ),
                )
            }
            if (menuItemsByDescription.isNotEmpty()) {
                filteredByDescription.add(
                    MenuHeaderBasicModel(
                        header.id,
                        "",
                        header.priority,
                        menuItemsByDescription,
                        header.promotedType,
                    ),
                )
            }
        }
        // Entries are deduplicated by the set of their item ids, keeping the first; since name
        // entries come first, a description entry whose item ids equal an earlier entry's is
        // removed, even when the two come from different headers.
        return ArrayList(
            listOf(filteredByName, filteredByDescription).flatten()
                .distinctBy { menuItems ->
                    menuItems.menuItems?.map { it.id }?.toHashSet() ?: emptySet()
                },
        )
    }

    /**
     * These helpers take the view model as an argument instead of using this.
     */
    companion object {
        /**
         * Does nothing unless the current restaurant detail has isStarDiscountEnabled set to true;
         * a null detail or a null flag counts as false.
         */
        fun loadStarDiscount(viewModel: RestaurantDetailViewModel) {
            if (viewModel.restaurantDetailLiveData.value?.isStarDiscountEnabled.orFalse()) {
                viewModel.launchInScopeWithDefaults(false) {
                    val storeId = viewModel.storeIdLiveData.value as? Long ?: return@launchInScopeWithDefaults
                    // A failed load throws out of execute, leaving the previous star discount value in place.
                    viewModel.starDiscountProgressUseCase.execute(storeId)
                    // Publishes the state flow's value as it stands after execute returns.
                    viewModel.starDiscountLiveData.value = viewModel.starDiscountProgressUseCase.starDiscountProgressStateFlow.value
                }
            }
        }

        /**
         * Same as loadStarDiscount, but uses the given store id instead of storeIdLiveData; it is
         * still gated by the detail's flag and is not triggered by the mediator or the bus.
         */
        fun loadStarDiscountForStore(viewModel: RestaurantDetailViewModel, storeId: Long) {
            if (viewModel.restaurantDetailLiveData.value?.isStarDiscountEnabled.orFalse()) {
                viewModel.launchInScopeWithDefaults(false) {
                    viewModel.starDiscountProgressUseCase.execute(storeId)
                    viewModel.starDiscountLiveData.value = viewModel.starDiscountProgressUseCase.starDiscountProgressStateFlow.value
                }
            }
        }

        /**
         * Returns a copy of the response in which every product's countInCart comes from the
         * cart's count map, with 0 for ids the cart lacks. Example: a map of {7: 2} gives product
         * 7 a count of 2 and product 9 a count of 0. Only the first discount campaign is kept, and
         * null campaign, header or item lists become empty lists.
         */
        fun applyCartCounts(
            response: GetRestaurantMenusResponse,
            cartInfo: FoodCartInfo,
        ): GetRestaurantMenusResponse {
            val cartCountMap = cartInfo.getCartCountMap()
            val updatedPopularProducts = response.popularProducts.map { product ->
                product.copy(countInCart = cartCountMap[product.id].orZero())
            }
            val updatedCampaigns = response.foodProductDiscounts?.firstOrNull()?.let { campaign ->
                campaign.copy(
                    products = campaign.products?.map { product ->
                        product.copy(
                            countInCart = cartCountMap[product.id].orZero(),
                        )
                    } ?: emptyList(),
                )
            }
            val updatedHeaders = response.menuHeaders?.map { header ->
                header.copy(
                    menuItems = header.menuItems?.map { item ->
                        val product = item.product
                        // A null product looks up a null key, gets 0, and stays null in the copy.
                        val count = cartCountMap[product?.id].orZero()
                        item.copy(product = product?.copy(countInCart = count))
                    } ?: emptyList(),
                )
            } ?: emptyList()

            // Fields not named here are copied unchanged from the response.
            return response.copy(
                popularProducts = updatedPopularProducts,
                foodProductDiscounts = updatedCampaigns?.let { listOf(it) } ?: emptyList(),
                menuHeaders = updatedHeaders,
                famousFood = response.famousFood?.let { food ->
                    val product = food.product
                    // A null product id is looked up as -1, which falls back to 0 unless the map
                    // holds -1.
                    food.copy(product = product?.copy(countInCart = cartCountMap.getOrDefault(product.id ?: -1L, 0)))
                },
            )
        }
    }

    init {
        // Each change of the store id or the restaurant detail re-runs the gated star discount
        // load, as long as the mediator is active.
        starDiscountMediator.addSource(storeIdLiveData) { loadStarDiscount(this) }
        starDiscountMediator.addSource(restaurantDetailLiveData) { loadStarDiscount(this) }
        // Bus events are delivered on the main thread, so loadStarDiscount runs there; errors from
        // the bus are ignored, and the subscription is held in disposables.
        reorderEventBus.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ loadStarDiscount(this) }, { }).dispatchTo(disposables)
    }
}
