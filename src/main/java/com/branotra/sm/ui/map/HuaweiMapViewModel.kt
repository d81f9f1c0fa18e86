package com.branotra.sm.ui.map

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.map.domain.SelectLocationUseCase
import com.branotra.sm.data.map.model.ShortAddress
import com.branotra.sm.location.LastLocation
import com.branotra.sm.location.LocationTracker
import app.logging2.AppLogger
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.ui.pickupstore.PickupStoreState
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import kotlinx.coroutines.flow.MutableStateFlow
import app.navigation.EntryPoint
import app.ui.misc.sendScreenView
import com.google.android.gms.maps.model.LatLng
import com.branotra.sm.util.ext.launchInScope
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Map screen state: HuaweiMapCallbacks sets loadingState to true before a lookup, and
 * HuaweiSelectLocationCoroutine clears it and publishes selectedAddress.
 */
class HuaweiMapViewModel(
    val selectLocationUseCase: SelectLocationUseCase,
    val locationDataSource: LastLocation,
    val locationTracker: LocationTracker
) : ScreenViewViewModel() {
    @JvmField val loadingState = MutableLiveData<Boolean>()
    val selectedAddress = MutableLiveData<ShortAddress>()
    @JvmField val resultState = MutableLiveData<Any?>()
    @JvmField val behaviorState = MutableLiveData<Any?>()
    @JvmField val error = MutableLiveData<Throwable>()

    /**
     * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var args: MapFragmentArgs

    @JvmField val stateFlow = MutableStateFlow<PickupStoreState>(PickupStoreSelectionState.unselectedState)

    init {
        // Location results are observed on the main thread and disposed together with the view model. The
        // subscription is made here, not on an io thread: the screen's first check publishes right after
        // creation, and a subject drops what comes before its subscriber (the row would then never ask).
        val locationTrackerSubscription = locationTracker
            .resultSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { MapSearchCallback(this, 1).invoke(it) },
                { AppLogger.instance.error(it) }
            )
        locationTrackerSubscription.dispatchTo(disposables)
    }

    fun refreshLocation() {
        // Uses launchInScopeWithDefaults' default arguments, whereas GoogleMapViewModel passes
        // true.
        launchInScopeWithDefaults {
            locationTracker.refreshLocation()
        }
    }

    /** A location check the map still waits for (the back button then leaves search first). */
    val pendingState = MutableLiveData<Boolean>()

    /** Whether the chosen point is the address being edited (the save button then reads "update"). */
    val isSameAddress = MutableLiveData<Boolean>()

    /**
     * The point under the map's centre becomes the selected location: its address is looked up
     * (loadingState while it runs) and published to selectedAddress, as the Huawei map does on
     * camera idle.
     */
    fun saveLocation(latLng: LatLng) {
        loadingState.value = true
        launchInScope(false, { MapSearchCallback(this, 0).invoke(it) }) {
            HuaweiSelectLocationCoroutine(this@HuaweiMapViewModel, latLng.latitude, latLng.longitude).selectLocation()
        }
    }

    /** Reports the screen the map was entered from as a screen view. */
    fun setEntryPoint(entryPoint: EntryPoint) = sendScreenView(entryPoint)
}
