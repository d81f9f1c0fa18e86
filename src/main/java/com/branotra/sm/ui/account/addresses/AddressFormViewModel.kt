/*
 * Holds the address form's shared state and launches its load requests. init creates the event and
 * LiveData holders once, so observers attach to the same instances for the view model's whole
 * life. Both fetch methods run a suspend block through launchInScopeWithDefaults and route
 * failures to an AddressErrorHandler built with this view model.
 */
package com.branotra.sm.ui.account.addresses

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase
import com.branotra.sm.data.location.domain.SetRegionPointUseCase
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.data.repository.DeliveryAddressRepository
import com.branotra.sm.data.repository.InvoiceAddressRepository
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.address.AddressSelectionManager
import app.ui.events.UnitLiveData
import app.logging2.AppLogger

class AddressFormViewModel(
    val invoiceAddressRepository: InvoiceAddressRepository,
    val deliveryAddressRepository: DeliveryAddressRepository,
    val requestResponseHandler: RequestResponseHandler,
    val selectLocationPreferenceUseCase: SelectLocationPreferenceUseCase,
    val setRegionPointUseCase: SetRegionPointUseCase,
    val analytics: AnalyticsTracker,
    val addressSelectionManager: AddressSelectionManager,
    val userRepository: UserRepository
) : ScreenViewViewModel() {
    var isInvoiceSelected: Boolean = false
    var addressId: Long = 0
    var selectedAddress: Address? = null
    val fetchEvent: UnitLiveData
    val regionPointSavedEvent: UnitLiveData
    val regionLiveData: MutableLiveData<Any>
    val messageLiveData: MutableLiveData<Any>

    init {
        fetchEvent = UnitLiveData()
        regionPointSavedEvent = UnitLiveData()
        Bundle()
        regionLiveData = MutableLiveData<Any>()
        messageLiveData = MutableLiveData<Any>()
    }

    /**
     * Logs the throwable at debug level, then publishes it, null included, on the inherited
     * errorLiveData for observers.
     */
    fun onError(th: Throwable?) {
        AppLogger.debug(th)
        errorLiveData.setValue(th)
    }

    /**
     * Runs loadAddressWithLocation in the view model's scope, passing failures to
     * AddressErrorHandler with the value 3.
     */
    fun fetchAddresses() {
        launchInScopeWithDefaults(
            onError = AddressErrorHandler(this, 3),
            block = { loadAddressWithLocation() }
        )
    }

    /**
     * Runs loadInvoiceAddresses in the view model's scope, passing failures to AddressErrorHandler
     * with the value 1.
     */
    fun fetchRegions() {
        launchInScopeWithDefaults(
            onError = AddressErrorHandler(this, 1),
            block = { loadInvoiceAddresses() }
        )
    }
}
