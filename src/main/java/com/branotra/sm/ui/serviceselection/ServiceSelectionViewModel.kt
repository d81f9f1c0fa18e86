package com.branotra.sm.ui.serviceselection

import app.address.AddressSelectionManager
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.company.domain.GetServiceSelectionCustomTextsUseCase
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase
import com.branotra.sm.data.introduction.onboarding.GetIntroductionUseCase
import com.branotra.sm.data.model.request.ShowcaseClickRequest
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.repository.AudiencesRepository
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.data.repository.CompanyRepository
import com.branotra.sm.data.repository.DeliveryAddressRepository
import com.branotra.sm.data.repository.DynamicPageRepository
import com.branotra.sm.data.repository.MoneyPayRepository
import com.branotra.sm.data.serviceselection.ShowCaseUiModel
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.ui.location.LocationPermissionFlow
import com.branotra.sm.ui.lottery.cart.CartCallback
import com.branotra.sm.ui.serviceselection.view.banner.BannerModel
import com.branotra.sm.ui.serviceselection.view.banner.BannerViewUiState
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcasesUiState
import com.branotra.sm.util.ext.addTo
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.navigation.UniqueIdGenerator
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui.events.UnitLiveData
import notificationcard.CardIndex
import notification.NotificationCardUiState
import app.order.state.OrderStateHolder
import app.settings.PreferenceStore
import app.search.state.SearchFilterState

/**
 * Holds the service selection screen's state for the fragment and its composables.
 */
class ServiceSelectionViewModel(
    private val orderStateHolder: OrderStateHolder,
    private val changeCompanyUseCase: ChangeCompanyUseCase,
    private val customTextsUseCase: GetServiceSelectionCustomTextsUseCase,
    private val bannerRepository: BannerRepository,
    private val serviceSelectionRepository: AddressSelectionManager,
    private val getUserUseCase: GetUserUseCase,
    private val companyRepository: CompanyRepository,
    private val uniqueIdGenerator: UniqueIdGenerator,
    private val requestResponseHandler: RequestResponseHandler,
    private val settingsStore: PreferenceStore,
    private val audiencesRepository: AudiencesRepository,
    private val deliveryAddressRepository: DeliveryAddressRepository,
    private val companyStore: CompanyStore,
    private val moneyPayRepository: MoneyPayRepository,
    private val dynamicPageRepository: DynamicPageRepository,
    private val deepLinkDispatcher: DeepLinkHandler,
    private val searchFilterState: SearchFilterState,
    private val getIntroductionUseCase: GetIntroductionUseCase,
) : ScreenViewViewModel() {

    val errorLiveData: MutableLiveData<Any?> = MutableLiveData()

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val cartLiveData: MutableLiveData<Any?> = MutableLiveData()
    val notificationLiveData: MutableLiveData<Any?> = MutableLiveData()
    val dynamicPageLiveData: MutableLiveData<List<DynamicPagePart>> = MutableLiveData()
    /**
     * A StateFlow needs a starting value; an empty banner list gives collectors something to
     * render before any load.
     */
    val bannerUiState: MutableStateFlow<BannerViewUiState> =
        MutableStateFlow(BannerViewUiState(BannerModel(emptyList())))
    /**
     * Starts with no cards, no selected index, zero pending and no loading, so the section renders
     * empty until replaced.
     */
    val notificationSectionState: MutableStateFlow<NotificationCardUiState> =
        MutableStateFlow(
            NotificationCardUiState(
                cardVariants = ArrayDeque(),
                currentIndex = CardIndex.NONE,
                pendingNotifications = 0,
                showMoneyPayBadge = false,
                isLoading = false,
                isRefreshing = false,
            )
        )
    /**
     * With an empty showcase list DynamicShowcaseSection draws nothing, so the initial state hides
     * the section.
     */
    val dynamicShowcasesState: MutableStateFlow<DynamicShowcasesUiState> =
        MutableStateFlow(DynamicShowcasesUiState(emptyList(), null))
    val dynamicShowcaseLiveData: MutableLiveData<Any?> = MutableLiveData()
    val bannerLiveData: MutableLiveData<Any?> = MutableLiveData()
    val showcaseLiveData: MutableLiveData<List<ShowCaseUiModel>> = MutableLiveData()

    var locationPermissionFlow = LocationPermissionFlow.UNKNOWN

    val selectedCompanyLiveData: MutableLiveData<Any?> = MutableLiveData()
    val companyLiveData: MutableLiveData<Any?> = MutableLiveData()

    val navigationEvents: UnitLiveData = UnitLiveData()
    val toastEvents: UnitLiveData = UnitLiveData()

    /**
     * Both start at construction, so user info loading and bus collection run before any screen
     * observes this view model.
     */
    init {
        launchInScopeWithDefaults(block = LoadUserInfoCoroutine(this, null))
        launchInScope(false, CartCallback(28), CollectBusEventsCoroutine(this, null))
    }

    /**
     * The address check runs with the new state; failures go to the callback with code 4 instead
     * of propagating.
     */
    fun updateLocationPermission(newState: LocationPermissionFlow) {
        launchInScopeWithDefaults(
            onError = ServiceSelectionViewModelCallback(this, 4),
            block = CheckAddressExistsCoroutine(this, newState, null),
        )
    }

    /**
     * Reports a showcase click for the company's id; success and failure are each handled by
     * ShowcaseClickCallback, with codes 1 and 2.
     */
    fun sendShowcaseClick(type: CompanyStore.CompanyType) {
        val request = ShowcaseClickRequest(type.companyId)
        val clickRequest = companyRepository.onShowcaseClicked(request).toRequest()
        val req = requestResponseHandler.sendRequest(
            clickRequest,
            ShowcaseClickCallback(this, type, 1),
            ShowcaseClickCallback(this, type, 2),
        )
        // The request is kept in disposables rather than dropped, so it can be disposed together
        // with the others.
        req.addTo(
            disposables
        )
    }
}
