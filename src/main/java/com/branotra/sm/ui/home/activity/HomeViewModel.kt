package com.branotra.sm.ui.home.activity

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.AddressSelectionManager
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.common.domain.GetStatePackItemsUseCase
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase
import com.branotra.sm.data.repository.LocationRepository
import com.branotra.sm.data.repository.OrderRepository
import com.branotra.sm.data.repository.StarDiscountRepository
import com.branotra.sm.data.stardiscount.domain.GetStarDiscountDetailUseCase
import com.branotra.sm.data.stardiscount.model.StarDiscountResponse
import com.branotra.sm.data.stardiscount.model.Status
import com.branotra.sm.data.user.domain.AccountPageGetCustomTextUseCase
import com.branotra.sm.data.user.model.AccountPageCustomTextModel
import com.branotra.sm.ui.campaigns.root_pager.CampaignsTab
import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import com.branotra.sm.util.SingleEventLiveData
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class HomeViewModel(handler: RequestResponseHandler,
                    private val addressSelectionManager: AddressSelectionManager,
                    val starDiscountDetailUseCase: GetStarDiscountDetailUseCase,
                    val starDiscountRepository: StarDiscountRepository,
                    val changeCompanyUseCase: ChangeCompanyUseCase,
                    repository: LocationRepository,
                    val orderRepository: OrderRepository,
                    val accountPageCustomTextUseCase: AccountPageGetCustomTextUseCase,
                    val statePackItemsUseCase: GetStatePackItemsUseCase
) : ScreenViewViewModel() {
    /**
     * Only this class writes it; outside code reads it through pendingCompanyChange.
     */
    private val _pendingCompanyChange: MutableLiveData<CompanyStore.CompanyType> =
        MutableLiveData<CompanyStore.CompanyType>()

    var isLoadingStarDiscount = false

    // Set by RegisterFragment before it returns home after registering.
    var loadingCampaigns = false
    /** Set by BottomNavReselectListener: the home item (first tab) was reselected. */
    @JvmField var homeRefresh = false
    var lastRefreshTime: Long? = null

    var isStoreDisplayPending: Boolean = false

    var isCompanyChanged: Boolean = false
    /**
     * Read-only view of _pendingCompanyChange, so observers cannot set a value.
     */
    val pendingCompanyChange: LiveData<CompanyStore.CompanyType>
        get() = _pendingCompanyChange as LiveData<CompanyStore.CompanyType>

    val loadingEvent: UnitLiveData = UnitLiveData()
    val errorEvent: UnitLiveData = UnitLiveData()
    val successEvent: UnitLiveData = UnitLiveData()
    val navigateEvent: UnitLiveData = UnitLiveData()
    val refreshEvent: UnitLiveData = UnitLiveData()
    val statePackLoadedEvent: UnitLiveData = UnitLiveData()
    /** Screens a home screen asks the activity to open. */
    val companyTypeHolder: SingleEventLiveData<HomeNavEvent> = SingleEventLiveData<HomeNavEvent>()
    val tabIndex: SingleEventLiveData<Int> = SingleEventLiveData<Int>()
    /** The campaigns page to open next (coupons, cross-retention). */
    val storeIdHolder: SingleEventLiveData<CampaignsTab> = SingleEventLiveData<CampaignsTab>()
    val dismissEvent: UnitLiveData = UnitLiveData()
    /** Lottery deep links: open the lottery categories / products page. */
    val lotteryCategoryEvent: UnitLiveData = UnitLiveData()
    val lotteryProductEvent: UnitLiveData = UnitLiveData()

    val starDiscountResponse: MutableLiveData<StarDiscountResponse?> =
        MutableLiveData<StarDiscountResponse?>()

    /**
     * Starts as null and stays null until a load writes a result.
     */
    val accountPageTextState: MutableStateFlow<AccountPageCustomTextModel?> = MutableStateFlow(null)
    /**
     * Read-only view of accountPageTextState for collectors.
     */
    val accountPageTextFlow: StateFlow<AccountPageCustomTextModel?> = accountPageTextState

    /** Asks the food cart screen to reload its cart (collected by FoodCartFragment). */
    val foodCartRefresh = kotlinx.coroutines.flow.MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Reports the star discount stores shown to the user (SendStoreDisplayEventCoroutine); failures are dropped. */
    fun sendStoreDisplayEvent(request: com.branotra.sm.data.stardiscount.model.StoreDisplayEventRequest) {
        launchInScopeWithDefaults(showLoading = false, onError = {}) {
            SendStoreDisplayEventCoroutine(this@HomeViewModel, request).execute()
        }
    }

    val openDetailEvent: UnitLiveData = UnitLiveData()
    fun changeCompany(type: CompanyStore.CompanyType) {
        launchInScopeWithDefaults(
            onError = { errorEvent.call() },
            block = { changeCompanyCoroutine(type) }
        )
    }

    /**
     * Runs in viewModelScope, so an unfinished load is cancelled when the view model is cleared.
     */
    fun loadAccountPageText() {
        viewModelScope.launch {
            LoadAccountPageTextCoroutine(this@HomeViewModel).execute()
        }
    }

    /**
     * True only when all four hold: at least one store, StarDiscountManager not expanded, the
     * selected address id not in StarDiscountManager.items, and status AVAILABLE.
     */
    fun isStarDiscountAvailable(response: StarDiscountResponse?): Boolean {
        // A null response always gives false, because its stores count as empty. Two stores with
        // AVAILABLE status still give false if the selected address id is already in items.
        return !response?.stores.isNullOrEmpty() && !StarDiscountManager.isExpanded &&
                !StarDiscountManager.items.contains(addressSelectionManager.selectedAddressId) &&
                response?.status == Status.AVAILABLE
    }

    fun setTabIndex(index: Int) {
        tabIndex.value = index
    }

    /** Read and reset by the food home's page-view event: the next page view reports a fresh login. */
    var logInAnalyticsUser = false

    /** Loads the star discount detail into [starDiscountResponse]. */
    fun loadStarDiscount() {
        launchInScopeWithDefaults(
            onError = { errorEvent.call() },
            block = { LoadStarDiscountDetailCoroutine(this@HomeViewModel, false).execute() }
        )
    }

    /** A delivery address was chosen: the star discount depends on the selected address, so it is loaded again. */
    fun onAddressSelected() {
        loadStarDiscount()
    }

    /** The survey screen's outcome (submitted, put off, which survey) for the home screen. */
    val surveyAnswerResult: SingleEventLiveData<Triple<Boolean, Boolean, com.branotra.sm.data.model.SurveyType>> =
        SingleEventLiveData()

    fun handleSurveyAnswerResult(isSubmitted: Boolean, isLater: Boolean, type: com.branotra.sm.data.model.SurveyType) {
        surveyAnswerResult.value = Triple(isSubmitted, isLater, type)
    }

}
