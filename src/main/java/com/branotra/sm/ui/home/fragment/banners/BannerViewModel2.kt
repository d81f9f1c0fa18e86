/*
 * Holds the banner map's state in LiveData and feeds two Rx streams into it. Emissions from
 * locationSource.resultSubject and storeRepository.selectionSubject are delivered on the main
 * thread. They go to BannerLocationCallback with kind 0 and kind 1 respectively, and that callback
 * decides what to update. Both subscriptions are added to the inherited disposables.
 * MapReadyCallback calls observeAddresses once the map is ready.
 */
package com.branotra.sm.ui.home.fragment.banners

import androidx.lifecycle.MutableLiveData
import app.address.AddressSelectionManager
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.address.domain.GetSelectedAddressUseCase
import com.branotra.sm.data.address.model.StoreInfo
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.location.LastLocation
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.location.LocationModel
import app.logging2.AppLogger
import com.branotra.sm.util.ext.dispatchTo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BannerViewModel2(
    val locationSource: LocationTracker,
    val locationTracker: LastLocation,
    val storeRepository: AddressSelectionManager,
    val selectedAddressUseCase: GetSelectedAddressUseCase,
    handler: RequestResponseHandler
) : ScreenViewViewModel() {
    /**
     * Its element type matches what BannerMapUpdateAction kind 0 casts its value to.
     */
    val addressLiveData = MutableLiveData<LocationModel?>()
    /**
     * Its element type matches the Address that BannerMapUpdateAction kind 1 casts its value to.
     */
    val storeLiveData = MutableLiveData<Address?>()
    /** The delivery fee tiers text and the minimum cart amount of the selected address (fetchLocationInfo). */
    val deliveryInfoLiveData = MutableLiveData<Pair<String?, Int>>()
    val errorLiveData9 = MutableLiveData<Throwable?>()
    var selectedAddress: Address? = null

    /**
     * Each call adds a new pair of subscriptions, so calling it twice delivers every emission
     * twice.
     */
    fun observeAddresses() {
        locationSource.resultSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { BannerLocationCallback(this, 0).invoke(it) },
                { AppLogger.error(it) }
            ).dispatchTo(disposables)

        storeRepository.selectionSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { BannerLocationCallback(this, 1).invoke(it) },
                { AppLogger.error(it as Throwable) }
            ).dispatchTo(disposables)
    }
}
