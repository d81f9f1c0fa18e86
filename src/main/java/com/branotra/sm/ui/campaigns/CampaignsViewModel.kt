package com.branotra.sm.ui.campaigns

import app.address.AddressSelectionManager
import androidx.lifecycle.viewModelScope
import campaignstate.InitialCampaignsState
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
    private val staticCampaigns = MutableStateFlow<List<BaseModel>>(emptyList())
    private val userBanners = MutableStateFlow<List<BaseModel>>(emptyList())
    private val chipsState = MutableStateFlow<List<CampaignTypeChip>>(emptyList())
    private val specialCampaigns = MutableStateFlow<SpecialCampaignModel?>(null)

    var isLoaded = false

    val screenViewTracker = ScreenViewTrackerHelper(analyticsTracker, ScreenViewEvent.Campaigns)

    // 2. ÇIKTI: View'ın direkt olarak göreceği state
    val combinedState =
        combine(staticCampaigns, userBanners, specialCampaigns, chipsState, CampaignsUiModelBuilder)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), InitialCampaignsState)

    var isVisible = false

    /**
     * With no replay or buffer, events emitted while nobody collects are lost, and emit suspends
     * until collectors receive.
     */
    val eventFlow = MutableSharedFlow<Any>()
    val events: SharedFlow<Any> = eventFlow

    init {
        // The selection listener exists only for YEMEK.
        if (companyStore.company == CompanyStore.CompanyType.YEMEK) {
            addressSelectionManager.selectionSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .skip(1)
                .subscribe({ viewModelScope.launch { emitDefaultSelectionSuspend() } }, AppLogger::error)
                .addTo(disposables)
        }
    }

    // Marks the given chip as selected; other chips keep their state
    fun selectChip(chip: CampaignTypeChip) {
        // Matching uses ==, so an unmatched chip leaves the list unchanged.
        chipsState.update { currentList ->
            currentList.map {
                if (it == chip) {
                    if (it.isChipSelected) it else it.copy(isChipSelected = true)
                } else it
            }
        }
    }

    fun refreshSpecialCampaigns(isCampaignRelatedEvent: Boolean) {
        // A missing or unparsable showKKYCampaigns value counts as false.
        if (isCampaignRelatedEvent && RemoteConfig.configMap["showKKYCampaigns"]?.toBooleanValue().orFalse()
            && companyStore.company.let { !it.isKkyExcluded() && !it.isYemek() && !it.isElektronik() }
        ) {
            // This branch loads user banners instead of checking special campaigns; it never does
            // both.
            loadUserBanners()
        } else {
            // A failed check clears specialCampaigns to null rather than keeping the previous
            // value.
            requestResponseHandler.sendRequest(
                campaignRepository.checkForSpecialCampaigns().toObservable(),
                { specialCampaigns.value = it },
                { specialCampaigns.value = null }
            )
        }

        // For non-YEMEK companies a campaign-related event refetches banners without the login
        // check; failure empties the list.
        if (isCampaignRelatedEvent && !companyStore.company.isYemek())
            launchInScopeWithDefaults(onError = { userBanners.value = emptyList() }) { fetchUserBanners() }
    }

    /**
     * On failure the error goes to setShowErrorLiveData and staticCampaigns keeps its previous
     * value.
     */
    fun loadStaticCampaigns() {
        requestResponseHandler.sendRequest(
            getStaticCampaignsUseCase().toObservable(),
            { staticCampaigns.value = it },
            ::setShowErrorLiveData
        ).addTo(disposables)
    }

    fun loadUserBanners() {
        // Only logged-in users outside Elektronik load banners.
        if (userRepository.isUserLoggedIn() && !companyStore.company.isElektronik()) {
            launchInScopeWithDefaults(onError = { userBanners.value = emptyList() }) { fetchUserBanners() }
        }
    }

    /**
     * Null data gives an empty list; posts that are not banners or lack a banner are dropped.
     */
    private suspend fun fetchUserBanners() {
        bannerRepository.getUserBanners()
            .onSuccess { response ->
                val banners = response.data?.posts.orEmpty()
                userBanners.value = banners.mapNotNull { post ->
                    (post.postType as? PostTypeResponse.Banner)?.bannerPostType?.banner?.toBannerCampaign(
                        postId = post.postId
                    )
                }
            }
    }
}
