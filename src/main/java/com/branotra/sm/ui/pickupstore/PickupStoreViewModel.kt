/*
 * Holds the pickup store screen state: a location-driven state flow, LiveData channels for banner
 * and company items, cards and messages, and a flag for a pending permission prompt. On creation
 * it subscribes to the location tracker's results, maps each result to a screen state and starts
 * an init load. refreshStores starts a store reload on demand. PickupStorePin is the parcelable
 * pin that the fragment filters out of bus events for the preview map.
 */
package com.branotra.sm.ui.pickupstore

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreType
import com.branotra.sm.data.repository.BannerRepository
import com.branotra.sm.data.repository.PickUpStoreRepository
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.location.LocationDisabled
import com.branotra.sm.location.LocationRetrieved
import com.branotra.sm.location.PermissionRequired
import app.logging2.AppLogger
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.launchInScope
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.events.UnitLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class PickupStoreViewModel @Inject constructor(
    val bannerRepository: BannerRepository,
    val locationHandler: LocationTracker,
    val changeCompanyUseCase: ChangeCompanyUseCase,
    val pickUpStoreRepository: PickUpStoreRepository
) : ScreenViewViewModel() {

    /**
     * Set by the fragment when it shows the runtime permission prompt and cleared by its next
     * location check. The flag lives as long as this view model, so it survives view recreation.
     */
    var permissionRequested = false

    /**
     * Typed Any? so one channel can carry banners and company entries together; the fragment
     * splits the list by item class.
     */
    val storesLiveData = MutableLiveData<Any?>()
    /**
     * Starts in the unselected state. The fragment shows the preview map only while the value is
     * PickupStoreLoadingState.
     */
    val stateFlow = MutableStateFlow<Any>(PickupStoreSelectionState.unselectedState)
    val eventRelay = UnitLiveData()
    val cardsLiveData = MutableLiveData<Any?>()
    val messageLiveData = MutableLiveData<Any?>()

    init {
        // Results are handled on the main thread, and the subscription is kept in disposables
        // together with the view model's other subscriptions.
        locationHandler.resultSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe(
                { state ->
                    // Other location states leave the state unchanged.
                    when (state) {
                        is LocationDisabled -> stateFlow.value = PickupStoreSelectionState.selectedState
                        is LocationRetrieved -> stateFlow.value = PickupStoreLoadingState.INSTANCE
                        is PermissionRequired -> stateFlow.value = PickupStoreEmptyState.INSTANCE
                    }
                },
                { AppLogger.instance.error(it) }
            ).dispatchTo(disposables)
        // Started after the subscription is in place, so any location result emitted while this
        // block runs is already observed.
        launchInScope(false, block = InitPickupStoreBlock(this))
    }

    data class PickupStorePin(
        val storeType: PickUpStoreType?,
        val lat: Double,
        val lng: Double
    ) : Parcelable {

        /**
         * A leading int of 0 or 1 marks whether storeType follows. The creator must read in the
         * same order: flag, optional type, lat, lng.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.apply {
                if (storeType == null) writeInt(0) else {
                    writeInt(1)
                    storeType.writeToParcel(this, flags)
                }
                writeDouble(lat)
                writeDouble(lng)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PickupStorePin> = PickupStorePinCreator()
        }
    }

    fun refreshStores() {
        // Each call starts a new load and calls are not merged, so onViewCreated and onResume each
        // start one.
        launchInScope(true, block = RefreshStoresBlock(this))
    }

}
