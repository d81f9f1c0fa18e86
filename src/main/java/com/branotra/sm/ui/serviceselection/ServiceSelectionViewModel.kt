/*
 * Holds the service selection screen's state in LiveData and StateFlow fields and starts the work
 * that fills them. Each job is delegated to a separate coroutine or handler object that receives
 * the view model itself. User info loading and bus event collection start at construction;
 * banners, showcases, dynamic page parts and company selection start only when the screen calls
 * the matching method. Company changes coming from notification cards take one of two routes,
 * depending on whether a location permission flow is given. Rx subscriptions made here are added
 * to disposables.
 */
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
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.data.company.domain.ServiceSelectionCustomTextModel
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.ui.location.LocationPermissionFlow
import app.logging2.AppLogger
import com.branotra.sm.ui.serviceselection.view.banner.BannerModel
import com.branotra.sm.ui.serviceselection.view.banner.BannerViewUiState
import com.branotra.sm.ui.serviceselection.view.dynamicshowcases.DynamicShowcasesUiState
import com.branotra.sm.util.ext.addTo
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.navigation.UniqueIdGenerator
import kotlinx.coroutines.flow.MutableStateFlow
import app.ui.events.UnitLiveData
import notification.NoneCard
import notification.NotificationCardUiState
import app.endpoints.TabResolver
import app.settings.PreferenceStore
import app.search.state.SearchFilterState

class ServiceSelectionViewModel(
    val serviceSelectionRepository: AddressSelectionManager,
    val changeCompanyUseCase: ChangeCompanyUseCase,
    val customTextsUseCase: GetServiceSelectionCustomTextsUseCase,
    val bannerRepository: BannerRepository,
    val tabResolver: TabResolver,
    val getUserUseCase: GetUserUseCase,
    val companyRepository: CompanyRepository,
    val uniqueIdGenerator: UniqueIdGenerator,
    val requestResponseHandler: RequestResponseHandler,
    val settingsStore: PreferenceStore,
    val audiencesRepository: AudiencesRepository,
    val deliveryAddressRepository: DeliveryAddressRepository,
    val companyStore: CompanyStore,
    val moneyPayRepository: MoneyPayRepository,
    val dynamicPageRepository: DynamicPageRepository,
    val deepLinkDispatcher: DeepLinkHandler,
    val searchFilterState: SearchFilterState,
    val getIntroductionUseCase: GetIntroductionUseCase,
) : ScreenViewViewModel() {

    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    val userInfoLiveData: MutableLiveData<UserInfo?> = MutableLiveData()
    val customTextsLiveData: MutableLiveData<ServiceSelectionCustomTextModel> = MutableLiveData()
    val notificationLiveData: MutableLiveData<Any?> = MutableLiveData()
    val dynamicPageLiveData: MutableLiveData<List<DynamicPagePart>> = MutableLiveData()
    /**
     * The banner list starts empty, so the banner row has no items until a load publishes a new
     * value.
     */
    val bannerUiState: MutableStateFlow<BannerViewUiState> =
        MutableStateFlow(BannerViewUiState(BannerModel(emptyList())))
    /**
     * The state starts with NoneCard, an empty queue of remaining cards, a count of zero and all
     * three loading-completed flags set to false.
     */
    val notificationSectionState: MutableStateFlow<NotificationCardUiState> =
        MutableStateFlow(
            NotificationCardUiState(
                remainCardTypes = ArrayDeque(),
                type = NoneCard.INSTANCE,
                remainingCardCount = 0,
                bannerLoadingCompleted = false,
                companyLoadingCompleted = false,
                dynamicShowcasesLoadingCompleted = false,
            )
        )
    /**
     * The state starts with no showcases, so DynamicShowcaseSection draws nothing until a
     * non-empty list is emitted.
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

    /**
     * The dispatch kind home is next opened with; the screen clears it before restarting home
     * after a company pick (nothing in this version sets it yet).
     */
    val dispatchRepository = DispatchKindHolder()

    /**
     * Wraps a single nullable StateFlow that starts at null.
     */
    class DispatchKindHolder {
        val kind = MutableStateFlow<Any?>(null)
    }
    val toastEvents: UnitLiveData = UnitLiveData()

    /**
     * Both jobs start as soon as the view model is built, before the screen asks for anything.
     * User info loading uses the default error handling, while bus collection sends its errors to
     * AppLogger.error.
     */
    init {
        launchInScopeWithDefaults(block = { LoadUserInfoJob(this@ServiceSelectionViewModel).run() })
        launchInScope(false, { AppLogger.error(it) }, { CollectBusEventsCoroutine(this@ServiceSelectionViewModel).run() })
    }

    /**
     * The new permission state is handed to CheckAddressExistsCoroutine, and any failure goes to
     * ServiceSelectionErrorHandler with this view model.
     */
    fun updateLocationPermission(newState: LocationPermissionFlow) {
        launchInScopeWithDefaults(
            onError = { ServiceSelectionErrorHandler(this, 4).invoke(it) },
            block = { CheckAddressExistsCoroutine(this@ServiceSelectionViewModel, newState).run() },
        )
    }

    /**
     * Switches to [companyType] from a notification card. With a [locationPermissionFlow] the
     * location flow continues after the switch; otherwise the introduction or the company banner
     * is published, as after a company pick.
     */
    suspend fun changeCompany(
        companyType: CompanyStore.CompanyType,
        locationPermissionFlow: LocationPermissionFlow? = null,
    ) {
        // For example, PetEvent passes SERVICE_SELECTION and lands in CompanyChangeCoroutine,
        // while SanalMarketEvent passes nothing and lands in
        // ChangeCompanyAndIntroductionCoroutine. The call suspends until the chosen coroutine
        // object has finished.
        if (locationPermissionFlow != null) {
            CompanyChangeCoroutine(this, companyType, locationPermissionFlow).run()
        } else {
            ChangeCompanyAndIntroductionCoroutine(this, companyType).run()
        }
    }

    /**
     * The call returns at once and LoadBannersJob publishes its result later; each call starts
     * another load.
     */
    fun fetchBanners() {
        launchInScopeWithDefaults(block = { LoadBannersJob(this@ServiceSelectionViewModel).run() })
    }

    /**
     * Showcases follow the same pattern through LoadShowCasesCoroutine.
     */
    fun fetchShowCases() {
        launchInScopeWithDefaults(block = { LoadShowCasesCoroutine(this@ServiceSelectionViewModel).run() })
    }

    /** Switches to [company] (no-op when already selected), then fires navigationEvents. */
    fun selectCompany(company: CompanyStore.CompanyType) {
        // Only companyId reaches CompanyIdSelectCoroutine, which is the same entry point that a
        // showcase click uses.
        launchInScopeWithDefaults(block = { CompanyIdSelectCoroutine(this@ServiceSelectionViewModel, company.companyId).run() })
    }

    /**
     * Each call adds a new subscription to disposables. Results are posted with postValue, so the
     * LiveData updates on the main thread, and errors are only logged.
     */
    fun fetchDynamicPageParts(name: String) {
        dynamicPageRepository.getDynamicPagePartsAsList(name)
            .subscribe({ dynamicPageLiveData.postValue(it) }, { AppLogger.error(it) })
            .addTo(disposables)
    }

    /**
     * The click request is built from the company id and converted with toObservable so that
     * requestResponseHandler can send it. The two callbacks differ only in the last
     * CompanyTypeSelectionHandler argument, and the returned subscription is kept in disposables.
     */
    fun sendShowcaseClick(type: CompanyStore.CompanyType) {
        val request = ShowcaseClickRequest(type.companyId)
        val clickRequest = companyRepository.onShowcaseClicked(request).toObservable()
        val req = requestResponseHandler.sendRequest(
            clickRequest,
            { CompanyTypeSelectionHandler(this, type, 1).invoke(it) },
            { CompanyTypeSelectionHandler(this, type, 2).invoke(it) },
        )
        req.addTo(
            disposables
        )
    }
}
