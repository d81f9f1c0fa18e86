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
import app.navigation.ScreenRoute
import app.ui.misc.sendScreenView
import cluster.StoreClusterItem
import com.branotra.sm.analytics.PickupFilterEventTask
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreCompanyCoupon
import com.branotra.sm.ui.pickupstore.PickupFilterUiModel
import com.google.maps.android.clustering.ClusterItem
import io.reactivex.Completable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import com.branotra.sm.ui.pickupstore.map.loadStoresNear as fetchStorePoints
import com.branotra.sm.ui.pickupstore.map.loadFilters as fetchStoreFilters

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

    var args: PickupStoreGoogleMapFragment.Args? = null

    /** The screen's arguments, set by the fragment in onCreate (the loaders read [args]). */
    var screenArgs: PickupStoreGoogleMapFragment.Args?
        get() = args
        set(value) {
            args = value
        }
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


    val storeCardsState = MutableLiveData<List<StoreCard>>()


    @JvmField val navigationEvents = UnitLiveData()
    @JvmField val messageEvents = UnitLiveData()


    private val selectionChange = MutableLiveData<Pair<StoreCardItem?, StoreCardItem>?>()
    val selectionChanges = selectionChange

    // Store items keyed by pick point id
    private var cardsById: Map<Long?, StoreCardItem> = emptyMap()

    /**
     * The cluster items the map drew for the last cards, by pick point id; selection looks items up
     * here so the marker of the very item on the map is redrawn.
     */
    var clusterItemsByPickPointId: Map<Long, StoreClusterItem>
        get() = cardsById.filterKeys { it != null }.mapKeys { it.key!! }
        set(value) {
            cardsById = HashMap<Long?, StoreCardItem>(value)
        }

    // Card to bring into view on the map
    private val cardToShow = MutableLiveData<StoreCard?>()
    val cardToShowUpdates: LiveData<StoreCard?> = cardToShow

    val pendingLocation = MutableLiveData<List<PickupFilterUiModel>>()
    val pendingLocationUpdates: LiveData<List<PickupFilterUiModel>> = pendingLocation

    /** The filter chips under the name the action handler reads. */
    val filters get() = pendingLocation

    val toastMessage = MutableLiveData<PickUpStoreCompanyCoupon?>()

    @JvmField val uiState: MutableStateFlow<PickupStoreState> =
        MutableStateFlow(PickupStoreSelectionState.unselectedState)

    fun refreshStores() {
        launchInScopeWithDefaults {

            val location = locationProvider.location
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
    fun loadStoresNear(lng: LatLng?) {
        lastCenter = lng
        launchInScopeWithDefaults(
            onError = { AppLogger.instance.report(it) }
        ) {
            // The cards come from PickUpStorePointsLoader (filters, company, favourites), which also
            // posts them to storeCardsState.
            val fetchedStores = fetchStorePoints(lng)

            // Mark favorites
            val enrichedStores = fetchedStores.onEach { card ->
                card.isFavourite = card.pickPointId?.let { it in pickPointManager.favouriteStoreIds } ?: card.isFavourite
            }

            // Convert to StoreCardItems with user location
            val enrichedItems = enrichedStores.map {
                StoreCardItem(
                    card = it,
                    userLocationLatLng = lng
                )
            }

            pickupStores.value = PickupStores(enrichedStores)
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
            selectLocationPreferenceUseCase.execute(params)!!.toObservable(),
            StoreCardSelectionHandler(this, card, 0)::invoke,
            StoreCardSelectionHandler(this, card, 1)::invoke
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
        selectedItem = item

        if (centerMap) {
            cardToShow.value = item.card
        }
    }




    /** The analytics tracker under the name the action handler reads. */
    val analyticsWorker: AnalyticsTracker get() = analyticsTracker

    /** Centre of the last store load; a filter change reloads around it. */
    private var lastCenter: LatLng? = null

    /** The last loaded cards, for the card list. */
    data class PickupStores(val items: List<StoreCard> = emptyList())

    val pickupStores = MutableStateFlow(PickupStores())

    /** A store whose card sheet the map opens; set back to null by [onCardShown]. */
    private val openCard = MutableStateFlow<StoreCard?>(null)
    val openPickupStoreCard: StateFlow<StoreCard?> = openCard

    /** The store the map camera moves to (posted when a store is chosen from a card sheet). */
    val selectedStore = MutableStateFlow<StoreCard?>(null)

    /** Cluster items for the map to redraw from scratch. */
    val updateStoresOnMap = MutableSharedFlow<Collection<ClusterItem>>()

    fun onCardShown() {
        openCard.value = null
    }

    /** Opens the card sheet of [card] (a store marker tapped on the map). */
    fun openStoreCard(card: StoreCard) {
        openCard.value = card
    }

    fun setScreen(route: ScreenRoute) = sendScreenView(route)

    fun loadPickupStoreFilter() {
        launchInScopeWithDefaults(onError = { AppLogger.instance.report(it) }) {
            fetchStoreFilters()
        }
    }

    /**
     * A tapped filter chip: its selection is toggled and the stores are loaded again around the
     * last centre. Switching a filter on is reported ("key - label"), with the company only on the
     * HOME tab.
     */
    fun setSelectedFilter(filter: PickupFilterUiModel) {
        val key = filter.key
        pendingLocation.value = pendingLocation.value?.map {
            if (it.key == key) it.copy(isSelected = !it.isSelected) else it
        } ?: emptyList()
        loadStoresNear(lastCenter)
        if (!filter.isSelected) {
            val company = if (tabType == HomeDestination.HOME) companyStore else null
            analyticsTracker.enqueue(
                Completable.fromAction(PickupFilterEventTask(analyticsTracker, "$key - ${filter.label}", company))
            )
        }
    }

    /** The card the list settled on: selects its map item without moving the list again. */
    fun selectStoreCard(card: StoreCard?) {
        val id = card?.pickPointId ?: return
        val item = cardsById[id] ?: return
        selectCard(item, false)
    }
}
