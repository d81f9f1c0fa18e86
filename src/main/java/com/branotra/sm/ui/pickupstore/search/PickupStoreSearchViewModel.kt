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
import kotlinx.coroutines.flow.MutableSharedFlow
import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import app.navigation.ScreenRoute
import app.ui.misc.sendScreenView
import com.branotra.sm.location.LocationModel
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

    /** A screen error: a message [code] or a system screen to open ([startActivityIntent]). */
    data class SearchPlaceError(val code: Int? = null, val message: String? = null, val startActivityIntent: Intent? = null)

    data class SearchPlaceUiState(val isProgressShowing: Boolean = false, val error: SearchPlaceError? = null)

    /** Progress and the pending error of the Google place search screen. */
    val stateFlow = MutableStateFlow(SearchPlaceUiState())

    /** The device location picked with "use current location". */
    val locationResultFlow = MutableSharedFlow<LocationModel>(extraBufferCapacity = 1)

    fun setError(error: SearchPlaceError?) {
        stateFlow.value = stateFlow.value.copy(error = error)
    }

    fun setScreen(route: ScreenRoute) = sendScreenView(route)

    /**
     * "Use current location": with a retrieved location the stored one is picked; without
     * permission it is requested; with location services off the system location settings are
     * opened (as an error carrying the settings intent).
     */
    fun onUseCurrentLocationClicked(permissionLauncher: ActivityResultLauncher<Array<String>>) {
        when (uiState.value) {
            is PickupStoreLoadingState -> locationHandler.locationState.location?.let { locationResultFlow.tryEmit(it) }
            is PickupStoreEmptyState -> permissionLauncher.launch(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            )
            PickupStoreSelectionState.selectedState -> setError(SearchPlaceError(startActivityIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
            else -> Unit
        }
    }
}
