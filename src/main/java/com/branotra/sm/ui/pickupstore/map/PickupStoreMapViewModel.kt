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
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import app.address.AddressSelectionManager
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel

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

    private val _storeLoadState = UnitLiveData()
    private val _pickPointLoadState = UnitLiveData()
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
    private val _selectedCard = MutableLiveData<StoreCard>()
    val selectedCard: LiveData<StoreCard> get() = _selectedCard
    private val _errorLive = MutableLiveData<Throwable>()
    val searchState = MutableStateFlow(PickupStoreSelectionState.unselectedState)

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
        val markerId = marker.tag as? Long ?: return
        val storeCardPair = _storeCardsByMarkerId[markerId]
        if (storeCardPair?.second?.pickPointId == _selectedStorePair?.second?.pickPointId || storeCardPair == null) {
            return
        }
        storeCardPair.second.isSelected = true
        _selectedStorePair?.second?.isSelected = false
        _selectedStoreLive.value = _selectedStorePair to storeCardPair
        // The selection still changes when click events are off; only selectedCard stays silent.
        if (clickEventsEnabled) {
            _selectedCard.value = storeCardPair.second
        }
    }

    private val _loadingState = MutableLiveData<Boolean>()
    val loadingState: LiveData<Boolean> get() = _loadingState
    val errorEvent get() = _errorLive
    private val _mapCenter = MutableLiveData<LatLng>()
    var selectedArg: PickupStoreHuaweiMapFragment.Arg? = null

    init {
        // Delivered on the main thread because LiveData.value must be set there. An error is
        // swallowed and ends the stream, so no later locations arrive.
        locationObserver.locationUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ location -> lastKnownLocation.value = location }, { })
            .dispatchTo(disposables)
    }

    fun loadStores() {
        // Only refreshes the location; stores are fetched separately through fetchStoresNear.
        launchInScopeWithDefaults {
            locationObserver.refreshLocation()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun fetchStoresNear(latLng: LatLng) {
        // Errors are ignored, leaving the previous map and load state untouched.
        launchInScopeWithDefaults(onError = { }) {
            val location = latLng
            // Coordinates go as Double.toString text, e.g. 41.0 becomes "41.0".
            val result = pickUpStoreRepository.fetchStoresPaging(location.latitude.toString(), location.longitude.toString(), companyStore.isJetCompany)
            // distinctBy keeps the first entry per storeId. For two cards with storeId 7, the
            // earlier one wins, whereas toMap alone would keep the later one.
            val storePagerByStoreId = result.map { pair -> pair.second.storeId to pair }.distinctBy { it.first }.toMap()
            val localStoreMap = storePagerByStoreId as Map<Long, Pair<Long, StoreCard>>
            _storeCardsByMarkerId = localStoreMap
            // The map is replaced before notifying, and postValue can be called off the main
            // thread.
            _storeLoadState.postValue(Unit)
        }
    }
}
