/*
 * Holds the home screen's state and routes data from injected Rx subjects into LiveData through
 * HomeViewModelCallback. At construction it subscribes to four subjects. It picks the set and its
 * handlers by whether the company is Yemek, subscribes on the IO scheduler and observes on the
 * main thread. It then starts the settings refresh, showcase and goal campaign loads. Each handler
 * builds a HomeViewModelCallback with a kind number, and that kind decides which LiveData receives
 * the value. Cart reloads, address checks, screen view tracking and error reporting are separate
 * calls for the activity.
 */
package com.branotra.sm.ui.home.activity

import app.address.AddressSelectionManager
import androidx.lifecycle.MutableLiveData
import io.reactivex.schedulers.Schedulers
import app.ui.events.UnitLiveData
import app.logging2.AppLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import app.navigation.UniqueIdGenerator
import app.order.state.OrderStateHolder
import app.navigation.ScreenRoute
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.food.cart.CartCountRevenueInfo
import com.branotra.sm.data.food.cart.FoodCartInfo
import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.data.model.response.DynamicContent
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.model.response.product.CategoryInfo
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import com.branotra.sm.data.referrer.domain.SendScreenViewUseCase
import io.reactivex.subjects.BehaviorSubject
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.cart.domain.GetCartUseCase
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.company.domain.GetCompanyShowCasesUseCase
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.home.RefreshSettingsPackUseCase
import com.branotra.sm.data.home.domain.GetUserGoalCampaignUseCase
import com.branotra.sm.data.repository.AppStateRepository
import com.branotra.sm.data.repository.CategoryRepository
import com.branotra.sm.data.repository.DeliveryAddressRepository
import com.branotra.sm.data.repository.DynamicPageRepository
import com.branotra.sm.data.repository.OrderRepository
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.util.SingleEventLiveData
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.isYemek
import com.branotra.sm.util.ext.launchInScope
import io.reactivex.subjects.PublishSubject

/**
 * Four of the subjects are typed Any. Only setupWithCompany tests the type of a value; the other
 * handlers pass it to the callback unchanged.
 */
class HomeViewModel2(
    val orderStateHolder: OrderStateHolder,
    companyStore: CompanyStore,
    defaultCompanySubject: BehaviorSubject<Any>,
    settingsSubject: PublishSubject<Any>,
    addressSubject: PublishSubject<Any>,
    campaignSubject: PublishSubject<Any>,
    yemekCompanySubject: BehaviorSubject<Any>,
    val cartUseCase: GetCartUseCase,
    val categoryRepository: CategoryRepository,
    val productRepository: ProductRepository,
    val dynamicPageRepository: DynamicPageRepository,
    val orderRepository: OrderRepository,
    val checkoutRepository: CheckoutRepository,
    val refreshSettingsPackUseCase: RefreshSettingsPackUseCase,
    val userRepository: UserRepository,
    val refreshSubject: BehaviorSubject<Any>,
    val settingsStore: UniqueIdGenerator,
    val getCompanyShowCasesUseCase: GetCompanyShowCasesUseCase,
    val getUserGoalCampaignUseCase: GetUserGoalCampaignUseCase,
    val requestResponseHandler: RequestResponseHandler,
    val appStateRepository: AppStateRepository,
    addressSelectionManager: AddressSelectionManager,
    val deliveryAddressRepository: DeliveryAddressRepository
) : ScreenViewViewModel() {
    var navArg: HomeActivity.NavArg? = null
    val selectedTab = MutableLiveData<Tab>()
    /** The grocery cart as last published (HomeViewModelCallback kind 6); drives the cart badge. */
    val cartCount = MutableLiveData<CartInfo>()
    /** The food cart's count and revenue (kind 3). */
    val cartCountRevenueInfo = MutableLiveData<CartCountRevenueInfo>()
    /** The last shortfall of the cart (kinds 7, 10); the activity shows the unavailable items. */
    val shortFall = MutableLiveData<ShortFallException>()
    val categoryInfo = MutableLiveData<CategoryInfo>()
    val dynamicContent = MutableLiveData<DynamicContent>()
    /** Lists pushed by kinds 0 and 5 of HomeViewModelCallback. */
    val listSubject: BehaviorSubject<List<*>> = BehaviorSubject.create()
    val bannerItems = MutableLiveData<List<BannerModel>>()
    val categoryItems = MutableLiveData<List<CategoryWithProductsModel>>()
    val productItems = MutableLiveData<List<ProductHorizontalModel>>()
    /** A shopping list to open (kind 2). */
    val loadingState = SingleEventLiveData<ShoppingListInfo>()
    /** An order whose payment was validated (GarantiPayValidationCoroutine); the activity opens its success screen. */
    val wishlistItems = MutableLiveData<OrderInfo>()
    val orderItems = MutableLiveData<List<OrderSummaryModel>>()
    val productPager = UnitLiveData()
    /** (order, company type, credit flag) of an order detail to open (OrderDetailLoader). */
    val dynamicPage = MutableLiveData<Triple<OrderInfo, Any?, Any?>>()
    val categoryPager = UnitLiveData()
    /**
     * Null means no goal campaign to show: it is set to null when the request fails.
     */
    val userGoalCampaign = MutableLiveData<List<UserGoalModel>?>()
    /** The user's coupon count (CouponCountLoader); shown as the campaigns badge. */
    val companyShowCases = MutableLiveData<Int>()
    val addressPager = UnitLiveData()
    /**
     * Read from orderStateHolder once, when the view model is built, and exposed as that same
     * object.
     */
    val homeState = orderStateHolder.state
    /** The screen mode to show: the home tabs or the service selection. */
    val pendingItems = MutableLiveData<HomeDestination?>()
    /**
     * Not a copy: this is the same LiveData as pendingItems, so observers of either name see every
     * value set on it.
     */
    val visibleItems = pendingItems
    /** Whether the user has a delivery address (HasAddressExistCoroutine). */
    val deliveryAddress = MutableLiveData<Boolean>()

    init {
        // Yemek companies listen to their own company stream and use their own handlers
        if (companyStore.company.isYemek()) {
            // Subscribed on the IO scheduler and observed on the main thread, so the callbacks can
            // set LiveData values directly. The empty error handler drops any error, and after an
            // error the subject delivers nothing more to this subscription.
            yemekCompanySubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setupWithCompany, {})
                .dispatchTo(disposables)
            settingsSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setupWithSettings, {})
                .dispatchTo(disposables)
            addressSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setupWithAddress, {})
                .dispatchTo(disposables)
            campaignSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setupWithCampaign, {})
                .dispatchTo(disposables)
        } else {
            // The cart handling is the same as on the Yemek path; only the other three subjects
            // get different handlers.
            defaultCompanySubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setupWithCompany, {})
                .dispatchTo(disposables)
            settingsSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleSettings, {})
                .dispatchTo(disposables)
            addressSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleAddress, {})
                .dispatchTo(disposables)
            campaignSubject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCampaign, {})
                .dispatchTo(disposables)
        }

        // These start only after all four subscriptions exist. The settings refresh and showcase
        // load run as coroutines, while the goal campaign goes through Rx.
        launchInScope {
            loadRefreshSettings()
        }
        launchInScope(false, {}) {
            loadCompanyShowCases()
        }
        loadGoalCampaign()
    }

    /**
     * A non-null message wins: it is wrapped in a ServiceException with an empty second argument,
     * and error is neither logged nor posted. Otherwise error is posted as it is, so if both are
     * null, null is posted.
     */
    fun handleError(message: String?, error: Throwable?) {
        if (message != null) {
            errorLiveData.value = ServiceException(message, "")
        } else {
            // Logged before posting, so the log holds the throwable even when no observer is
            // active.
            AppLogger.log(error)
            errorLiveData.value = error
        }
    }

    fun loadCart() {
        // Both callbacks are empty, so this method reads nothing from the result; it only sends
        // the request and registers its disposable.
        cartUseCase
            .execute(GetCartUseCase.Params)
            .toObservable()
            .let { single ->
                requestResponseHandler.sendRequest(
                    single,
                    { },
                    { }
                )
            }.dispatchTo(disposables)
    }

    fun loadGoalCampaign() {
        // On success the list replaces userGoalCampaign. On failure the value is set to null,
        // which clears a list shown before.
        getUserGoalCampaignUseCase
            .execute(Unit)
            .toObservable()
            .let { single ->
                requestResponseHandler.sendRequest(
                    single,
                    { model ->
                        userGoalCampaign.value = model
                    },
                    {
                        userGoalCampaign.value = null
                    }
                )
            }
            .dispatchTo(disposables)
    }

    // Any failure while checking is treated as "no address"
    suspend fun checkAddressExists(): Boolean {
        return try {
            // The repository call and the unwrap are both inside the try, so a failed result and a
            // thrown call both end as false.
            NetworkResult.getOrThrow(deliveryAddressRepository.getHasAddressExist())
        } catch (e: Exception) {
            false
        }
    }

    /*
     * The cart subjects of the graph: the cart (CartInfo, FoodCartInfo for food), its shortfall,
     * the service-area request (Unit) and its errors, handed to HomeViewModelCallback's kinds.
     */
    fun setupWithCompany(cart: Any) {
        // For example, a FoodCartInfo goes to kind 3 and fills cartCountRevenueInfo, while a
        // CartInfo, or any other value, goes to kind 6.
        HomeViewModelCallback(this, if (cart is FoodCartInfo) 3 else 6).invoke(cart)
    }

    /**
     * Non-Yemek handlers: shortfall goes to kind 7, request to kind 9 and errors to kind 8.
     */
    fun handleSettings(shortFall: Any) {
        HomeViewModelCallback(this, 7).invoke(shortFall)
    }

    fun handleAddress(request: Any) {
        HomeViewModelCallback(this, 9).invoke(request)
    }

    fun handleCampaign(error: Any) {
        HomeViewModelCallback(this, 8).invoke(error)
    }

    /**
     * Yemek handlers use their own kinds for the same subjects: 10, 4 and 11.
     */
    fun setupWithSettings(shortFall: Any) {
        HomeViewModelCallback(this, 10).invoke(shortFall)
    }

    fun setupWithAddress(request: Any) {
        HomeViewModelCallback(this, 4).invoke(request)
    }

    fun setupWithCampaign(error: Any) {
        HomeViewModelCallback(this, 11).invoke(error)
    }

    /** A shortfall leaves the cart changed on the server: it is loaded again. */
    fun onShortFall() = loadCart()

    /** After an order is sent the cart is empty again on the server. */
    fun onCheckoutCompleted() = loadCart()

    /** Sends a screen view of [route] through the factory's SendScreenViewUseCase. */
    fun trackScreenView(route: ScreenRoute) {
        (screenServices as SendScreenViewUseCase).execute(route)
            ?.subscribeOn(Schedulers.io())
            ?.subscribe({}, { AppLogger.log(it) })
            ?.dispatchTo(disposables)
    }

    /**
     * Selecting a tab only reports the route as a screen view; selectedTab is not changed here.
     */
    fun onBottomTabSelected(route: ScreenRoute) = trackScreenView(route)
}
