package com.branotra.sm.ui.pickupstore.search

import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.ui.home.activity.HomeDestination
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.ui.pickupstore.PickupStoreState
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.location.LocationDisabled
import com.branotra.sm.location.LocationRetrieved
import com.branotra.sm.location.PermissionRequired
import com.branotra.sm.ui.pickupstore.PickupStoreEmptyState
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PickupStoreSearchViewModel(
    private val locationHandler: LocationTracker
) : ScreenViewViewModel() {

    /**
     * Starts unselected until the tracker publishes its first state.
     */
    private val _uiState: MutableStateFlow<PickupStoreState> =
        MutableStateFlow(PickupStoreSelectionState.unselectedState)
    val uiState: StateFlow<PickupStoreState>
        get() = _uiState

    init {
        // Tracker states are observed on the main thread and replace the UI state as they arrive.
        val subscribe: Disposable = locationHandler.resultSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { state ->
                    // Same mapping as the map screens' callbacks; other states leave uiState as is.
                    when (state) {
                        is LocationDisabled -> _uiState.value = PickupStoreSelectionState.selectedState
                        is LocationRetrieved -> _uiState.value = PickupStoreLoadingState.INSTANCE
                        is PermissionRequired -> _uiState.value = PickupStoreEmptyState.INSTANCE
                    }
                },
                {
                }
            )
        // Handed to disposables, which own the subscription's lifetime.
        subscribe dispatchTo disposables
    }

    var binding: HomeDestination? = null

    /**
     * Nothing is returned here; the refreshed state reaches uiState through the tracker's subject.
     */
    fun fetchCurrentLocation() {
        launchInScopeWithDefaults(true) {
            locationHandler.refreshLocation()
        }
    }
}
