package com.branotra.sm.ui.map

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.map.domain.SelectLocationUseCase
import com.branotra.sm.data.map.model.ShortAddress
import com.branotra.sm.location.LastLocation
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.ui.lottery.cart.CartCallback
import com.branotra.sm.ui.lottery.cart.DelegatingCallback
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import kotlinx.coroutines.flow.MutableStateFlow
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Map screen state: HuaweiMapCallbacks sets loadingState to true before a lookup, and
 * HuaweiSelectLocationCoroutine clears it and publishes selectedAddress.
 */
class HuaweiMapViewModel(
    val selectLocationUseCase: SelectLocationUseCase,
    val locationDataSource: LastLocation,
    val locationTracker: LocationTracker
) : ScreenViewViewModel() {
    val loadingState = MutableLiveData<Boolean>()
    val selectedAddress = MutableLiveData<ShortAddress>()
    val locationResult = MutableLiveData<Any?>()
    val mapEvent = MutableLiveData<Any?>()

    /**
     * Must be assigned before first read, or access throws UninitializedPropertyAccessException.
     */
    lateinit var args: MapFragmentArgs

    val stateFlow = MutableStateFlow(PickupStoreSelectionState.unselectedState)

    init {
        // Location results are observed on the main thread and disposed together with the view model.
        val locationTrackerSubscription = locationTracker
            .resultSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                DelegatingCallback(MapViewModelCallback(this, 1), 14),
                DelegatingCallback(CartCallback(4), 15)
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
}
