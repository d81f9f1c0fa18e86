package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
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
import com.branotra.sm.ui.home.activity.HomeDestination
import com.branotra.sm.ui.pickupstore.PickupStoreState
import app.logging2.AppLogger
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.address.AddressSelectionManager
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import storecard.StoreCardItem

internal class PickupStoreGoogleMapViewModel(
    private val analyticsTracker: AnalyticsTracker,
    val companyStore: CompanyStore,
    private val requestResponseHandler: RequestResponseHandler,
    val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    private val changeCompanyUseCase: ChangeCompanyUseCase,
    private val selectLocationPreferenceUseCase: SelectLocationPreferenceUseCase,
    val repository: PickUpStoreRepository,
    val locationSource: LocationTracker,
    val locationProvider: LastLocation,
    val pickPointManager: FavouritePickUpStoreManager,
    val configProvider: AddressSelectionManager
) : ScreenViewViewModel() {

    /**
     * Location results are subscribed on the io scheduler and delivered on the main thread; the
     * subscription is held in disposables.
     */
    init {
        locationSource.resultSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { LocationStateObserver(this, 1).invoke(it) },
                { AppLogger.instance.report(it) }
            ).dispatchTo(disposables)
    }

    lateinit var args: PickupStoreGoogleMapFragment.Args
    var tabType: HomeDestination? = null
    var selectedItem: StoreCardItem? = null

    /**
     * Suspends until the change completes; StoreCardSelectCoroutine calls selectStore only after
     * this returns.
     */
    suspend fun changeCompany(companyType: CompanyStore.CompanyType) {
        val params = ChangeCompanyUseCase.Params(companyType)
        NetworkResult.getOrThrow(changeCompanyUseCase(params)!!)
    }

    val userLocation = MutableLiveData<LatLng>()


    val storeCardsState = MutableLiveData<List<StoreCardItem>>()


    @JvmField val navigationEvents = UnitLiveData()
    @JvmField val messageEvents = UnitLiveData()


    private val selectionChange = MutableLiveData<Pair<StoreCardItem?, StoreCardItem>?>()
    val selectionChanges = selectionChange

    // Store items keyed by pick point id
    private var cardsById: Map<Long?, StoreCardItem> = emptyMap()

    // Card to bring into view on the map
    private val cardToShow = MutableLiveData<StoreCard?>()
    val cardToShowUpdates: LiveData<StoreCard?> = cardToShow

    val pendingLocation = MutableLiveData<LatLng?>()
    val pendingLocationUpdates: LiveData<LatLng?> = pendingLocation

    val toastMessage = MutableLiveData<String?>()

    @JvmField val uiState: MutableStateFlow<PickupStoreState> =
        MutableStateFlow(PickupStoreSelectionState.unselectedState)

    fun refreshStores() {
        launchInScopeWithDefaults {

            val location = locationProvider.currentLocation()
            // With no current location, messageEvents fires instead.
            if (location == null) {
                messageEvents.emit()

                return@launchInScopeWithDefaults
            }
        }
    }


    /**
     * Stores are looked up by the current address, not by lng; lng is only attached to each item.
     * Cards without a pickPointId keep their existing isFavorite value.
     */
    fun loadStoresNear(lng: LatLng) {
        launchInScopeWithDefaults(
            onError = { AppLogger.instance.report(it) }
        ) {
            // A null stores list gives an empty result; null entries are dropped, and so are cards
            // whose isInServiceArea is false or null.
            val fetchedStores = repository.getStoresNear(locationProvider.currentAddress()).stores
                ?.filterNotNull()
                ?.filter { it.isInServiceArea == true }
                .orEmpty()

            // Mark favorites
            val enrichedStores = fetchedStores.map { card ->
                card.copy(
                    isFavorite = pickPointManager.isFavouriteStore(
                        card.pickPointId ?: return@map card
                    )
                )
            }

            // Convert to StoreCardItems with user location
            val enrichedItems = enrichedStores.map {
                StoreCardItem(
                    card = it,
                    userLocationLatLng = lng
                )
            }

            storeCardsState.value = enrichedItems
            // Duplicate pickPointIds keep the last item; cards with no id share the null key.
            cardsById = enrichedItems.associateBy { it.card.pickPointId }
            // The first card flagged as selected is published to cardToShow; with none flagged,
            // selectedItem becomes null.
            selectedItem = enrichedItems.firstOrNull { it.card.isSelected == true }?.apply {
                cardToShow.value = card
            }
        }

    }

    fun updateUserLocation(
        latitude: Double?,
        longitude: Double?
    ) {
        // Each coordinate falls back on its own, so a given latitude can pair with the provider's
        // longitude.
        val lat = latitude ?: locationProvider.latitude
        val lng = longitude ?: locationProvider.longitude
        userLocation.value = LatLng(lat, lng)
    }

    fun selectStore(card: StoreCard) {
        val request = RegionRequest().apply {
            serviceAreaObjectId = card.pickPointId
            setServiceAreaObjectType(ServiceArea.PICK_POINT)
        }
        val params = SelectLocationPreferenceUseCase.Params(request)

        // StoreSelectionCallback receives 0 on success and 1 on error.
        requestResponseHandler.sendRequest(
            requestTask = selectLocationPreferenceUseCase.execute(params)!!.toObservable(),
            onSuccess = StoreCardSelectionHandler(this, card, 0),
            onError = StoreCardSelectionHandler(this, card, 1)
        ).dispatchTo(disposables)

        analyticsTracker.logPickupStoreSelected()
    }

    fun trackStoreClick(card: StoreCard) {
        // The company is sent only from the HOME tab.
        val company = if (tabType == HomeDestination.HOME) companyStore else null
        // A card missing its pickPointId, storeId or name logs nothing.
        val pickPointId = card.pickPointId ?: return
        val storeId = card.storeId ?: return
        val storeName = card.name ?: return

        analyticsTracker.logPickupStoreClick(
            event = "click_and_collect_map",
            storeId = storeId,
            storeName = storeName,
            isFavourite = pickPointId in pickPointManager.favouriteStoreIds,
            company = company
        )
    }


    /**
     * Marks the given card as selected and, if [centerMap] is set, publishes it to [cardToShowUpdates].
     */
    fun selectCard(card: StoreCardItem, centerMap: Boolean) {
        // The stored instance is looked up by pickPointId and mutated, not the argument. An
        // unknown id, or the card that is already selected, is a no-op.
        val item = cardsById[card.card.pickPointId] ?: return
        if (item.card.pickPointId == selectedItem?.card?.pickPointId) return

        // The flags change in place, so selectionChange carries the previous item (null on the
        // first selection) and the new one for the UI to redraw both.
        item.card.isSelected = true
        selectedItem?.card?.isSelected = false

        // Notify to update UI for changed items
        selectionChange.value = Pair(selectedItem, item)

        if (centerMap) {
            cardToShow.value = item.card
        }
    }



}
