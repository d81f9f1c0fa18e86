/*
 * A view model for the pick-up store detail screen that holds the screen's context fields and the
 * UI state, and runs the actions the screen triggers. The loader and selectStore extensions read
 * its repository, dateFormat, companyStore and _uiState, so those members stay public. Selecting a
 * store sends a location-preference request through requestResponseHandler and keeps the pick-up
 * button disabled until that request ends. Favourite toggling and click tracking both branch on
 * origin, so callers should set origin before using them.
 */
package com.branotra.sm.ui.pickupstore.storedetail

import app.address.AddressSelectionManager
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import com.branotra.sm.manager.FavouritePickUpStoreManager
import com.branotra.sm.ui.home.activity.HomeDestination
import com.branotra.sm.util.ext.dispatchTo
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class PickUpStoreDetailViewModel(
    val repository: PickUpStoreRepository,
    val changeCompanyUseCase: ChangeCompanyUseCase,
    val selectLocationPreferenceUseCase: SelectLocationPreferenceUseCase,
    val getSelectedAddressUseCase: GetSelectedAddressUseCase,
    val requestResponseHandler: RequestResponseHandler,
    val analytics: AnalyticsTracker,
    val companyStore: CompanyStore,
    val sessionRepository: AddressSelectionManager,
    val favoritesManager: FavouritePickUpStoreManager
) : ScreenViewViewModel() {
    /**
     * These context fields are plain vars that no code here assigns. Only origin is read here, by
     * trackStoreDetailClick and handleFavouriteClick.
     */
    var origin: HomeDestination? = null
    var openType: StoreDetailOpenType? = null
    var pickPointId: Long? = null
    var storeDetailCompanyId: Int? = null

    /**
     * The loader parses the slot-map keys with this pattern, so a key in any other shape does not
     * parse into a date.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    val pendingRequests = UnitLiveData()
    val pendingCompanyChanges = UnitLiveData()
    /**
     * This is written by loadPickUpStoreDetail and read by handleFavouriteClick. Observers should
     * use uiState instead.
     */
    val _uiState = MutableLiveData<PickUpStoreDetailUiModel>()
    val uiState: LiveData<PickUpStoreDetailUiModel> get() = _uiState

    /** Whether the pick-up button is usable: false while the pick point selection is pending. */
    val pendingCartUpdates = MutableLiveData<Boolean>()

    fun selectStoreLocation(storeCard: StoreCard) {
        val request = RegionRequest().also { request ->
            request.serviceAreaObjectId = storeCard.pickPointId
            request.setServiceAreaObjectType(ServiceArea.PICK_POINT)
        }
        val selectLocationCall = selectLocationPreferenceUseCase.execute(
            SelectLocationPreferenceUseCase.Params(request)
        )!!.toObservable()

        // The button is disabled before the request is sent and enabled again in both the success
        // and the error callback, so it does not stay disabled after a failure.
        pendingCartUpdates.value = false
        requestResponseHandler.sendRequest(
            selectLocationCall,
            {
                pendingCartUpdates.value = true
                // The detail click is tracked only after the selection succeeds.
                trackStoreDetailClick(storeCard)
            },
            { pendingCartUpdates.value = true }
        ).dispatchTo(disposables)

        // This analytics event fires as soon as the request is dispatched, whatever the request's
        // outcome.
        analytics.trackPickPointSelected()
    }

    suspend fun changeCompany(companyType: CompanyStore.CompanyType) {
        val params = ChangeCompanyUseCase.Params(companyType)
        NetworkResult.getOrThrow(changeCompanyUseCase(params)!!)
    }

    fun trackStoreDetailClick(store: StoreCard) {
        // The company store is sent only when the screen was opened from HOME; for every other
        // origin, and for a null origin, null is sent.
        val currentCompanyStore = companyStore.takeIf { origin == HomeDestination.HOME }

        val pickPointId = store.pickPointId
        val storeId = store.storeId
        val warehouseName = store.name
        // The event is skipped without error if the card lacks any one of the ids or the name.
        if (pickPointId == null || storeId == null || warehouseName == null) return
        analytics.trackStoreEvent(
            "click_and_collect_store_detail",
            storeId,
            warehouseName,
            favoritesManager.favouriteStoreIds.contains(pickPointId),
            currentCompanyStore
        )
    }

    /**
     * Toggles the shown store as a favourite. On the HOME tab the pick point id is enough; elsewhere
     * the counted toggle also needs the store's company id, and without it nothing changes.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun handleFavouriteClick(context: Context) {
        val store = _uiState.value?.storeCard ?: return
        val pickPointId = store.pickPointId ?: return
        // When origin is not HOME, a store without a companyId returns before any favourite is
        // toggled.
        if (origin == HomeDestination.HOME) {
            favoritesManager.toggleFavourite(pickPointId)
        } else {
            val companyId = store.companyId ?: return
            favoritesManager.toggleFavouriteWithCount(companyId, pickPointId)
        }
    }
}
