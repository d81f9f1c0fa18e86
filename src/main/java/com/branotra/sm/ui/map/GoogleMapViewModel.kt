/*
 * Keeps the Google map screen's state in LiveData fields and a pickup-store StateFlow, and hands
 * each location-tracker result to MapViewModelCallback on the main thread. Other classes write
 * these fields directly: GoogleSelectLocationCoroutine, for example, sets loadingState and
 * selectedAddress once an address lookup returns.
 */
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class GoogleMapViewModel(
    val selectLocationUseCase: SelectLocationUseCase,
    val locationDataSource: LastLocation,
    val locationTracker: LocationTracker
) : ScreenViewViewModel() {
    /**
     * Set false by GoogleSelectLocationCoroutine when the address lookup returns, in the same step
     * that publishes selectedAddress.
     */
    @JvmField val loadingState = MutableLiveData<Boolean>()
    val selectedAddress = MutableLiveData<ShortAddress>()
    @JvmField val resultState = MutableLiveData<Any?>()
    @JvmField val behaviorState = MutableLiveData<Any?>()
    @JvmField val error = MutableLiveData<Throwable>()

    /**
     * Must be assigned before the first read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: MapFragmentArgs

    /**
     * Starts as the unselected pickup-store state until a new value is set.
     */
    @JvmField val stateFlow = MutableStateFlow<PickupStoreState>(PickupStoreSelectionState.unselectedState)

    init {
        // Location results are observed on the main thread and disposed together with the view model.
        val locationTrackerSubscription = locationTracker
            .resultSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { MapViewModelCallback(this, 0).invoke(it) },
                { AppLogger.instance.error(it) }
            )
        // An error from the subject goes to the logger, which ends the subscription, so later
        // results are no longer forwarded.
        locationTrackerSubscription.dispatchTo(disposables)
    }

    fun refreshLocation() {
        // locationTracker.refreshLocation runs inside the block given to launchInScopeWithDefaults
        // with true, and its return value is not used here.
        launchInScopeWithDefaults(true) {
            locationTracker.refreshLocation()
        }
    }

}
