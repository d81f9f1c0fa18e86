/*
 * Holds the campaigns screen's state. User campaigns grouped by type with their chips, an
 * eco-system campaign, static campaigns, user banners and a special-discount flag each live in
 * their own state flow. combinedState merges them through CampaignsUiModelBuilder, and uiState
 * narrows the result to a CampaignsUIModel. Loads go through Rx requests via
 * requestResponseHandler or through coroutines via launchInScopeWithDefaults, and they only write
 * those flows, so the screen updates by recomputation. One-off actions such as banner clicks,
 * scroll-to-top IdleEvents and opened campaigns travel on shared flows instead.
 */
package com.branotra.sm.ui.campaigns

import app.address.AddressSelectionManager
import androidx.lifecycle.viewModelScope
import campaignstate.InitialCampaignsState
import app.campaign.state.CampaignsSuccess
import com.branotra.sm.compose.screen.campaigns.model.CampaignsUIModel
import com.branotra.sm.data.campaign.model.StaticCampaign
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.data.model.response.campaign.EcoSystemCampaign
import com.branotra.sm.data.model.response.product.ShoppingListInfo
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.compose.screen.campaigns.model.CampaignTypeChip
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.campaign.domain.GetStaticCampaignsUseCase
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.data.repository.CampaignRepository
import com.branotra.sm.data.repository.MoneyRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.util.ext.addTo
import com.branotra.sm.util.ext.isElektronik
import com.branotra.sm.util.ext.isKkyExcluded
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.campaign.model.CampaignType
import com.branotra.sm.util.ext.isYemek
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.toBooleanValue
import app.company.RemoteConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import app.navigation.UniqueIdGenerator
import screenview.ScreenViewTrackerHelper
import app.settings.PreferenceStore
import app.story.StoryConfigProvider
import app.ui.misc.ScreenViewViewModel

/**
 * bannerRepository, uniqueIdGenerator and eventFlow are public because the bannerClickSuspend
 * extension reads them.
 */
class CampaignsViewModel(
    val campaignRepository: CampaignRepository,
    val userRepository: UserRepository,
    val getUserUseCase: GetUserUseCase,
    val companyStore: CompanyStore,
    private val getStaticCampaignsUseCase: GetStaticCampaignsUseCase,
    addressSelectionManager: AddressSelectionManager,
    val preferenceStore: PreferenceStore,
    val storyConfigProvider: StoryConfigProvider,
    val moneyRepository: MoneyRepository,
    val requestResponseHandler: RequestResponseHandler,
    val bannerRepository: BannerRepository,
    val uniqueIdGenerator: UniqueIdGenerator,
    analyticsTracker: AnalyticsTracker,
) : ScreenViewViewModel() {

    // 1. GİRDİ: Tamamen ham veriyi tutan akışlar
    private val staticCampaigns = MutableStateFlow<List<StaticCampaign>>(emptyList())
    private val userBanners = MutableStateFlow<List<StaticCampaign>>(emptyList())
    val campaignsByType = MutableStateFlow<List<Campaign>>(emptyList())
    val campaignTypeChips = MutableStateFlow<List<CampaignTypeChip>>(emptyList())
    val ecoSystemCampaign = MutableStateFlow<EcoSystemCampaign?>(null)
    private val chipsState = MutableStateFlow<List<CampaignTypeChip>>(emptyList())
    /**
     * Null before the check answers and after it fails; only true adds the special-discount entry
     * to the combined list.
     */
    private val specialCampaigns = MutableStateFlow<Boolean?>(null)

    /**
     * Written only by onCheckedStaticCampaignList.
     */
    var isLoaded = false

    val screenViewTracker = ScreenViewTrackerHelper(analyticsTracker, ScreenViewEvent.Campaigns)

    // 2. ÇIKTI: View'ın direkt olarak göreceği state
    val combinedState =
        combine(combine(userBanners, staticCampaigns, specialCampaigns) { banners, statics, special ->
            // The special-discount shopping list entry comes last, only when the check said there is one.
            banners + statics + if (special == true) listOf(specialDiscountEntry()) else emptyList()
        }, campaignsByType, ecoSystemCampaign, campaignTypeChips, CampaignsUiModelBuilder())
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), InitialCampaignsState)

    /** What the screen draws: the combined state's model, or an empty model before/without campaigns. */
    internal val uiState: StateFlow<CampaignsUIModel> = combinedState
        .map { (it as? CampaignsSuccess)?.campaignUIModel ?: emptyCampaignsUIModel }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyCampaignsUIModel)

    /** Emits the campaign whose products the screen should open. */
    val campaignProductsFlow = MutableSharedFlow<Campaign>()

    /**
     * Both fields are set by setOrChangeStaticCampaigns and read by onCheckedStaticCampaignList.
     */
    private var staticCampaignsActive = false
    private var shownStaticCampaigns: List<StaticCampaign> = emptyList()

    /**
     * Written only by selectTab.
     */
    var isVisible = false

    /**
     * With no replay and no buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    val eventFlow = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = eventFlow

    init {
        // Address-change handling is wired up only for the YEMEK company.
        if (companyStore.company == CompanyStore.CompanyType.YEMEK) {
            // skip(1) ignores the first selection, so only later address changes emit an
            // IdleEvent; errors are only logged.
            addressSelectionManager.selectionSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .skip(1)
                .subscribe({ viewModelScope.launch { emitDefaultSelectionSuspend() } }, { AppLogger.error(it as? Throwable) })
                .addTo(disposables)
        }
    }

    // Marks the given chip as selected; other chips keep their state
    fun selectChip(chip: CampaignTypeChip) {
        // update may rerun this lambda if chipsState changes concurrently, so the lambda must stay
        // free of side effects.
        chipsState.update { currentList ->
            currentList.map {
                if (it == chip) {
                    // A chip that is already selected is kept as the same instance.
                    if (it.isChipSelected) it else it.copy(isChipSelected = true)
                } else it
            }
        }
    }

    fun refreshSpecialCampaigns(isCampaignRelatedEvent: Boolean) {
        // A missing config key counts as false. Example: a campaign-related event with
        // showKKYCampaigns true, for a company that is not KKY-excluded, YEMEK or ELEKTRONIK,
        // reloads banners; every other case re-checks special campaigns.
        if (isCampaignRelatedEvent && RemoteConfig.configMap["showKKYCampaigns"]?.toBooleanValue().orFalse()
            && companyStore.company.let { !it.isKkyExcluded() && !it.isYemek() && !it.isElektronik() }
        ) {
            loadUserBanners()
        } else {
            // Success stores the answer; failure resets the flag to null, which hides the special
            // entry.
            requestResponseHandler.sendRequest(
                campaignRepository.checkForSpecialCampaigns().toObservable(),
                { specialCampaigns.value = it },
                { specialCampaigns.value = null }
            ).addTo(disposables)
        }

        // This runs whichever branch was taken above: campaign-related events outside YEMEK
        // refetch the user's banners without loadUserBanners' login and ELEKTRONIK checks.
        if (isCampaignRelatedEvent && !companyStore.company.isYemek())
            launchInScopeWithDefaults(onError = { userBanners.value = emptyList() }) { fetchUserBanners() }
    }

    /**
     * Only success writes staticCampaigns, so after an error the previous list stays in the
     * combined state.
     */
    fun loadStaticCampaigns() {
        requestResponseHandler.sendRequest(
            getStaticCampaignsUseCase().toObservable(),
            { staticCampaigns.value = it },
            ::errorOccurred
        ).addTo(disposables)
    }

    fun loadUserBanners() {
        // Logged-out users and ELEKTRONIK keep whatever banners are already stored.
        if (userRepository.isUserLoggedIn() && !companyStore.company.isElektronik()) {
            launchInScopeWithDefaults(onError = { userBanners.value = emptyList() }) { fetchUserBanners() }
        }
    }

    private suspend fun fetchUserBanners() {
        // GUESS: the user's banner posts are read as the campaigns page's global banners.
        val banners = bannerRepository.getGlobalBanners(USER_BANNERS_PLACEHOLDER).orEmpty()
        // A null response becomes an empty list. The combined list places these banners ahead of
        // the static campaigns.
        userBanners.value = banners.map { banner -> StaticCampaign.BannerCampaign(banner) }
    }

    /** The local shopping-list entry standing for the special discount campaign. */
    private fun specialDiscountEntry(): StaticCampaign {
        // A fresh entry is built on every recomputation of the combined list.
        val info = ShoppingListInfo.from()
        info.campaignTypeForLocal = ShoppingListInfo.LocalCampaignType.STATIC.value
        return StaticCampaign.ShoppingList(info)
    }

    /** Loads the user's campaigns (grouped by type, in chip order), the eco-system campaign and the static campaigns. */
    suspend fun loadCampaigns() {
        // The same grouping as LoadCampaignsCoroutine: distinct types in first-seen order, then
        // the campaigns of each type in that order.
        val data = NetworkResult.getOrThrow(moneyRepository.getCampaigns()).filterNotNull()
        // Example: campaigns typed X, Y, X give types [X, Y] and campaignsByType [X1, X3, Y2];
        // campaigns whose type CampaignType.find cannot resolve are dropped from both.
        val types = data.mapNotNull { CampaignType.find(it.type) }.distinct()
        // A type with no chip mapping gets no chip, but its campaigns stay in campaignsByType.
        campaignTypeChips.value = types.mapNotNull { it.mapCampaignTypeChip() }
        campaignsByType.value = types.flatMap { type -> data.filter { CampaignType.find(it.type) == type } }
        // Runs in its own coroutine without the loading indicator, so loadCampaigns does not wait
        // for it; a failure clears the eco-system campaign.
        launchInScopeWithDefaults(showLoading = false, onError = { ecoSystemCampaign.value = null }) {
            LoadEcoSystemCampaignCoroutine(this@CampaignsViewModel).invoke(this)
        }
        // Passing false always takes the special-campaign check branch and skips the banner
        // refetch.
        refreshSpecialCampaigns(false)
        loadStaticCampaigns()
        loadUserBanners()
    }

    /** A chip click selects that chip only and scrolls the user list to its type. */
    fun campaignTypeChipClickAction(chip: CampaignTypeChip) {
        // Example: clicking B among chips A, B and C leaves only B selected, even if A was
        // selected before.
        campaignTypeChips.update { chips -> chips.map { it.copy(isChipSelected = it.chipText == chip.chipText) } }
        selectChip(chip)
    }

    /** Opens the products of a clicked user campaign. */
    fun openCampaignProducts(campaign: Campaign) {
        // Launched so the caller need not suspend; the campaign is lost if nothing collects
        // campaignProductsFlow.
        viewModelScope.launch { campaignProductsFlow.emit(campaign) }
    }

    /**
     * Must run before onCheckedStaticCampaignList, which reads both values.
     */
    fun setOrChangeStaticCampaigns(isActive: Boolean, campaigns: List<StaticCampaign>) {
        staticCampaignsActive = isActive
        shownStaticCampaigns = campaigns
    }

    /** Marks the screen loaded once the static section is known to be shown with content. */
    fun onCheckedStaticCampaignList() {
        // Example: an active section with an empty list leaves isLoaded false.
        isLoaded = staticCampaignsActive && shownStaticCampaigns.isNotEmpty()
    }

    fun selectTab(route: Any) {
        isVisible = route == app.navigation.Campaigns.CAMPAIGNS
        // A screen view is tracked each time the Campaigns route is selected, repeats included.
        if (isVisible) screenViewTracker.analyticsTracker.trackScreenView(screenViewTracker.screenViewEvent)
    }

    /** Reselecting the tab scrolls the list back to the top (IdleEvent). */
    fun onCampaignsTabReselected() {
        viewModelScope.launch { emitDefaultSelectionSuspend() }
    }

    /** Login changes reload what depends on the user: static campaigns and the user's banners. */
    fun onLoginStateChanged(isLoggedIn: Boolean) {
        loadStaticCampaigns()
        // Logging out clears banners at once, so the combined list drops them.
        if (isLoggedIn) loadUserBanners() else userBanners.value = emptyList()
    }
}

/**
 * Placement key passed to getGlobalBanners.
 */
private const val USER_BANNERS_PLACEHOLDER = "campaigns-page-top-slider"

/**
 * Fallback shown before any CampaignsSuccess: three empty lists and a null last field.
 */
private val emptyCampaignsUIModel = CampaignsUIModel(emptyList(), emptyList(), emptyList(), null)
