/*
 * Backs the home screen: it starts banner, category, shopping-list, dynamic-page, user-goal and
 * ETA requests and publishes each result into its own LiveData for the view. Most requests go
 * through requestHandler.sendRequest with a success setter and an error callback, and each
 * subscription is kept in disposables. Failures either reach errorLiveData, usually through
 * handleError, or are only logged. The init block subscribes to cart, location and
 * address-selection streams, then schedules the first load through selectLoader and launchScoped.
 * The checkout button is derived from three flags plus the company, the address selection and
 * userInfo, and it is recomputed whenever any of those flags changes.
 */
package com.branotra.sm.ui.home.fragment.ui

import app.address.AddressSelectionManager
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.address.domain.GetAddressListUseCase
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase
import com.branotra.sm.data.banner.domain.SendBannersCountAndRankUseCase
import com.branotra.sm.data.banner.domain.SendClickExternalBannerUseCase
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.cart.domain.GetCartUseCase
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase
import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.eta.EtaResult
import com.branotra.sm.data.eta.GetEtaUseCase
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase
import com.branotra.sm.data.home.domain.GetActiveOrdersUseCase
import com.branotra.sm.data.home.domain.GetKurbanProductsUseCase
import com.branotra.sm.data.home.domain.GetSingleUserGoalUseCase
import com.branotra.sm.data.home.domain.GetUnratedOrdersUseCase
import com.branotra.sm.data.home.domain.LocationPermissionUseCase
import com.branotra.sm.data.home.domain.RecommendProductsUseCase
import com.branotra.sm.data.location.domain.SetNearestLocationUseCase
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.request.BannerRequest
import com.branotra.sm.data.model.request.DynamicPagePartIdRequest
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.product.HomePageShoppingLists
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import com.branotra.sm.data.nps.domain.usecase.GetNpsUseCase
import com.branotra.sm.data.nps.domain.usecase.SendNpsAnswerUseCase
import com.branotra.sm.data.repository.AgreementRepository
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.data.repository.ButtonClickRepository
import com.branotra.sm.data.repository.CategoryRepository
import com.branotra.sm.data.repository.CompanyRepository
import com.branotra.sm.data.repository.DeliveriesRepository
import com.branotra.sm.data.repository.DeliveryAddressRepository
import com.branotra.sm.data.repository.DynamicPageRepository
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.data.repository.OrderRepository
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.data.repository.StateRepository
import com.branotra.sm.data.repository.SurveyRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.data.user.model.UserInfo.Companion.isLoggedIn
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.location.LastLocation
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.manager.ProductReminderManager
import com.branotra.sm.ui.productlist.note.ProductNoteUpdater
import com.branotra.sm.util.SingleEventLiveData
import com.branotra.sm.util.ext.defaultHolder
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.isAddressBasedCompany
import com.branotra.sm.util.ext.isEtaCompany
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.locationInfoOf
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.isMion
import com.branotra.sm.util.ext.usesSliderFilter
import com.branotra.sm.util.ext.usesTallSlider
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.launch
import app.ui.events.UnitLiveData
import app.logging2.AppLogger
import app.settings.PreferenceStore
import format.NumberFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import app.order.state.OrderStateHolder
import app.company.RemoteConfig
import io.reactivex.schedulers.Schedulers
import screenview.ScreenViewTrackerHelper
import com.branotra.sm.data.model.request.ProductNotesUpdateRequest
import app.story.StoryConfigProvider
import com.branotra.sm.analytics.AnalyticsTracker

/**
 * Collaborators arrive through the constructor and most are kept as public properties.
 * screenViewTracker is a plain parameter that is read only when screenEvent is built.
 */
class HomeViewModel(
    val scope: StoryConfigProvider,
    val requestHandler: RequestResponseHandler,
    val changeCartUseCase: ChangeCartUseCase,
    val getUserUseCase: GetUserUseCase,
    val cartChangeSubject: BehaviorSubject<Any>,
    val getCartUseCase: GetCartUseCase,
    val userRepository: UserRepository,
    val bannerRepository: BannerRepository,
    val productRepository: ProductRepository,
    val orderRepository: OrderRepository,
    val deliveryAddressRepository: DeliveryAddressRepository,
    changeCompanyUseCase: ChangeCompanyUseCase,
    val categoryRepository: CategoryRepository,
    val locationEvents: LocationTracker,
    val companyStore: CompanyStore,
    val locationStore: LastLocation,
    val surveyRepository: SurveyRepository,
    val getAddressListUseCase: GetAddressListUseCase,
    val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    val setNearestLocationUseCase: SetNearestLocationUseCase,
    val etaChecker: AddressSelectionManager,
    val getEtaUseCase: GetEtaUseCase,
    val getActiveOrdersUseCase: GetActiveOrdersUseCase,
    val getUnratedOrdersUseCase: GetUnratedOrdersUseCase,
    val getKurbanProductsUseCase: GetKurbanProductsUseCase,
    val preferenceStore: PreferenceStore,
    val agreementRepository: AgreementRepository,
    val getSingleUserGoalUseCase: GetSingleUserGoalUseCase,
    val recommendProductsUseCase: RecommendProductsUseCase,
    val recommendationStore: OrderStateHolder,
    val favouriteRepository: FavouriteRepository,
    val stateRepository: StateRepository,
    val sendBannersCountAndRankUseCase: SendBannersCountAndRankUseCase,
    val sendClickExternalBannerUseCase: SendClickExternalBannerUseCase,
    val noteStore: ProductNoteUpdater,
    val dynamicPageRepository: DynamicPageRepository,
    val analyticsTracker: AnalyticsTracker,
    val deepLinkHandler: DeepLinkHandler,
    val locationPermissionUseCase: LocationPermissionUseCase,
    val mapTypeStore: MapTypeStore,
    val getNpsUseCase: GetNpsUseCase,
    val sendNpsAnswerUseCase: SendNpsAnswerUseCase,
    val buttonClickRepository: ButtonClickRepository,
    val pricingStore: NumberFormatter,
    val sessionManager: FavouritePickUpStoreManager,
    val createCheckoutUseCase: CreateCheckoutUseCase,
    val companyRepository: CompanyRepository,
    val onboardingStore: ProductReminderManager,
    val deliveriesRepository: DeliveriesRepository,
    screenViewTracker: AnalyticsTracker,
) : ScreenViewViewModel() {

    val navigationEvent = UnitLiveData()

    /** Set when the user has seen the home banner (its seen request was sent). */
    val bannerSeen = MutableLiveData<Boolean>()
    // Written by launchScoped before its block runs, so code inside the block can tell a refresh
    // load from a first load.
    var isRefreshing = false
    val homeBanners = MutableLiveData<List<Banner>>()
    val errorEvent = UnitLiveData()
    val toastEvent = UnitLiveData()
    val isLoadingBanner = MutableLiveData<Pair<Boolean, String?>>()
    val bannerError = MutableLiveData<Unit>()
    val popupBanners = MutableLiveData<List<Banner>>()
    val sliderBanners = MutableLiveData<List<Banner>>()
    val isFirstLoad = MutableLiveData<Boolean>()
    val shoppingSliderBanners = MutableLiveData<List<Banner>>()
    // Filled by loadShoppingLists with the home lists that have items, paired with the cart that
    // was passed in.
    val shoppingListsWithInfo =
        MutableLiveData<Pair<List<ShoppingListInfo>, CartInfo>>()
    val tabbedShoppingLists =
        MutableLiveData<Any?>()
    val cartTotal = MutableLiveData<String>()
    val etaLoading = MutableLiveData<Boolean>()
    val etaError = MutableLiveData<Any?>()
    val activeOrders = MutableLiveData<Any?>()
    val unratedOrders = MutableLiveData<Any?>()
    val kurbanProducts = MutableLiveData<Any?>()
    val singleUserGoal = MutableLiveData<Any?>()
    // refreshEta sets this to EtaUnavailable for an ETA company that has no selected address.
    // Other results are not set anywhere in this class.
    val etaResult = MutableLiveData<EtaResult>()
    val addressList = MutableLiveData<Any?>()
    val selectedAddress = MutableLiveData<Any?>()
    val deliveryState = MutableLiveData<Any?>()
    val cartState = MutableLiveData<Any?>()
    val userGoalState = MutableLiveData<Any?>()
    val dialogEvent = UnitLiveData()
    val kurbanState = MutableLiveData<Any?>()
    val snackbarEvent = UnitLiveData()
    val favouritesState = MutableLiveData<Any?>()
    val stateList = MutableLiveData<Any?>()
    val nearestLocation = MutableLiveData<Triple<Double, Double, Double>>()
    val npsState = MutableLiveData<Any?>()
    /** The last checkout-info load error of a product click. */
    val ordersInfo = MutableLiveData<Any?>()
    val npsSurvey = MutableLiveData<Any?>()
    val dynamicPageParts = MutableLiveData<Any?>()
    // Starts at false, so an observer gets a value as soon as it attaches.
    val isLoggedLoading = MutableLiveData<Boolean>().apply { value = false }
    val categoryState = MutableLiveData<Any?>()
    val loadingFlag = MutableLiveData<Boolean>()
    val refreshEvent = UnitLiveData()
    // Read once at construction from recommendationStore.state, so it is whatever that property
    // returned at that moment.
    val recommendedProducts = recommendationStore.state
    val showLocationDialog = MutableLiveData<Unit>()
    val debouncer = SingleEventLiveData<OrderInfo>()
    val deliveryModel = MutableLiveData<DeliveryModel?>()
    val storeState = MutableLiveData<String?>()
    val orderState = MutableLiveData<Any?>()
    /** The order detail kept as the cart detail (EventCollectionLauncher, BusOrderDetail). */
    val cartDetailData = MutableLiveData<Any?>()
    val couponState = MutableLiveData<Any?>()
    val campaignState = MutableLiveData<Any?>()
    val locationChangeSource = MutableLiveData<Unit>()
    // The same object as locationChangeSource. The init block pushes Unit into it for each
    // location result, without the result's payload.
    val locationChanges = locationChangeSource
    /** Raised when an NPS answer that is not about a missing bag is sent. */
    val firebaseObserverValue = MutableLiveData<Boolean>()
    val permissionSource = MutableLiveData<Boolean>()
    val permissionState = permissionSource
    val pickupState = MutableLiveData<List<String?>>()
    val deliveryFeeState = MutableLiveData<Any?>()
    val minCartState = MutableLiveData<Unit>()
    val homeReady = MutableLiveData<Boolean>()
    // This flag, cityState and storeAvailability are the three sources of showCheckoutButton. A
    // new value in any of them re-runs updateEnabledState.
    val isLoggedInState = MutableLiveData<Boolean>()
    val cityState = MutableLiveData<Boolean>()
    val storeAvailability = MutableLiveData<Boolean>()
    // Read by updateEnabledState and showOnboardingIfNeeded. While it is null, updateEnabledState
    // treats the user as not a guest.
    var userInfo: UserInfo? = null
    var user: User? = null
    // launchScoped sets this to true before running its block and to false once the block returns.
    var isLoading = false
    // The first banner of the under-slider placement, or null when that list is empty or null. It
    // is a plain var, so no observer is told when it changes.
    var homeBanner: Banner? = null
    // A MediatorLiveData whose value is the Boolean from updateEnabledState. Each emission of any
    // of the three sources triggers that recomputation.
    val showCheckoutButton =
        MediatorLiveData<Any?>().apply {
            addSource(isLoggedInState) { updateEnabledState() }
            addSource(cityState) { updateEnabledState() }
            addSource(storeAvailability) { updateEnabledState() }
        }
    val clickEvent = UnitLiveData()
    val campaignBanner = MutableLiveData<Any?>()
    val scrollEvent = UnitLiveData()
    val notificationState = MutableLiveData<Int>()
    val welcomeState = MutableLiveData<Unit>()
    val dismissEvent = MutableLiveData<Unit>()
    val bottomDynamicPageParts = MutableLiveData<Any?>()
    val closeEvent = UnitLiveData()
    val screenEvent = ScreenViewTrackerHelper(screenViewTracker, ScreenViewEvent.Home)

    /** Keeps the referrer event id a banner click or an NPS answer came back with (analytics). */
    fun trackEvent(referrerEventId: Long) = analyticsTracker.trackReferrerEventId(referrerEventId)

    /** Saves a product's note (the body of this package's ProductNoteUpdater). */
    suspend fun updateProductNotes(request: ProductNotesUpdateRequest) = noteStore.updateNote(request)


    // Builds the first load without running it. The caller decides when to run the returned
    // suspend lambda. Three cases: an address-based company that is not refreshing and has no
    // selected address only raises showLocationDialog; a refresh runs refreshHome(true, true);
    // anything else runs refreshHome with fetchLocation only. With isRefresh true, the address
    // check is skipped entirely.
    fun selectLoader(isRefresh: Boolean): suspend () -> Unit {
        return when {
            companyStore.company.isAddressBasedCompany() && !isRefresh && !etaChecker.hasSelectedAddress() ->
                { { showLocationDialog.value = Unit } }
            isRefresh -> { { refreshHome(true, true) } }
            else -> { { refreshHome(fetchLocation = true) } }
        }
    }

    // Called from the init block and again on every address-selection emission. An ETA company
    // with a selected address starts getEta. In every other case the ETA state is paused, and an
    // ETA company additionally gets EtaUnavailable in etaResult. A non-ETA company only gets the
    // pause.
    fun refreshEta() {
        when {
            companyStore.company.isEtaCompany() && etaChecker.hasSelectedAddress() -> {
                viewModelScope.launch { getEtaUseCase.getEta() }
            }

            else -> {
                getEtaUseCase.setEtaState(GetEtaUseCase.State.Paused)
                if (companyStore.company.isEtaCompany()) {
                    etaResult.value = EtaResult.EtaUnavailable
                }
            }
        }
    }

    init {
        // The subscriptions below do their upstream work on the IO scheduler but deliver on the
        // main thread, because their callbacks call LiveData.setValue, which must run there.
        val backgroundScheduler = Schedulers.io()
        // cartChangeSubject is a BehaviorSubject, so if it already holds a value, cartState
        // receives that latest value at once on subscription. Each later change then follows.
        cartChangeSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(backgroundScheduler)
            .subscribe(
                { change -> cartState.value = change },
                { throwable -> AppLogger.debug(throwable) },
            )
            .dispatchTo(disposables)
        // Only the fact that a location result arrived is passed on. Observers of locationChanges
        // receive Unit.
        locationEvents
            .resultSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(backgroundScheduler)
            .subscribe(
                { locationChangeSource.value = Unit },
                { throwable -> AppLogger.debug(throwable) },
            )
            .dispatchTo(disposables)
        // Each emission of an address selection re-evaluates the ETA through refreshEta.
        etaChecker
            .selectionSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(backgroundScheduler)
            .subscribe(
                { refreshEta() },
                { throwable -> AppLogger.debug(throwable as Throwable?) },
            )
            .dispatchTo(disposables)
        // Marks the screen as loading before the first load is scheduled below.
        loadingFlag.value = true
        val isEtaCompany = companyStore.company.isEtaCompany()
        // Only ETA companies start an ETA refresh at creation. For other companies refreshEta
        // would only pause the ETA state.
        if (isEtaCompany) {
            launchInScope(false) {
                refreshEta()
            }
        }
        // A known session location counts as a refresh here, so it loads with isPullToRefresh
        // true. Without one, address-based companies with no selected address get the location
        // dialog. It runs on the main thread's next turn, once the factory has set the screen
        // helpers (checkDelivery reads the location cache through them).
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.Main) { launchScoped(selectLoader(locationStore.location != null), true) }
    }

    // Packs the arguments into ChangeCartUseCase.Params with the final flag fixed to false. The
    // use case's return value is not used here, so the outcome reaches this class only through
    // cartChangeSubject.
    fun changeCart(
        product: ProductModel,
        oldQuantity: Int,
        newQuantity: Int,
        status: Int,
        supplierId: String,
        campaignId: String,
    ) {
        changeCartUseCase.execute(
            ChangeCartUseCase.Params(
                product,
                oldQuantity,
                newQuantity,
                status,
                supplierId,
                campaignId,
                false,
            ),
        )
    }

    // The button shows only for an ETA company with a selected address. Then either the user is a
    // guest, or all three flags are exactly true; a null flag counts as not met. Example: logged
    // in, with the flags true, true and null, gives false. A guest gets true whatever the flags
    // hold. A non-ETA company always gets false.
    fun updateEnabledState() {
        val isEtaCompany = companyStore.company.isEtaCompany()
        val isAddress = etaChecker.hasSelectedAddress()
        val isGuest = userInfo?.let { !it.isLoggedIn() }.orFalse()
        // Every source must currently hold true
        val isMinOk =
            listOf(isLoggedInState.value, cityState.value, storeAvailability.value)
                .all { it == true }
        showCheckoutButton.value = isEtaCompany && isAddress && (isGuest || isMinOk)
    }

    fun loadHome() {
        // Both calls only start requests. Request failures go to each request's own error
        // callback, not to the handler passed here.
        launchInScopeWithDefaults(false, { it.handleError() }) {
            loadBanners()
            loadCategoryTree()
        }
    }

    // The original throwable is only logged. Observers of errorLiveData receive a new, empty
    // Throwable.
    fun Throwable.handleError() {
        // Declared as a member extension, so it can only be called where this view model is in
        // scope.
        AppLogger.debug(this)
        errorLiveData.value = Throwable()
    }

    // The repository result is turned into an Observable for sendRequest. The category tree goes
    // to categoryState, and a failure goes to handleError.
    fun loadCategoryTree() {
        val observable =
            categoryRepository
                .getCategoryTree()
                .toObservable()
        requestHandler.sendRequest(
            observable,
            { categoryState.value = it },
            { it.handleError() },
        ).dispatchTo(disposables)
    }

    /** Kurban's shares for the home feed: the list goes to kurbanState, a failure to handleError. */
    fun loadKurbanProducts() {
        requestHandler.sendRequest(
            getKurbanProductsUseCase.execute().toObservable(),
            { kurbanState.value = it },
            { it.handleError() },
        ).dispatchTo(disposables)
    }

    // isRefreshing is assigned before the block, so loaders that read it see the value for this
    // run.
    fun launchScoped(block: suspend () -> Unit, isRefresh: Boolean) {
        launchInScope(true) {
            isRefreshing = isRefresh
            isLoading = true
            block()
            isLoading = false
        }
    }

    fun loadDefaultData() {
        // Uses defaultHolder as the error handler, unlike loadHome, which passes handleError.
        launchInScopeWithDefaults(false, defaultHolder) {
            loadTopPopup()
        }
    }

    // The four banner requests run independently and finish in any order. Only a slider failure
    // reaches errorLiveData; the others are just logged.
    fun loadBanners() {
        val bannerObservable =
            bannerRepository
                .getBanners("home-screen-top")
                .toObservable()
        requestHandler.sendRequest(
            bannerObservable,
            { homeBanners.value = it },
            { throwable -> AppLogger.debug(throwable) },
        ).dispatchTo(disposables)
        // Slider placement and its flag depend on the company type
        val slider: Pair<String, Boolean?> =
            when {
                companyStore.company.usesTallSlider() -> Pair("home-screen-slider-tall", null)
                !companyStore.company.usesSliderFilter() && !companyStore.company.isEtaCompany() ->
                    Pair("home-screen-slider", null)
                else -> Pair("home-screen-slider", true)
            }
        requestHandler.sendRequest(
            bannerRepository.getBanners(slider.first, slider.second).toObservable(),
            { sliderBanners.value = it },
            { it.handleError() },
        ).dispatchTo(disposables)
        // This placement is requested through a BannerRequest with a placeholder, not through a
        // placement-name string.
        val request = BannerRequest()
        request.placeholder = "SHOPPING_LIST_SLIDER_1"
        requestHandler.sendRequest(
            bannerRepository.getBanners(request).toObservable(),
            { shoppingSliderBanners.value = it },
            { throwable -> AppLogger.debug(throwable) },
        ).dispatchTo(disposables)
        // Only the first banner is kept, in a plain field, so no LiveData emits for it.
        requestHandler.sendRequest(
            bannerRepository.getBanners("home-screen-under-slider").toObservable(),
            { homeBanner = it?.firstOrNull() },
            { throwable -> AppLogger.debug(throwable) },
        ).dispatchTo(disposables)
    }

    fun loadShoppingLists(
        cart: CartInfo,
        shoppingLists: HomePageShoppingLists,
    ) {
        // A null list becomes empty, and lists whose itemInfos are null or empty are dropped.
        // Example: three lists, one with items, one with an empty itemInfos and one with null,
        // publish only the first, paired with cart.
        val homeLists = shoppingLists.homePageShoppingListInfos ?: emptyList()
        shoppingListsWithInfo.value =
            homeLists.filter { !it.itemInfos.isNullOrEmpty() } to cart

        // Tabbed lists are published as they come, except that null becomes an empty list. They
        // are not filtered.
        val tabs = shoppingLists.tabbedShoppingListInfos ?: emptyList()
        tabbedShoppingLists.value = tabs
        // The three dynamic page sliders load only when no donation foundation is selected. Their
        // failures are passed to errorLiveData unchanged.
        if (!preferenceStore.isDonationFoundationSelected()) {
            // errorLiveData::setValue hands the request's own throwable to observers, unlike
            // handleError, which publishes a fresh, empty one.
            requestHandler.sendRequest(
                dynamicPageRepository.getDynamicPagePartsAsList("main-page-top-slider").toObservable(),
                { dynamicPageParts.value = it },
                errorLiveData::setValue,
            ).dispatchTo(disposables)
            requestHandler.sendRequest(
                dynamicPageRepository.getDynamicPagePartsAsList("main-page-middle-slider").toObservable(),
                { campaignBanner.value = it },
                errorLiveData::setValue,
            ).dispatchTo(disposables)
            requestHandler.sendRequest(
                dynamicPageRepository.getDynamicPagePartsAsList("main-page-bottom-slider").toObservable(),
                { bottomDynamicPageParts.value = it },
                errorLiveData::setValue,
            ).dispatchTo(disposables)
        }
    }

    // Requests the top-popup placeholder. The list goes to popupBanners, and a failure goes
    // through handleError.
    fun loadTopPopup() {
        val topRequest = BannerRequest()
        topRequest.placeholder = "HOME_SCREEN_TOP_POPUP"
        val bannerObservable =
            bannerRepository
                .getBanners(topRequest)
                .toObservable()
        requestHandler.sendRequest(
            bannerObservable,
            { popupBanners.value = it },
            { it.handleError() },
        ).dispatchTo(disposables)
    }

    // Skips foundation service areas and address-based companies, then skips shipment delivery
    // models. With no location info at all, isFoundation is false and isShipment is null, so the
    // checks pass and deliveryModel is later set to null. The model is read again inside the
    // coroutine, so it holds whatever locationInfoOf returns at that time.
    fun checkDelivery() {
        val isFoundation =
            locationInfoOf(this)?.serviceAreaObjectType?.isFoundation() ?: false
        if (!isFoundation && !companyStore.company.isAddressBasedCompany()) {
            val isShipment = locationInfoOf(this)?.storeDeliveryModel?.isShipment
            if (!isShipment.orFalse()) {
                launchInScope(onError = { it.handleError() }) {
                    deliveryModel.value = locationInfoOf(this@HomeViewModel)?.storeDeliveryModel
                }
            }
        }
    }

    // The request is always sent, but its result is published only when show is true. refreshHome
    // passes isPullToRefresh here, so a first load without pull-to-refresh fetches the goal
    // without showing it.
    fun loadSingleUserGoal(show: Boolean) {
        val goalObservable =
            getSingleUserGoalUseCase
                .execute(Unit)
                .toObservable()
        requestHandler.sendRequest(
            goalObservable,
            {
                if (show) {
                    singleUserGoal.value = it
                }
            },
            { it.handleError() },
        ).dispatchTo(disposables)
    }

    // An ETA company with no known location only raises showLocationDialog and loads nothing.
    // Otherwise the steps run in this order: the delivery check (only when fetchLocation is set),
    // then banners, the user goal and the active-orders loader. Example: the init load with a
    // known location calls this with (true, true), so all four steps run and the goal is shown.
    fun refreshHome(isPullToRefresh: Boolean = false, fetchLocation: Boolean = false) {
        if (companyStore.company.isEtaCompany() && locationStore.location == null) {
            launchInScope(onError = defaultHolder) {
                showLocationDialog.value = Unit
            }
            return
        }
        launchInScope {
            if (fetchLocation) {
                checkDelivery()
            }
            loadBanners()
            loadSingleUserGoal(isPullToRefresh)
            ActiveOrdersLoader(this@HomeViewModel)()
        }
    }

    // The referrer event id is tracked before the click request is built from the part's id and
    // handed to clickDynamicPagePart.
    fun onDynamicPagePartClicked(part: ClickedDynamicPagePart) {
        analyticsTracker.trackReferrerEventId(part.referrerEventId)
        val request = DynamicPagePartIdRequest(part.id)
        launchInScope(true) {
            clickDynamicPagePart(request, part)
        }
    }

    /** The banner source the home's inline banner views are reported with (the home screen's name). */
    val bannerSource: String
        get() = ScreenViewEvent.Home.screenName

    /** The popup banner waiting to be shown once the home can show it; cleared when its dialog opens. */
    var pendingPopupBanner: Banner? = null
    var isPopupBannerPending = false

    /** The last state flag the home's bus events raised (1: order placed after login, 3: membership or cache change). */
    val stateFlag = MutableLiveData<Int>()

    /** The checkout created for a product bought straight from the home (CheckoutInfoLoader). */
    val checkoutInfo = MutableLiveData<com.branotra.sm.data.model.response.cart.CheckoutInfo>()

    // Uses setValue, so it must be called on the main thread.
    fun updateStateFlag(flag: Int) {
        stateFlag.value = flag
    }

    /** Reloads the user (userInfo, user, nearestLocation) through HomeUserInfoLoader. */
    fun loadUserInfo() {
        launchInScope(false, { it.handleError() }) { HomeUserInfoLoader(this@HomeViewModel).load() }
    }

    /** Checks the user's delivery addresses (snackbar when there is none), as deliveryAddressLoader does. */
    fun loadDeliveryAddress() {
        launchInScope(false, { it.handleError() }) { deliveryAddressLoader() }
    }

    /** Stops the ETA refresh loop once the active order is delivered or cancelled. */
    fun removeTimer() {
        getEtaUseCase.setEtaState(GetEtaUseCase.State.Paused)
    }

    // Accepts a nullable id and passes it to the tracker unchanged. trackEvent takes a non-null
    // id.
    fun onReferrerEvent(eventId: Long?) {
        analyticsTracker.trackReferrerEventId(eventId)
    }

    // Only raises homeReady and never sets it to false. All of these must hold: a logged-in user,
    // the remote flag enabled and a Mion company. The preference checks below must also pass.
    fun showOnboardingIfNeeded() {
        if (userInfo.isLoggedIn() &&
            RemoteConfig.isMionPulpoAREnabled() &&
            companyStore.company.isMion()
        ) {
            val preferences = preferenceStore.preferences
            // A missing key reads as false. So homeReady is set only when both earlier prompts are
            // stored as shown and the dialog key is absent or false. Example: true, true and false
            // set it; true, false and false leave it unchanged.
            if (preferences.getBoolean("KEY_COMPANY_ONBOARDING_SHOWN_MION", false) &&
                preferences.getBoolean("KEY_NOTIFICATION_PERMISSION_SHOWN", false) &&
                !preferences.getBoolean("KEY_IS_PULPOAR_DIALOG_SHOWN", false)
            ) {
                homeReady.value = true
            }
        }
    }

}
