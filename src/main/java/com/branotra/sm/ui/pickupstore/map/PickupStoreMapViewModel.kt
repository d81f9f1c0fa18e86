package com.branotra.sm.ui.pickupstore.map

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.huawei.hms.maps.model.LatLng
import com.huawei.hms.maps.model.Marker
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.request.RegionRequest
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.branotra.sm.data.repository.PickUpStoreRepository
import com.branotra.sm.location.LastLocation
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.ui.pickupstore.PickupStoreState
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import app.address.AddressSelectionManager
import app.ui.misc.ScreenViewViewModel
import app.ui.misc.sendScreenView
import app.navigation.ScreenRoute
import com.branotra.sm.data.model.PickUpStoreMapFilter
import com.branotra.sm.data.model.request.PickUpStoreCardRequest
import com.branotra.sm.location.LocationModel
import com.branotra.sm.location.LocationRetrieved
import com.branotra.sm.ui.pickupstore.PickupFilterUiModel
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class PickupStoreMapViewModel(
    private val analytics: AnalyticsTracker,
    val companyStore: CompanyStore,
    private val requestHandler: RequestResponseHandler,
    val selectedAddressUseCase: GetSelectedAddressUseCase,
    private val changeCompanyUseCase: ChangeCompanyUseCase,
    private val selectLocationUseCase: SelectLocationPreferenceUseCase,
    val pickUpStoreRepository: PickUpStoreRepository,
    val locationObserver: LocationTracker,
    val locationTracker: LastLocation,
    val storeManager: FavouritePickUpStoreManager,
    val preferences: AddressSelectionManager
) : ScreenViewViewModel() {

    private val _storeLoadState = MutableLiveData<List<StoreCard>?>()
    private val _pickPointLoadState = MutableLiveData<List<StoreCard>?>()
    /**
     * The first element is _selectedStorePair and the second is the clicked card, as set in
     * onMarkerClicked.
     */
    private val _selectedStoreLive = MutableLiveData<Pair<Pair<Long, StoreCard>?, Pair<Long, StoreCard>?>>()
    val selectedStore = _selectedStoreLive

    /**
     * Keyed by storeId, so markers must carry that same Long as their tag for clicks to resolve.
     */
    private var _storeCardsByMarkerId = mapOf<Long, Pair<Long, StoreCard>>()
    private var _selectedStorePair: Pair<Long, StoreCard>? = null

    val lastKnownLocation = MutableLiveData<Location>()
    val storeLoadState = _storeLoadState
    val pickPointLoadState = _pickPointLoadState
    private val _selectedCard = MutableLiveData<Pair<StoreCard, Marker?>>()
    val selectedCard: LiveData<Pair<StoreCard, Marker?>> get() = _selectedCard
    private val _errorLive = MutableLiveData<Throwable>()
    @JvmField
    val searchState = MutableStateFlow<PickupStoreState>(PickupStoreSelectionState.unselectedState)

    suspend fun changeCompany(
        companyType: CompanyStore.CompanyType,
    ) {
        NetworkResult.getOrThrow(changeCompanyUseCase(ChangeCompanyUseCase.Params(companyType))!!)
    }

    /**
     * Each null coordinate falls back on its own, so a given latitude can pair with the tracker's
     * longitude.
     */
    fun updateMapCenter(latitude: Double?, longitude: Double?) {
        val lat = latitude ?: locationTracker.latitude
        val long = longitude ?: locationTracker.longitude
        _mapCenter.value = LatLng(lat, long)
    }

    fun selectPickPoint(storeCard: StoreCard) {
        val regionRequest = RegionRequest().apply {
            serviceAreaObjectId = storeCard.pickPointId
            setServiceAreaObjectType(ServiceArea.PICK_POINT)
        }
        // Both callbacks ignore the outcome. The request is disposed with the ViewModel, and
        // tracking below fires whether or not it succeeds.
        requestHandler.sendRequest(
            selectLocationUseCase
                .execute(SelectLocationPreferenceUseCase.Params(regionRequest))!!
                .toObservable(),
            { },
            { }
        ).dispatchTo(disposables)
        analytics.trackSelection()
    }

    fun trackStoreSelected(storeCard: StoreCard) {
        // Nothing is tracked if pickPointId, storeId or name is null.
        val pickPointId = storeCard.pickPointId ?: return
        val storeId = storeCard.storeId ?: return
        val storeName = storeCard.name ?: return
        val hasPickPoint = storeManager.favouriteStoreIds.contains(pickPointId)
        analytics.trackStoreEvent(
            "click_and_collect_map",
            storeId,
            storeName,
            hasPickPoint,
            null
        )
    }

    /**
     * A tag that is not a Long, an unknown marker, or the already-selected pick point is ignored.
     * A card with a null pickPointId is also ignored while nothing is selected.
     */
    fun onMarkerClicked(marker: Marker, clickEventsEnabled: Boolean) {
        // The map screen tags each marker with its StoreCard; a plain Long tag is the store id.
        val markerId = (marker.tag as? StoreCard)?.storeId ?: marker.tag as? Long ?: return
        val storeCardPair = _storeCardsByMarkerId[markerId]
        if (storeCardPair?.second?.pickPointId == _selectedStorePair?.second?.pickPointId || storeCardPair == null) {
            return
        }
        storeCardPair.second.isSelected = true
        _selectedStorePair?.second?.isSelected = false
        _selectedStoreLive.value = _selectedStorePair to storeCardPair
        // The selection still changes when click events are off; only selectedCard stays silent.
        if (clickEventsEnabled) {
            _selectedCard.value = storeCardPair.second to marker
        }
    }

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> get() = _loadingState
    val errorEvent get() = _errorLive
    private val _mapCenter = MutableLiveData<LatLng>()
    val mapCenter: LiveData<LatLng> get() = _mapCenter
    var selectedArg: PickupStoreHuaweiMapFragment.Arg? = null

    init {
        // Delivered on the main thread because LiveData.value must be set there. An error is
        // swallowed and ends the stream, so no later locations arrive.
        // Every location state also moves searchState (HuaweiLocationStateHandler kind 0); only a
        // retrieved location is published as lastKnownLocation.
        locationObserver.resultSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ state ->
                HuaweiLocationStateHandler(this, 0).invoke(state)
                if (state is LocationRetrieved) {
                    lastKnownLocation.value = state.locationModel.toAndroidLocation()
                }
            }, { })
            .dispatchTo(disposables)
    }

    fun loadStores() {
        // Only refreshes the location; stores are fetched separately through fetchStoresNear.
        launchInScopeWithDefaults {
            locationObserver.refreshLocation()
            // The stored location (just refreshed, or the last known one) goes to locationFlow.
            if (locationTracker.isLoaded()) {
                _locationFlow.emit(locationTracker.location?.toAndroidLocation())
            }
        }
    }

    /**
     * Cards come from getPickUpStorePoints around [latLng] (the tracked location when null), with
     * the selected filters, the company unless opened from the pickup launcher, and the favourite
     * ids when the FAVOURITE filter is on. Errors are ignored, leaving the previous map and load
     * state untouched.
     */
    fun fetchStoresNear(latLng: LatLng?) {
        lastCenter = latLng
        launchInScopeWithDefaults(onError = { }) {
            val selectedFilters = filters.value?.filter { it.isSelected }
                ?.map { PickUpStoreMapFilter(key = it.key, type = it.type) }
                ?.toSet()
            val request = PickUpStoreCardRequest(
                latitude = latLng?.latitude ?: locationTracker.latitude,
                longitude = latLng?.longitude ?: locationTracker.longitude,
                selectedCompanyId = if (selectedArg?.isFromPickUpLauncher == false) companyStore.company.companyId else null,
                filters = selectedFilters,
                favouritePickPointIds = if (selectedFilters?.any { it.type == "FAVOURITE" } == true) {
                    storeManager.favouriteStoreIds.filterIsInstance<Long>().toSet().toList()
                } else {
                    null
                }
            )
            val points = NetworkResult.getOrThrow(pickUpStoreRepository.getPickUpStorePoints(request)).pickUpPoints
            points.forEach { card -> card.isFavourite = storeManager.favouriteStoreIds.contains(card.pickPointId) }
            // distinctBy keeps the first entry per storeId. For two cards with storeId 7, the
            // earlier one wins, whereas toMap alone would keep the later one.
            val storePagerByStoreId = points.filter { it.storeId != null }
                .map { card -> card.storeId!! to (card.storeId to card) }
                .distinctBy { it.first }
                .toMap()
            _storeCardsByMarkerId = storePagerByStoreId
            _selectedStorePair = storePagerByStoreId.values.firstOrNull { it.second.isSelected }
            // The map is replaced before notifying, and postValue can be called off the main
            // thread.
            _storeLoadState.postValue(points)
        }
    }

    /** Centre of the last store load; a filter change reloads around it. */
    private var lastCenter: LatLng? = null

    /** The filter chips of the map. */
    val filters = MutableLiveData<List<PickupFilterUiModel>>()

    /** Device locations the map moves to (the stored location after each [loadStores]). */
    private val _locationFlow = MutableSharedFlow<Location?>(replay = 1)
    val locationFlow: Flow<Location?> = _locationFlow

    /** Centres the map loads the stores around again (after a filter change). */
    val pickupStoreFlow = MutableSharedFlow<LatLng?>(extraBufferCapacity = 1)

    /** Requests to open the place search (the search bar was tapped). */
    val locationSearchEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    fun allowedGpsAndLocation(): Boolean = locationObserver.canRequestLocation()

    fun trackScreen(route: ScreenRoute) = sendScreenView(route)

    /**
     * Loads the filter chips; every chip starts unselected. The company is sent unless the map was
     * opened from the pickup launcher. A failure throws and leaves the chips unchanged.
     */
    suspend fun getPickupStoreFilters() {
        val companyId = if (selectedArg?.isFromPickUpLauncher == false) companyStore.company.companyId else null
        filters.value = NetworkResult.getOrThrow(pickUpStoreRepository.getPickUpStoreFilters(companyId))
            .filters.map { item ->
                PickupFilterUiModel(key = item.key, type = item.type, label = item.label, icon = item.icon, isSelected = false)
            }
    }

    /** A tapped chip toggles its selection, and the stores are loaded again around the last centre. */
    fun onFilterSelected(filter: PickupFilterUiModel) {
        filters.value = filters.value?.map {
            if (it.key == filter.key) it.copy(isSelected = !it.isSelected) else it
        } ?: emptyList()
        pickupStoreFlow.tryEmit(lastCenter)
    }

    /** "Search this area" drops the searched place, so later loads follow the map. */
    fun clearSearchFilter() {
        selectedArg = selectedArg?.copy(locationSearchModel = null)
    }

    fun openLocationSearch() {
        locationSearchEvents.tryEmit(Unit)
    }

    /**
     * Redraws the markers with the current selection; a given [card] is selected first (as a
     * marker click would).
     */
    fun updateSelectedStore(card: StoreCard?) {
        if (card != null) {
            val pair = _storeCardsByMarkerId[card.storeId]
            if (pair != null && pair.second.pickPointId != _selectedStorePair?.second?.pickPointId) {
                pair.second.isSelected = true
                _selectedStorePair?.second?.isSelected = false
                _selectedStorePair = pair
            }
        } else {
            _selectedStoreLive.value?.second?.let { _selectedStorePair = it }
        }
        _pickPointLoadState.value = _storeCardsByMarkerId.values.map { it.second }
    }

    /** A loading search state moves the map back to the tracked location, unless it shows a searched place. */
    suspend fun listenStoreUpdates() {
        searchState.collect { state ->
            if (state is PickupStoreLoadingState && selectedArg?.locationSearchModel == null) {
                updateMapCenter(null, null)
            }
        }
    }
}

private fun LocationModel.toAndroidLocation(): Location = Location("").also {
    it.latitude = latitude
    it.longitude = longitude
}
