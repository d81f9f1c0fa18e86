package com.branotra.sm.ui.home.activity

import app.address.AddressSelectionManager
import androidx.lifecycle.MutableLiveData
import background.BackgroundSchedulers
import app.ui.events.UnitLiveData
import app.logging2.AppLogger
import mainthread.MainThreadSchedulers
import app.navigation.UniqueIdGenerator
import app.order.state.OrderStateHolder
import app.ui.misc.ScreenViewViewModel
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
import io.reactivex.subjects.b_2
import io.reactivex.subjects.d

/**
 * Home screen view model. Subscriptions made in init are added to disposables, and the subject
 * callbacks are delivered on the main thread.
 */
class HomeViewModel2(
    val stateHolder: OrderStateHolder,
    companyStore: CompanyStore,
    defaultCompanySubject: b_2,
    settingsSubject: d,
    addressSubject: d,
    campaignSubject: d,
    yemekCompanySubject: b_2,
    val cartUseCase: GetCartUseCase,
    val categoryRepository: CategoryRepository,
    val productRepository: ProductRepository,
    val dynamicPageRepository: DynamicPageRepository,
    val orderRepository: OrderRepository,
    val checkoutRepository: CheckoutRepository,
    val refreshSettingsPackUseCase: RefreshSettingsPackUseCase,
    val userRepository: UserRepository,
    val refreshSubject: b_2,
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
    val cartCount = MutableLiveData<Int>()
    val bannerItems = MutableLiveData<List<BannerModel>>()
    val categoryItems = MutableLiveData<List<CategoryWithProductsModel>>()
    val productItems = MutableLiveData<List<ProductHorizontalModel>>()
    val loadingState = SingleEventLiveData<Boolean>()
    val wishlistItems = MutableLiveData<List<ProductModel>>()
    val orderItems = MutableLiveData<List<OrderSummaryModel>>()
    val productPager = UnitLiveData()
    val dynamicPage = MutableLiveData<CategoryPager>()
    val categoryPager = UnitLiveData()
    val userGoalCampaign = MutableLiveData<UserGoalCampaignModel?>()
    val companyShowCases = MutableLiveData<List<ShowCaseMainModel>>()
    val addressPager = UnitLiveData()
    val homeState = stateHolder.state
    val pendingItems = MutableLiveData<PageItems?>()
    /**
     * visibleItems is the same LiveData object as pendingItems. A value set through either name
     * reaches observers of both.
     */
    val visibleItems = pendingItems
    val deliveryAddress = MutableLiveData<AddressItems>()

    /**
     * The company type is checked only once, at construction, so a later change of company does
     * not swap these subscriptions. Both branches use the same settings, address and campaign
     * subjects but send them to different handlers.
     */
    init {
        // Yemek companies listen to their own company stream and use their own handlers
        if (companyStore.getCompany().isYemek()) {
            // Each subject is subscribed on the background worker and observed on the main thread,
            // so every handler passed to subscribe runs on the main thread. The empty error
            // consumer keeps a stream error from reaching the global RxJava error handler, and
            // that stream then emits nothing more.
            yemekCompanySubject
                .subscribeOn(BackgroundSchedulers.worker)
                .observeOn(MainThreadSchedulers.main())
                .subscribe(this::setupWithCompany, {})
                .dispatchTo(disposables)
            settingsSubject
                .subscribeOn(BackgroundSchedulers.worker)
                .observeOn(MainThreadSchedulers.main())
                .subscribe(this::setupWithSettings, {})
                .dispatchTo(disposables)
            addressSubject
                .subscribeOn(BackgroundSchedulers.worker)
                .observeOn(MainThreadSchedulers.main())
                .subscribe(this::setupWithAddress, {})
                .dispatchTo(disposables)
            campaignSubject
                .subscribeOn(BackgroundSchedulers.worker)
                .observeOn(MainThreadSchedulers.main())
                .subscribe(this::setupWithCampaign, {})
                .dispatchTo(disposables)
        } else {
            // This follows the yemek branch, but uses the default company subject and the handle*
            // methods.
            defaultCompanySubject
                .subscribeOn(BackgroundSchedulers.worker)
                .observeOn(MainThreadSchedulers.main())
                .subscribe(this::setupWithCompany, {})
                .dispatchTo(disposables)
            settingsSubject
                .subscribeOn(BackgroundSchedulers.worker)
                .observeOn(MainThreadSchedulers.main())
                .subscribe(this::handleSettings, {})
                .dispatchTo(disposables)
            addressSubject
                .subscribeOn(BackgroundSchedulers.worker)
                .observeOn(MainThreadSchedulers.main())
                .subscribe(this::handleAddress, {})
                .dispatchTo(disposables)
            campaignSubject
                .subscribeOn(BackgroundSchedulers.worker)
                .observeOn(MainThreadSchedulers.main())
                .subscribe(this::handleCampaign, {})
                .dispatchTo(disposables)
        }

        launchInScope {
            refreshSettingsPackUseCase.execute()
        }
        launchInScope(false, {}) {
            getCompanyShowCasesUseCase.execute()
        }
        // The goal campaign is loaded during construction. Calling loadGoalCampaign again sends a
        // new request.
        loadGoalCampaign()
    }

    /**
     * A non-null message takes precedence: it is wrapped in a ServiceException, and error is
     * neither logged nor published. If both arguments are null, errorLiveData receives null.
     */
    fun handleError(message: String?, error: Throwable?) {
        if (message != null) {
            errorLiveData.value = ServiceException(message, "")
        } else {
            AppLogger.log(error)
            errorLiveData.value = error
        }
    }

    fun loadCart() {
        cartUseCase
            .execute()
            .toObservable()
            .let { single ->
                requestResponseHandler.sendRequest(
                    request = single,
                    onSuccess = { },
                    onError = { }
                )
            }.dispatchTo(disposables)
    }

    /**
     * A failed request sets userGoalCampaign to null, so observers clear a campaign shown earlier
     * instead of keeping it.
     */
    fun loadGoalCampaign() {
        getUserGoalCampaignUseCase
            .execute()
            .toObservable()
            .let { single ->
                requestResponseHandler.sendRequest(
                    request = single,
                    onSuccess = { model ->
                        userGoalCampaign.value = model
                    },
                    onError = {
                        userGoalCampaign.value = null
                    }
                )
            }
            .dispatchTo(disposables)
    }

    // Any failure while checking is treated as "no address"
    suspend fun checkAddressExists(): Boolean {
        return try {
            NetworkResult.getOrThrow(deliveryAddressRepository.getHasAddressExist())
        } catch (e: Exception) {
            false
        }
    }
}
