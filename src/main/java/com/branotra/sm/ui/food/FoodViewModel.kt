/*
 * Holds the state of the food home screen as many LiveData streams that the screen observes,
 * filled by repository and use-case requests. Construction subscribes to address-selection
 * changes, launches two location-based restaurant loads and the cuisines load, and clears the
 * cuisines manager's cached lists. loadHomeContent then fans out to independent requests for
 * goals, banners, placeholder slots, dynamic page parts, orders, cart, NPS and promotes. RxJava
 * requests are added to disposables, and coroutine ones go through launchRequest.
 * reloadRestaurants and loadNextPage share the paging counters, and reloadRestaurants resets them
 * to their start state.
 */
package com.branotra.sm.ui.food

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.branotra.sm.data.model.UserGoalModel
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsContext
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
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.DynamicPagePart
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
import com.branotra.sm.util.BottomSheetManager
import com.branotra.sm.util.FirebaseUtils
import com.branotra.sm.util.SingleEventLiveData
import com.branotra.sm.util.ext.addTo
import com.branotra.sm.util.ext.defaultErrorHandler
import com.branotra.sm.util.ext.launchRequest
import com.branotra.sm.util.ext.launchTask
import app.logging2.AppLogger
import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.events.UnitLiveData
import logging.Logger
import app.address.AddressSelectionManager
import app.order.state.OrderStateHolder
import app.settings.PreferenceStore
import app.navigation.UniqueIdGenerator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class FoodViewModel(
    val requestResponseHandler: RequestResponseHandler,
    changeCompanyUseCase: ChangeCompanyUseCase,
    val userRepository: UserRepository,
    val userEdgeRepository: UserEdgeRepository,
    val getUserUseCase: GetUserUseCase,
    val bannerRepository: BannerRepository,
    val foodRepository: FoodRepository,
    val getCartUseCase: FoodGetCartUseCase,
    val networkState: AddressSelectionManager,
    val appSettings: PreferenceStore,
    val getActiveOrdersUseCase: GetActiveOrdersUseCase,
    val getUnratedOrdersUseCase: GetUnratedOrdersUseCase,
    val setNearestLocationUseCase: SetNearestLocationUseCase,
    val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    val eventSubject: io.reactivex.subjects.BehaviorSubject<Any>,
    val getSingleUserGoalUseCase: GetSingleUserGoalUseCase,
    val analyticsTracker: AnalyticsContext,
    val orderStateHolder: OrderStateHolder,
    val locationPermissionUseCase: LocationPermissionUseCase,
    cuisinesManagerHolder: BottomSheetManager,
    val eventReporter: UniqueIdGenerator,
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

    // Guards the top pop-up banner request in loadHomeContent so it is sent only on the first call
    // for this view model. This class never resets it.
    var bannersLoaded = false
    // Highest page loadNextPage may ask for before it wraps or stops. In this class it is only
    // written by reloadRestaurants, which sets it to 0.
    var lastLoadedPage = 0
    // Set by loadNextPage on the second run past lastLoadedPage and cleared by reloadRestaurants.
    // loadNextPage still launches its request when this is true.
    var reachedLastPage = false
    // The restaurant list reload last launched; no next page is asked for while it is active.
    var restaurantsReload: Job? = null
    // This class never assigns it, so it stays 0 unless set from outside. With 0, openCuisine
    // reports nothing.
    var referrerEventId = 0L
    var failedNetworkDetected: Boolean = false
    var placeholders: FoodPlaceholdersResponse? = null
    var contentLoaded = false

    // Incremented by loadNextPage before each request, so after a reset the first call would move
    // to page 2 unless the wrap rule sends it back to 1.
    var currentPage = 1
    // Allows a single wrap back to page 1 when paging runs past lastLoadedPage.
    var firstPage = true
    var firstLoad = true

    // Current home mode. It is read by refreshEditLocationIcon and is one of the two sources of
    // editLocationIcon.
    val movie = MutableLiveData<HomeMode>()
    val topSliderBanners = MutableLiveData<Any?>()
    val middleDynamicPageParts = MutableLiveData<List<DynamicPagePart>>()
    val bottomDynamicPageParts = MutableLiveData<List<DynamicPagePart>>()
    val underCuisinesFirstPlaceholder = MutableLiveData<FoodPlaceholdersResponse>()
    val underCuisinesSecondPlaceholder = MutableLiveData<FoodPlaceholdersResponse>()
    val underCuisinesThirdPlaceholder = MutableLiveData<FoodPlaceholdersResponse>()
    val underCuisinesFourthPlaceholder = MutableLiveData<FoodPlaceholdersResponse>()
    val underCuisinesFifthPlaceholder = MutableLiveData<FoodPlaceholdersResponse>()
    val underCuisinesSixthPlaceholder = MutableLiveData<FoodPlaceholdersResponse>()
    val topPopupBanners = MutableLiveData<Any?>()
    val categoryBanners = MutableLiveData<Any?>()
    val locationCardState = MutableLiveData<LocationCardStateViewEntity?>()
    val cuisinesRed = MutableLiveData<Any?>()
    val cuisinesGreen = MutableLiveData<Any?>()
    val cuisinesBlue = MutableLiveData<Any?>()
    val cuisinesViews = MutableLiveData<Any?>()
    val allCuisines = MutableLiveData<Any?>()
    val filteredCuisines = MutableLiveData<Any?>()
    val products = MutableLiveData<Any?>()
    val cartData = SingleEventLiveData<Any?>()
    val ordersData = SingleEventLiveData<Any?>()
    val networkData = SingleEventLiveData<Any?>()
    val addresses = MutableLiveData<Any?>()
    val refreshFoodPlaceholders = UnitLiveData()
    val locationPermission = UnitLiveData()
    val locationPermission2 = UnitLiveData()
    // Starts as false rather than null, so allRestaurantFailed's OR has a defined input before
    // anything is posted here.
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
    // Refers to the same object as _loadingStopped, so its type is still MutableLiveData and
    // callers can write through it.
    val loadingStopped = _loadingStopped
    val _masterpassContinue = MutableLiveData<Any?>()
    val masterpassContinue = _masterpassContinue
    val currentLocationName = MutableLiveData<Any?>()
    val isNpsOnceTime = MutableLiveData<Any?>()
    val masterpassReturn = UnitLiveData()
    val paymentContinueButtonText = MutableLiveData<Any?>()
    val foodLocationContainerVisibility = MutableLiveData<Boolean>()
    // Must stay declared after movie and foodLocationContainerVisibility. Property initializers
    // run top to bottom, so moving it above them would hand null sources to addSource. Each change
    // from either source goes to a callback object built on this view model.
    // refreshEditLocationIcon writes the value directly from the same two inputs.
    val editLocationIcon = MediatorLiveData<Boolean>().also { mediator ->
        val onContainerVisibilityChanged = FoodViewModelCallback(this, 2)
        mediator.addSource(foodLocationContainerVisibility) { onContainerVisibilityChanged(it) }
        val onModeChanged = FoodViewModelCallback(this, 3)
        mediator.addSource(movie) { onModeChanged(it) }
    }
    // True when either foodLocationContainerVisibility or setLocation currently holds true; each
    // source change recomputes it from both values. Example: visibility false and setLocation true
    // gives true, and both false gives false. Like editLocationIcon, it relies on both sources
    // being declared above it.
    val allRestaurantFailed = MediatorLiveData<Any?>().also { mediator ->
        // GUESS (its callback class stands nowhere): either source recomputes the value from both.
        val onContainerVisibilityChanged = { _: Boolean? -> mediator.value = foodLocationContainerVisibility.value == true || setLocation.value == true }
        mediator.addSource(foodLocationContainerVisibility) { onContainerVisibilityChanged(it) }
        val onSetLocationChanged = { _: Boolean? -> mediator.value = foodLocationContainerVisibility.value == true || setLocation.value == true }
        mediator.addSource(setLocation) { onSetLocationChanged(it) }
    }
    val _widgetData = MutableLiveData<Any?>()
    val widgetData = _widgetData
    val _restaurantFailedEventId = MutableLiveData<Any?>()
    val restaurantFailedEventId = _restaurantFailedEventId
    val _pendingLocationAction = MutableLiveData<Any?>()
    val pendingLocationAction = _pendingLocationAction
    val completedOrderBannerVisible = MutableLiveData<Any?>()
    val activeOrders = MutableLiveData<Any?>()
    val unratedOrders = MutableLiveData<Any?>()
    val hasAddress = MutableLiveData<Any?>()
    val addressExistLiveData = MutableLiveData<Boolean>()
    var placeholdersLoading = false
    val nearbyRestaurantsPlaceholder = MutableLiveData<FoodPlaceholdersResponse>()
    val homeBanners = MutableLiveData<List<Any?>>()
    val highlightedFilters = MutableLiveData<List<Any?>>()
    val homeScreenTopBanners = MutableLiveData<List<Any?>>()
    val freeBoxItems = MutableLiveData<List<Any?>?>()
    val homeScreenTopPopUpBanner = MutableLiveData<Banner?>()
    val addressEmptyLive = MutableLiveData<Boolean>()
    var defaultAddressIsEmpty = true
    val bottomSheetLive = MutableLiveData<BottomSheetDialogFragment?>()
    val userGoal = MutableLiveData<UserGoalModel>()
    val showNpsLive = MutableLiveData<Boolean>()
    val hasLoadedLive = MutableLiveData<Boolean>()
    val loadingLive = MutableLiveData<Boolean>()
    val refreshingLive = MutableLiveData<Boolean>()
    val bannerClicked = MutableLiveData<Any?>()
    val bannerClickLiveData = MutableLiveData<Any?>()
    val _unavailableItems = MutableLiveData<Any?>()
    val clickedCuisine = MutableLiveData<Any?>()
    val callToActionUrl = MutableLiveData<Any?>()
    val restaurantStoreGroup = MutableLiveData<Pair<Long, Long>>()
    val userInfo = MutableLiveData<Any?>()
    val searchAreaPromotes = MutableLiveData<Any?>()
    val npsResult = MutableLiveData<Any?>()
    val _npsSent = MutableLiveData<Boolean>()
    val repeatOrderSuccess = UnitLiveData()
    /** An order the user asked to repeat while the cart holds another store's items (the screen asks first). */
    val repeatOrderId = MutableLiveData<Long>()
    val starDiscountViewState = MutableLiveData<Any?>()
    val loginRequired = UnitLiveData()

    // Streams the food home screen observes (FoodFragment); nothing in this class produces them
    // yet, so they only carry what the screen or its helpers post.
    /** Set once the home screen view was logged, so the permission prompt shows once per view model. */
    var isHomeScreenViewLogged = false
    /** The star discount pop-up waits for the user to log in / nearby restaurants to load. */
    val starDiscountPromptPending = MutableLiveData<Boolean>()
    /** The screen asked for the star discount before the activity's view model had loaded it. */
    val starDiscountRequested = MutableLiveData<Boolean>()
    val starDiscountSwitch = MutableLiveData<Any?>()
    val tooltips = MutableLiveData<Any?>()
    val showTooltip = MutableLiveData<Any?>()
    val nearbyRestaurantEvent = MutableLiveData<Any?>()
    val cashNavigation = MutableLiveData<Any?>()
    val cashDetailNavigation = MutableLiveData<Any?>()
    val bannerNavigation = MutableLiveData<Any?>()
    val paginatedHeroProducts = MutableLiveData<Any?>()
    val locationUpdated = MutableLiveData<Any?>()
    val locationOnboardingTarget = MutableLiveData<Any?>()
    val restaurantsLocationPermission = MutableLiveData<Any?>()
    val restaurantLocationPermission = MutableLiveData<Any?>()
    val restaurantLocationPermissionAuthorized = MutableLiveData<Any?>()
    val bottomSheetButtonClicked = MutableLiveData<Any?>()
    val helpDeskBadgeCount = MutableLiveData<Any?>()
    val promotionCampaignClicked = MutableLiveData<Any?>()

    /** Screen the next referrer events are attributed to (set by FoodFragment on each page view). */
    var referrerPage: referrer.ReferrerPage? = null

    /** Whether the help desk action has an unread badge (from helpDeskBadgeCount). */
    var helpDeskBadgeShown = false

    init {
        // Repeated selection values are dropped first. The debounce then passes a value only after
        // 500 ms with no newer one: A, A, B within 200 ms yields only B, once 500 ms have passed.
        // Values are delivered on the main thread, while subscribing happens on the io scheduler.
        val networkChanges = networkState.selectionSubject
            .distinctUntilChanged()
            .debounce(500L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val onNetworkChanged = FoodViewModelCallback(this, 6)
        val logNetworkError = { error: Throwable -> Logger.error(error) }
        // The subscription is added to disposables so it ends with the view model. Errors are only
        // logged, and under RxJava rules the stream stops after its first error, so later address
        // changes are no longer seen.
        networkChanges
            .subscribe({ onNetworkChanged(it) }, { logNetworkError(it as Throwable) })
            .addTo(disposables)

        // Each loader checks hasSelectedAddress once, at the moment it is built. Without a
        // selected address it continues through the nearest-location path, otherwise through the
        // selected address. Two separate loaders are made, one for each locationFetchAction call.
        val nearestRestaurantsLoader = createRestaurantsLoader(false)
        launchRequest(block = { locationFetchAction(false, nearestRestaurantsLoader) })
        // Launched in viewModelScope on the main dispatcher, so the cuisines load is cancelled
        // when the view model is cleared.
        viewModelScope.launch(Dispatchers.Main, block = { FoodCuisinesLoader() })
        // From here on the bottom sheet manager holds a callback bound to this view model; the
        // manager itself is not kept as a field.
        cuisinesManagerHolder.dismissListener = FoodViewModelCallback(this, 20)
        val restaurantsLoader = createRestaurantsLoader(false)
        launchRequest(block = { locationFetchAction(true, restaurantsLoader) })
        // Runs on every view model creation, right after the loads above were launched.
        cuisinesManager.clearCachedLists()
    }

    // Example: in ConditionalHomeMode with an address selected but container visibility null, the
    // icon is hidden. StandardHomeMode ignores visibility entirely, and any other or null mode
    // hides the icon. Setting value requires the main thread.
    fun refreshEditLocationIcon() {
        val available = networkState.hasSelectedAddress()
        val visible = when (movie.value) {
            StandardHomeMode -> available
            ConditionalHomeMode -> available && foodLocationContainerVisibility.value == true
            else -> false
        }
        editLocationIcon.value = visible
    }

    // The original throwable is logged and recorded, but observers of errorLiveData receive a new
    // empty Throwable, so its message and stack never reach the UI. Setting value requires the
    // main thread.
    fun handleError(throwable: Throwable) {
        Logger.error(throwable)
        AppLogger.report(throwable)
        errorLiveData.value = Throwable()
    }

    // Paging goes back to its start state before the fetch is launched, so the counters are
    // already reset while the request is in flight.
    fun reloadRestaurants() {
        currentPage = 1
        lastLoadedPage = 0
        firstPage = true
        reachedLastPage = false
        val onRestaurantsLoaded = FoodViewModelCallback(this, 27)
        // The job is kept in restaurantsReload. On failure the error is logged, reported and
        // passed to the same callback with false, so that callback sees both success and failure.
        // The fetch receives !firstPage, read when the block runs, which is false right after the
        // reset.
        restaurantsReload = launchRequest(
            onError = { AppLogger.logError(it); AppLogger.report(it); onRestaurantsLoaded(false) },
            block = { FoodPlaceholdersFetcher(this@FoodViewModel).fetch(!firstPage, onRestaurantsLoaded) },
        )
    }

    // The LiveData passed in goes to the fetch coroutine together with the request;
    // loadHomeContent passes one for each under-cuisines slot. Launch errors from every slot go to
    // one shared callback.
    fun loadFoodPlaceholders(request: FoodPlaceholdersRequest, errorTarget: MutableLiveData<FoodPlaceholdersResponse>) {
        launchRequest(
            onError = FoodViewModelCallback(this, 25),
            block = { FetchFoodPlaceholdersCoroutine(this@FoodViewModel, request, errorTarget).fetch() },
        )
    }

    // Worked example: lastLoadedPage = 3 and currentPage = 3 gives page 4, which is past the end, so page wraps
    // to 1 and firstPage turns false. The next overrun sets reachedLastPage instead. After
    // reloadRestaurants, lastLoadedPage is 0, so the first call wraps straight to page 1. The request is
    // launched in every case, including after reachedLastPage is set.
    fun loadNextPage(result: (Any?) -> Unit) {
        // Past the last page, wrap back to the first page once, then mark the end.
        currentPage++
        if (currentPage > lastLoadedPage) {
            if (firstPage) {
                currentPage = 1
                firstPage = false
            } else {
                reachedLastPage = true
            }
        }
        // The counters above change synchronously before this request starts, so two quick calls
        // advance the page twice even if the first request has not finished.
        launchRequest(
            onError = FoodViewModelCallback(this, 23),
            block = { PlaceholdersLoader(result) },
        )
    }

    // force skips the address check. The choice is made once, when this is called, not when the
    // returned suspend function later runs.
    fun createRestaurantsLoader(force: Boolean): suspend () -> Any? {
        if (!force && !networkState.hasSelectedAddress()) {
            return SetNearestLocationContinuation(this)
        }
        return GetSelectedAddressContinuation(this)
    }

    // zero referrerEventId means there is none, so nothing is
    // tracked.
    fun openCuisine(cuisine: AllCuisines) {
        val referrerEventId = this.referrerEventId
        if (referrerEventId != 0L) {
            reportReferrer(referrerEventId)
        }
        // The cuisine click request is launched whether or not a referrer id was reported.
        launchRequest(
            onError = FoodViewModelCallback(this, 7),
            block = { clickCuisine(cuisine) },
        )
    }

    fun onDynamicPagePartClicked(dynamicPartClickedDto: ClickedDynamicPagePart) {
        // Unlike openCuisine, this pushes the part's referrer id without a zero check. The request
        // then runs with the loading indicator shown.
        val referrerEventId = dynamicPartClickedDto.referrerEventId
        eventReporter.pushId(referrerEventId)
        val request = DynamicPagePartIdRequest(dynamicPartClickedDto.id)
        launchRequest(
            showLoading = true,
            block = { clickDynamicPart(request, dynamicPartClickedDto) },
        )
    }

    fun toggleFavorite(item: StoreInfos, shouldFavorite: Boolean) {
        // The first parameter is the inverse of shouldFavorite: passing true sends false. The
        // login state is read now, at call time, and the lambda lets the use case fire
        // loginRequired.
        val params = FavoriteRestaurantUseCase.Params(
            !shouldFavorite,
            item.store,
            { loginRequired.call() },
            userCacheHelper.isLoggedIn(),
        )
        favoriteRestaurantUseCase.invoke(params)
    }

    fun loadHomeContent() {
        // Converted to an Observable for requestResponseHandler. The returned disposable is added
        // so the request ends with the view model.
        val goalRequest = getSingleUserGoalUseCase.execute().toObservable()
        val onGoalLoaded = FoodViewModelCallback(this, 11)
        val onGoalFailed = FoodViewModelCallback(this, 12)
        requestResponseHandler.sendRequest(goalRequest, onGoalLoaded, onGoalFailed).addTo(disposables)

        launchRequest(block = { LoadOrderHistory(this@FoodViewModel)() })

        // Top banners for the home screen, with separate success and failure callbacks.
        val bannerRequest = BannerRequest().apply {
            placeholder = BannerPlaceholder.HOME_SCREEN_TOP.key
        }
        requestResponseHandler.sendRequest(
            bannerRepository.getBanners(bannerRequest).toObservable(),
            FoodViewModelCallback(this, 15),
            FoodViewModelCallback(this, 16),
        ).addTo(disposables)

        // Six placeholder slots, each key paired with its own LiveData. Every call launches
        // separately, so their results can arrive in any order.
        loadFoodPlaceholders(FoodPlaceholdersRequest("UNDER_CUISINES_1"), underCuisinesFirstPlaceholder)
        loadFoodPlaceholders(FoodPlaceholdersRequest("UNDER_CUISINES_2"), underCuisinesSecondPlaceholder)
        loadFoodPlaceholders(FoodPlaceholdersRequest("UNDER_CUISINES_3"), underCuisinesThirdPlaceholder)
        loadFoodPlaceholders(FoodPlaceholdersRequest("UNDER_CUISINES_4"), underCuisinesFourthPlaceholder)
        loadFoodPlaceholders(FoodPlaceholdersRequest("UNDER_CUISINES_5"), underCuisinesFifthPlaceholder)
        loadFoodPlaceholders(FoodPlaceholdersRequest("UNDER_CUISINES_6"), underCuisinesSixthPlaceholder)

        // The flag is set before the request is sent, so a failed pop-up banner request is not
        // retried by later calls.
        if (!bannersLoaded) {
            bannersLoaded = true
            val popupRequest = BannerRequest().apply {
                placeholder = BannerPlaceholder.HOME_SCREEN_TOP_POPUP.key
            }
            requestResponseHandler.sendRequest(
                bannerRepository.getBanners(popupRequest).toObservable(),
                FoodViewModelCallback(this, 18),
                FoodViewModelCallback(this, 19),
            ).addTo(disposables)
        }

        // Each state collected from StarDiscountManager.stateFlow is passed to
        // publishStarDiscountState for as long as the launched job runs.
        launchRequest(
            onError = FoodViewModelCallback(this, 26),
            block = { StarDiscountManager.stateFlow.collect { publishStarDiscountState(it) } },
        )
        // Despite the variable name, this asks for the highlighted filters banner placeholder.
        val placeholdersRequest = BannerRequest().apply {
            placeholder = BannerPlaceholder.HOME_SCREEN_HIGHLIGHTED_FILTERS.key
        }
        launchRequest(
            onError = FoodViewModelCallback(this, 21),
            block = { FetchFoodBannersCoroutine(this@FoodViewModel, placeholdersRequest).fetch() },
        )
        launchRequest(
            onError = FoodViewModelCallback(this, 4),
            block = { CartLoader() },
        )
        // Slider banners are loaded through BannerLoader with their own error callback.
        val sliderPlaceholder = BannerPlaceholder.HOME_SCREEN_SLIDER
        val sliderRequest = BannerRequest().apply {
            placeholder = sliderPlaceholder.key
        }
        launchRequest(
            onError = FoodViewModelCallback(this, 22),
            block = { BannerLoader(sliderRequest) },
        )
        // Active orders use the default error handler rather than a dedicated callback.
        launchRequest(
            onError = defaultErrorHandler,
            block = { activeOrdersLoader(this@FoodViewModel) },
        )

        // The remote config flag is read at call time, and false skips the under-slider banner
        // request entirely. Errors from that request are only logged.
        if (FirebaseUtils.getFirebase().getBoolean("showFreeboxForFood")) {
            requestResponseHandler.sendRequest(
                bannerRepository.getBanners("home-screen-under-slider").toObservable(),
                FoodViewModelCallback(this, 14),
                { error: Throwable -> Logger.error(error) },
            ).addTo(disposables)
        }

        // FoodAreaPromotesCoroutine(this)() is invoked here and its result is passed as the task,
        // while fetchNps is wrapped in a lambda. Both use the default error handler.
        launchTask(false, defaultErrorHandler, FoodAreaPromotesCoroutine(this)())
        launchTask(false, defaultErrorHandler, { fetchNps() })

        // Three dynamic page part lists, one per slider position, each with its own success
        // callback. Failures are written straight into errorLiveData through setValue, which
        // LiveData only allows on the main thread.
        requestResponseHandler.sendRequest(
            dynamicPageRepository.getDynamicPagePartsAsList("main-page-top-slider").toObservable(),
            FoodViewModelCallback(this, 8),
            errorLiveData::setValue,
        ).addTo(disposables)
        requestResponseHandler.sendRequest(
            dynamicPageRepository.getDynamicPagePartsAsList("main-page-middle-slider").toObservable(),
            FoodViewModelCallback(this, 9),
            errorLiveData::setValue,
        ).addTo(disposables)
        requestResponseHandler.sendRequest(
            dynamicPageRepository.getDynamicPagePartsAsList("main-page-bottom-slider").toObservable(),
            FoodViewModelCallback(this, 17),
            errorLiveData::setValue,
        ).addTo(disposables)

        // Unrated orders are launched last, with the default error handler.
        launchRequest(
            onError = defaultErrorHandler,
            block = { loadUnratedOrdersCoroutine() },
        )
    }

    fun updateLocationCard() {
        // Rebuilds the card state from whatever address is selected at this moment. It sets value,
        // so it must run on the main thread.
        locationCardState.value = LocationCardStateViewEntity(selectedAddress = networkState.selectedAddress)
    }

    // Home content reload state (FoodViewModelCallback 5 and the reload result).
    val connectionStateLive = MutableLiveData<ContentState>()

    // The default (empty) placeholder page, shown when the restaurants or the location could not load.
    fun emitDefaultPlaceholder() {
        // Every string field is empty and the list has no items. The two nullable fields are null
        // and the two numeric fields are 0. Each call posts a new object, so observers fire every
        // time.
        nearbyRestaurantsPlaceholder.value = FoodPlaceholdersResponse("", "", emptyList(), "", null, null, 0, 0)
    }

    // Tells callback whether content can be loaded: true when an address is selected (networkState is
    // the address selection).
    fun checkConnection(callback: (Any?) -> Unit) {
        // The callback is invoked synchronously, on the caller's thread, before this method
        // returns.
        callback(networkState.hasSelectedAddress())
    }

    fun reportReferrer(referrerEventId: Long) {
        // Pushes the id without checking for zero; openCuisine does that check itself before
        // calling here.
        eventReporter.pushId(referrerEventId)
    }
}
