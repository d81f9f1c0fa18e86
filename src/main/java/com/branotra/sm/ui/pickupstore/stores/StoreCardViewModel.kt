package com.branotra.sm.ui.pickupstore.stores

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import com.branotra.sm.ui.pickupstore.PickupStoreState
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.request.PickUpStoreCardRequest
import com.branotra.sm.data.model.request.RegionRequest
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.branotra.sm.data.repository.PickUpStoreRepository
import com.branotra.sm.location.LastLocation
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import event.ViewEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import timber.log.Timber

class StoreCardViewModel(
    val repository: PickUpStoreRepository,
    val changeCompanyUseCase: ChangeCompanyUseCase,
    val selectLocationUseCase: SelectLocationPreferenceUseCase,
    val requestHandler: RequestResponseHandler,
    val analyticsTracker: AnalyticsTracker,
    val companyStore: CompanyStore,
    val favouritesManager: FavouritePickUpStoreManager,
    val userCoordinates: LastLocation,
    val locationUpdater: LocationTracker
) : ScreenViewViewModel() {

    var storeCards: List<StoreCard> = emptyList()
    var cardsBackup: List<StoreCard> = emptyList()

    val nearbyCardsLiveData: MutableLiveData<List<StoreCard>> = MutableLiveData()
    val favouriteCardsLiveData: MutableLiveData<List<StoreCard>> = MutableLiveData()

    val viewEvents = ViewEvents()

    val uiState = MutableStateFlow<PickupStoreState>(value = PickupStoreSelectionState.unselectedState)

    /** The list's store selection, reset while the location can't be asked for (not a screen state to refetch on). */
    val selectionState = MutableStateFlow<PickupStoreState>(value = PickupStoreSelectionState.unselectedState)

    /** Screen actions (favourite / store selection notices) under the name the list screen reads. */
    val actions: ViewEvents get() = viewEvents

    /** Opens the system location settings (the list screen's "go to settings" button). */
    val gpsIntent: Intent get() = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)

    /**
     * Throws on failure instead of returning a status, so callers stop before any following step.
     */
    suspend fun changeCompany(targetType: CompanyStore.CompanyType) {
        NetworkResult.getOrThrow(
            changeCompanyUseCase(
                ChangeCompanyUseCase.Params(targetType)
            )!!
        )
    }

    /**
     * The pick point id becomes the selected region with type PICK_POINT. The two handlers differ
     * only by their 0 and 1 argument.
     */
    fun selectPickPointLocation(storeCard: StoreCard) {
        val request = RegionRequest().apply {
            serviceAreaObjectId = storeCard.pickPointId
            setServiceAreaObjectType(ServiceArea.PICK_POINT)
        }

        requestHandler.sendRequest(
            selectLocationUseCase.execute(SelectLocationPreferenceUseCase.Params(request))!!.toObservable(),
            StoresCartHandler(this, storeCard, 0),
            StoresCartHandler(this, storeCard, 1)
        ).dispatchTo(disposables)

        // Tracked as soon as the request is sent, not when it succeeds.
        analyticsTracker.trackPickPointSelection()
    }

    fun refreshLocation() {
        launchInScopeWithDefaults { locationUpdater.refreshLocation() }
    }

    fun trackCardClick(storeCard: StoreCard) {
        val pickPointId = storeCard.pickPointId
        val storeId = storeCard.storeId
        val storeName = storeCard.name
        // The click event needs all three values, so a card missing any of them is not tracked.
        if (pickPointId == null || storeId == null || storeName == null) return
        analyticsTracker.trackStoreCardClick(
            ScreenViewEvent.ClickAndCollectLaunch.screenName,
            storeId,
            storeName,
            favouritesManager.favouriteStoreIds.contains(pickPointId),
            null
        )
    }

    init {
        // Location results reach StoresEventHandler on the main thread. Errors are logged through
        // the second callback rather than left without an error handler.
        locationUpdater.resultSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io()).subscribe({ StoresEventHandler(this, 1).invoke(it) }, { Timber.e(it) })
            .dispatchTo(disposables)
    }

    /**
     * A card click of the list: pick-up selects the store (switching company first when it belongs
     * to another one) and the heart toggles the favourite. Store and info clicks are posted to
     * [actions] for the screen, which opens the store detail.
     */
    fun onClickSelectStore(event: Any) {
        when (event) {
            is OnPickUpStoreClick -> launchInScopeWithDefaults { ResolveCompanyBlock(this@StoreCardViewModel, event.storeCard)() }
            is OnFavoriteClick -> event.storeCard.pickPointId?.let { favouritesManager.toggleFavourite(it) }
            is OnStoreInfoClick, is OnStoreClick -> viewEvents.value = event
        }
    }

    /** Loads the stores near the user's coordinates into [nearbyCardsLiveData] (with map pins). */
    fun fetchNearbyStoreCards() {
        launchInScopeWithDefaults { ApplyStoreFavouritesBlock(false, this@StoreCardViewModel)() }
    }

    /** Loads the favourite stores into [favouriteCardsLiveData]. */
    suspend fun loadFavouriteStores() {
        LoadStoreCardsBlock(this)()
    }

    /** A failed favourites load shows what is held (an empty list at first) instead of nothing. */
    fun onFavouriteStoresFailed() {
        favouriteCardsLiveData.value = storeCards
    }

    companion object {
        /**
         * Takes the view model as a parameter so the blocks can share this fetch. The request
         * carries only coordinates, with no filters or favourite ids.
         */
        suspend fun fetchNearbyPoints(viewModel: StoreCardViewModel): List<StoreCard> {
            val lat = viewModel.userCoordinates.latitude
            val lng = viewModel.userCoordinates.longitude
            val request = PickUpStoreCardRequest(latitude = lat, longitude = lng)
            val response = NetworkResult.getOrThrow(viewModel.repository.getPickUpStorePoints(request))
            // Truncates to the display limit. For example, 25 points with a limit of 10 gives the
            // first 10. A negative limit makes take throw.
            return response.pickUpPoints.take(response.pickupPointDisplayLimit)
        }
    }
}
