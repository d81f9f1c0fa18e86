package com.branotra.sm.ui.food

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase
import com.branotra.sm.data.cart.domain.FoodGetCartUseCase
import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.domain.AllCuisinesAndPaymentMethodsManager
import com.branotra.sm.data.food.domain.FavoriteRestaurantUseCase
import com.branotra.sm.data.food.domain.GetAllCuisinesUseCase
import com.branotra.sm.data.food.placeholders.FoodPlaceholdersRequest
import com.branotra.sm.data.food.placeholders.FoodPlaceholdersResponse
import com.branotra.sm.data.food.placeholders.StoreInfos
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase
import com.branotra.sm.data.home.domain.GetActiveOrdersUseCase
import com.branotra.sm.data.home.domain.GetSingleUserGoalUseCase
import com.branotra.sm.data.home.domain.GetUnratedOrdersUseCase
import com.branotra.sm.data.home.domain.LocationPermissionUseCase
import com.branotra.sm.data.location.domain.SetNearestLocationUseCase
import com.branotra.sm.data.masterpass.domain.SendSponsorImpressionUseCase
import com.branotra.sm.data.model.request.BannerPlaceholder
import com.branotra.sm.data.model.request.BannerRequest
import com.branotra.sm.data.model.request.DynamicPagePartIdRequest
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.nps.domain.usecase.GetNpsUseCase
import com.branotra.sm.data.nps.domain.usecase.SendNpsAnswerUseCase
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.data.repository.ButtonClickRepository
import com.branotra.sm.data.repository.DeliveryAddressRepository
import com.branotra.sm.data.repository.DynamicPageRepository
import com.branotra.sm.data.repository.OrderRepository
import com.branotra.sm.data.search.GetSearchAreaPromotesUseCase
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.UserEdgeRepository
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.ui.cart.fragment.CartFragmentCallback
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartCallback
import com.branotra.sm.util.BottomSheetManager
import com.branotra.sm.util.FirebaseUtils
import com.branotra.sm.util.SingleEventLiveData
import com.branotra.sm.util.ext.addTo
import com.branotra.sm.util.ext.defaultErrorHandler
import com.branotra.sm.util.ext.launchRequest
import com.branotra.sm.util.ext.launchTask
import crash.CrashReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.events.UnitLiveData
import logging.Logger
import network.NetworkState
import app.order.state.OrderStateHolder
import settings.FoodSettings
import tracking.EventReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashSet
import java.util.concurrent.TimeUnit

class FoodViewModel(
    val requestResponseHandler: RequestResponseHandler,
    changeCompanyUseCase: ChangeCompanyUseCase,
    val userRepository: UserRepository,
    val userEdgeRepository: UserEdgeRepository,
    val getUserUseCase: GetUserUseCase,
    val bannerRepository: BannerRepository,
    val foodRepository: FoodRepository,
    val cartUseCase: FoodGetCartUseCase,
    val networkState: NetworkState,
    val appSettings: FoodSettings,
    val getActiveOrdersUseCase: GetActiveOrdersUseCase,
    val getUnratedOrdersUseCase: GetUnratedOrdersUseCase,
    val setNearestLocationUseCase: SetNearestLocationUseCase,
    val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    val eventSubject: io.reactivex.subjects.BehaviorSubject<Any>,
    val getSingleUserGoalUseCase: GetSingleUserGoalUseCase,
    val analyticsTracker: AnalyticsTracker,
    val orderStateHolder: OrderStateHolder,
    val locationPermissionUseCase: LocationPermissionUseCase,
    cuisinesManagerHolder: BottomSheetManager,
    val eventReporter: EventReporter,
    val dynamicPageRepository: DynamicPageRepository,
    val deliveryAddressRepository: DeliveryAddressRepository,
    val favoriteRestaurantUseCase: FavoriteRestaurantUseCase,
    val getSearchAreaPromotesUseCase: GetSearchAreaPromotesUseCase,
    val orderRepository: OrderRepository,
    val getNpsUseCase: GetNpsUseCase,
    val sendNpsAnswerUseCase: SendNpsAnswerUseCase,
    val buttonClickRepository: ButtonClickRepository,
    val getAllCuisinesUseCase: GetAllCuisinesUseCase,
    val sendSponsorImpressionUseCase: SendSponsorImpressionUseCase,
    val cuisinesManager: AllCuisinesAndPaymentMethodsManager,
) : ScreenViewViewModel() {

    // Guards the one-time popup banner request in loadHomeContent.
    var bannersLoaded = false
    // Stays 0 until a page count is known; loadNextPage compares page against it.
    var lastPage = 0
    var reachedLastPage = false
    var failedCount = 0L
    var failedNetworkDetected: Boolean = false
    var placeholders: FoodPlaceholdersResponse? = null
    var contentLoaded = false

    val disposables = HashSet<Any?>()
    var page = 1
    // Allows a single wrap back to page 1 when paging runs past lastPage.
    var firstProductPage = true
    var firstLoad = true

    val movie = MutableLiveData<HomeMode>()
    val topSliderBanners = MutableLiveData<Any?>()
    val middleSliderBanners = MutableLiveData<Any?>()
    val bottomSliderBanners = MutableLiveData<Any?>()
    val underCuisinesPlaceholders1 = MutableLiveData<Any?>()
    val underCuisinesPlaceholders2 = MutableLiveData<Any?>()
    val underCuisinesPlaceholders3 = MutableLiveData<Any?>()
    val underCuisinesPlaceholders4 = MutableLiveData<Any?>()
    val underCuisinesPlaceholders5 = MutableLiveData<Any?>()
    val underCuisinesPlaceholders6 = MutableLiveData<Any?>()
    val topPopupBanners = MutableLiveData<Any?>()
    val categoryBanners = MutableLiveData<Any?>()
    val foodLocationCardVisibility = MutableLiveData<Any?>()
    val cuisinesRed = MutableLiveData<Any?>()
    val cuisinesGreen = MutableLiveData<Any?>()
    val cuisinesBlue = MutableLiveData<Any?>()
    val cuisinesViews = MutableLiveData<Any?>()
    val cuisines = MutableLiveData<Any?>()
    val filteredCuisines = MutableLiveData<Any?>()
    val products = MutableLiveData<Any?>()
    val cartData = SingleEventLiveData<Any?>()
    val ordersData = SingleEventLiveData<Any?>()
    val networkData = SingleEventLiveData<Any?>()
    val addresses = MutableLiveData<Any?>()
    val refreshFoodPlaceholders = UnitLiveData()
    val locationPermission = UnitLiveData()
    val locationPermission2 = UnitLiveData()
    val setLocation = MutableLiveData<Boolean>(false)
    val payments = MutableLiveData<Any?>()
    val pagingOffset = MutableLiveData<Any?>()
    val callBackScreen = UnitLiveData()
    val activePaymentMethods = MutableLiveData<Any?>()
    val errorMessage = MutableLiveData<Any?>()
    val locationRunExemptionStarted = MutableLiveData<Any?>()
    val companyChangeConfirmation = MutableLiveData<Any?>()
    val orderHistory = MutableLiveData<Any?>()
    val movieState = MutableLiveData<Any?>()
    val loadingStarted = MutableLiveData<Any?>()
    val _loadingStopped = MutableLiveData<Any?>()
    val loadingStopped = _loadingStopped
    val _masterpassContinue = MutableLiveData<Any?>()
    val masterpassContinue = _masterpassContinue
    val currentLocationName = MutableLiveData<Any?>()
    val isNpsOnceTime = MutableLiveData<Any?>()
    val masterpassReturn = UnitLiveData()
    val paymentContinueButtonText = MutableLiveData<Any?>()
    val foodLocationContainerVisibility = MutableLiveData<Boolean>()
    // Recomputed from two sources, so a change to either container visibility or the mode updates
    // the icon.
    val editLocationIcon = MediatorLiveData<Boolean>().also { mediator ->
        val onContainerVisibilityChanged = FoodViewModelCallback(this, 2)
        mediator.addSource(foodLocationContainerVisibility) { onContainerVisibilityChanged(it) }
        val onModeChanged = FoodViewModelCallback(this, 3)
        mediator.addSource(movie) { onModeChanged(it) }
    }
    // Driven by both container visibility and setLocation. setLocation starts at false, so that
    // source delivers a value as soon as the mediator becomes active.
    val allRestaurantFailed = MediatorLiveData<Any?>().also { mediator ->
        val onContainerVisibilityChanged = LocationVisibilityCallback(mediator, this, 0)
        mediator.addSource(foodLocationContainerVisibility) { onContainerVisibilityChanged(it) }
        val onSetLocationChanged = LocationVisibilityCallback(mediator, this, 1)
        mediator.addSource(setLocation) { onSetLocationChanged(it) }
    }
    val _widgetData = MutableLiveData<Any?>()
    val widgetData = _widgetData
    val _restaurantFailedEventId = MutableLiveData<Any?>()
    val restaurantFailedEventId = _restaurantFailedEventId
    val _pendingLocationAction = MutableLiveData<Any?>()
    val pendingLocationAction = _pendingLocationAction
    val completedOrderBannerVisible = MutableLiveData<Any?>()

    init {
        // distinctUntilChanged drops repeated identical states before the 500 ms debounce, so only
        // a state that holds for half a second reaches the callback. Results are observed on the
        // main thread, where LiveData values may be set. The subscription itself runs on the
        // shared worker scheduler.
        val networkChanges = networkState.changes
            .distinctUntilChanged()
            .debounce(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val onNetworkChanged = FoodViewModelCallback(this, 6)
        val logNetworkError = DynamicPagePartCallback(4)
        networkChanges
            .subscribe({ onNetworkChanged(it) }, { logNetworkError(it) })
            .addTo(compositeDisposable)

        // Both loaders are built with force = false. If the network is unavailable while the
        // ViewModel is constructed, each one falls back to FindnearestRestaurantMescrollCallback.
        // The two flows below differ only in their boolean argument.
        val nearestRestaurantsLoader = createRestaurantsLoader(false)
        launchRequest(block = LocationRefreshFlow(this, false, nearestRestaurantsLoader, null))
        viewModelScope.launch(Dispatchers.Main, block = CuisinesLoadTask(this, null))
        cuisinesManagerHolder.callback = FoodViewModelCallback(this, 20)
        val restaurantsLoader = createRestaurantsLoader(false)
        launchRequest(block = LocationRefreshFlow(this, true, restaurantsLoader, null))
        cuisinesManager.clearCachedLists()
    }

    // StandardHomeMode needs only the network. ConditionalHomeMode also needs container visibility
    // to be exactly true, so null counts as hidden. Any other mode, including null, hides the
    // icon.
    fun refreshEditLocationIcon() {
        val available = networkState.isAvailable()
        val visible = when (movie.value) {
            StandardHomeMode -> available
            ConditionalHomeMode -> available && foodLocationContainerVisibility.value == true
            else -> false
        }
        editLocationIcon.value = visible
    }

    // The original throwable is logged and recorded, but observers of errorEvent receive a new
    // empty Throwable, so its message and stack never reach the UI. Setting value requires the
    // main thread.
    fun handleError(throwable: Throwable) {
        Logger.error(throwable)
        CrashReporter.getInstance().recordException(throwable)
        errorEvent.value = Throwable()
    }

    // All four paging fields are reset before the request is launched. The reload task and any
    // later loadNextPage then start from page 1, with the single wrap back available again.
    fun reloadRestaurants() {
        page = 1
        lastPage = 0
        firstProductPage = true
        reachedLastPage = false
        val onRestaurantsLoaded = FoodViewModelCallback(this, 27)
        launchRequest(
            onError = CartFragmentCallback(this, onRestaurantsLoaded),
            block = RestaurantsReloadTask(this, onRestaurantsLoaded, null),
        )
    }

    fun loadFoodPlaceholders(request: FoodPlaceholdersRequest, errorTarget: MutableLiveData<*>) {
        launchRequest(
            onError = DynamicPagePartCallback(this, 5),
            block = FoodPlaceholdersLoader(this, request, errorTarget, null),
        )
    }

    // Worked example: lastPage = 3 and page = 3 gives page 4, which is past the end, so page wraps
    // to 1 and firstProductPage turns false. The next overrun sets reachedLastPage instead. After
    // reloadRestaurants, lastPage is 0, so the first call wraps straight to page 1. The request is
    // launched in every case, including after reachedLastPage is set.
    fun loadNextPage(result: (Any?) -> Unit) {
        // Past the last page, wrap back to the first page once, then mark the end.
        page++
        if (page > lastPage) {
            if (firstProductPage) {
                page = 1
                firstProductPage = false
            } else {
                reachedLastPage = true
            }
        }
        launchRequest(
            onError = DynamicPagePartCallback(this, 3),
            block = FoodProductsLoader(this, result, null),
        )
    }

    // force skips the network check. When offline and not forced, the fallback loader is returned
    // instead of the address-based task.
    fun createRestaurantsLoader(force: Boolean): suspend () -> Any? {
        if (!force && !networkState.isAvailable()) {
            return FindnearestRestaurantMescrollCallback(this, null)
        }
        return AddressRestaurantsTask(this, null)
    }

    // failedCount is used as the referrer event id here; zero means there is none, so nothing is
    // tracked.
    fun openCuisine(cuisine: AllCuisines) {
        val referrerEventId = failedCount
        if (referrerEventId != 0L) {
            trackReferrerEvent(referrerEventId)
        }
        launchRequest(
            onError = FoodViewModelCallback(this, 7),
            block = CuisineFilterContinuation(cuisine, this, null),
        )
    }

    // The referrer is tracked before the request starts, so it is recorded even if the request
    // fails.
    fun onDynamicPagePartClicked(dynamicPartClickedDto: ClickedDynamicPagePart) {
        val referrerEventId = dynamicPartClickedDto.referrerEventId
        eventReporter.trackReferrer(referrerEventId)
        val request = DynamicPagePartIdRequest(dynamicPartClickedDto.id)
        launchRequest(
            showLoading = true,
            block = DynamicPageClickLoader(this, request, dynamicPartClickedDto, null),
        )
    }

    // The first parameter is the inverse of shouldFavorite. Login state is read from the session
    // at call time.
    fun toggleFavorite(item: StoreInfos, shouldFavorite: Boolean) {
        val params = FavoriteRestaurantUseCase.Params(
            !shouldFavorite,
            item.store,
            FavoriteRestaurantCallback(this, 0),
            session().isLoggedIn,
        )
        favoriteRestaurantUseCase.invoke(params)
    }

    // Starts every home-screen request on each call. Only the popup banners are guarded, so
    // repeated calls request everything else again.
    fun loadHomeContent() {
        val goalRequest = getSingleUserGoalUseCase.execute().toObservable()
        val onGoalLoaded = FoodViewModelCallback(this, 11)
        val onGoalFailed = FoodViewModelCallback(this, 12)
        requestResponseHandler.sendRequest(goalRequest, onGoalLoaded, onGoalFailed).addTo(compositeDisposable)

        launchRequest(block = OrderHistory(this, null))

        val bannerRequest = BannerRequest().apply {
            placeholder = BannerPlaceholder.HOME_SCREEN_TOP.key
        }
        requestResponseHandler.sendRequest(
            bannerRepository.getBanners(bannerRequest).toObservable(),
            FoodViewModelCallback(this, 15),
            FoodViewModelCallback(this, 16),
        ).addTo(compositeDisposable)

        // Each placeholder key is paired with its own LiveData, which is passed as the error
        // target for that request.
        loadFoodPlaceholders(FoodPlaceholdersRequest("UNDER_CUISINES_1"), underCuisinesPlaceholders1)
        loadFoodPlaceholders(FoodPlaceholdersRequest("UNDER_CUISINES_2"), underCuisinesPlaceholders2)
        loadFoodPlaceholders(FoodPlaceholdersRequest("UNDER_CUISINES_3"), underCuisinesPlaceholders3)
        loadFoodPlaceholders(FoodPlaceholdersRequest("UNDER_CUISINES_4"), underCuisinesPlaceholders4)
        loadFoodPlaceholders(FoodPlaceholdersRequest("UNDER_CUISINES_5"), underCuisinesPlaceholders5)
        loadFoodPlaceholders(FoodPlaceholdersRequest("UNDER_CUISINES_6"), underCuisinesPlaceholders6)

        // bannersLoaded is set before the request is sent, so the popup banners are requested at
        // most once per ViewModel, even if that request fails.
        if (!bannersLoaded) {
            bannersLoaded = true
            val popupRequest = BannerRequest().apply {
                placeholder = BannerPlaceholder.HOME_SCREEN_TOP_POPUP.key
            }
            requestResponseHandler.sendRequest(
                bannerRepository.getBanners(popupRequest).toObservable(),
                FoodViewModelCallback(this, 18),
                FoodViewModelCallback(this, 19),
            ).addTo(compositeDisposable)
        }

        launchRequest(
            onError = DynamicPagePartCallback(this, 6),
            block = FlowLoader(this, null),
        )
        val placeholdersRequest = BannerRequest().apply {
            placeholder = BannerPlaceholder.HOME_SCREEN_HIGHLIGHTED_FILTERS.key
        }
        launchRequest(
            onError = FoodViewModelCallback(this, 21),
            block = FetchFoodPlaceholdersLoader(this, placeholdersRequest, null),
        )
        launchRequest(
            onError = FoodViewModelCallback(this, 4),
            block = MovieLoader(this, null),
        )
        val sliderPlaceholder = BannerPlaceholder.HOME_SCREEN_SLIDER
        val sliderRequest = BannerRequest().apply {
            placeholder = sliderPlaceholder.key
        }
        launchRequest(
            onError = FoodViewModelCallback(this, 22),
            block = SliderBannersLoader(this, sliderRequest, null),
        )
        launchRequest(
            onError = defaultErrorHandler,
            block = MovieRequestContinuation(this, null),
        )

        // Under-slider banners are requested only when this remote config flag is true.
        if (FirebaseUtils.getInstance().getBoolean("showFreeboxForFood")) {
            requestResponseHandler.sendRequest(
                bannerRepository.getBanners("home-screen-under-slider").toObservable(),
                FoodViewModelCallback(this, 14),
                DynamicPagePartCallback(7),
            ).addTo(compositeDisposable)
        }

        launchTask(false, defaultErrorHandler, TopPopupBanners(this, null))
        launchTask(false, defaultErrorHandler, TopPopup(this, null))

        // Errors from the three slider requests are passed straight to errorEvent.
        requestResponseHandler.sendRequest(
            dynamicPageRepository.getDynamicPagePartsAsList("main-page-top-slider").toObservable(),
            FoodViewModelCallback(this, 8),
            errorEvent::setValue,
        )
        requestResponseHandler.sendRequest(
            dynamicPageRepository.getDynamicPagePartsAsList("main-page-middle-slider").toObservable(),
            FoodViewModelCallback(this, 9),
            errorEvent::setValue,
        )
        requestResponseHandler.sendRequest(
            dynamicPageRepository.getDynamicPagePartsAsList("main-page-bottom-slider").toObservable(),
            FoodViewModelCallback(this, 17),
            errorEvent::setValue,
        )

        launchRequest(
            onError = defaultErrorHandler,
            block = PageLoadTask(this, null),
        )
    }

    fun updateLocationCard() {
        // Built from a snapshot of the network state; the card changes only when this is called
        // again.
        foodLocationCardVisibility.value = LocationCardState(networkState.state)
    }

    fun trackReferrerEvent(referrerEventId: Long) {
        eventReporter.trackReferrer(referrerEventId)
    }
}
