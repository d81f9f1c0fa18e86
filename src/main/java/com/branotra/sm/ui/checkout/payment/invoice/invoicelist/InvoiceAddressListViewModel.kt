/*
 * Holds the state of the invoice-address list screen: the cart line id and selected address, which
 * are set from outside, and the address list, which is loaded once when the model is created.
 */
package com.branotra.sm.ui.checkout.payment.invoice.invoicelist

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.model.response.location.InvoiceAddressDetailModel
import com.branotra.sm.data.repository.InvoiceAddressRepository
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InvoiceAddressListViewModel @Inject constructor(
    val invoiceAddressRepository: InvoiceAddressRepository,
    val checkoutRepository: CheckoutRepository
) :
    ScreenViewViewModel() {
    /**
     * Both ids stay 0 until the fragment's onCreate copies them from CheckoutViewModel.
     */
    var lineId = 0L
    var selectedAddressId = 0L
    /**
     * Written by SetInvoiceAddressBlock only after the repository reports the address as set.
     */
    val selectedAddress = MutableLiveData<InvoiceAddressDetailModel>()

    val invoiceAddresses = MutableLiveData<List<InvoiceAddressDetailModel>?>()

    /**
     * Each repository address is flattened into the display model, keeping the invoice type's
     * value, or null when it has none.
     */
    init {
        launchInScopeWithDefaults {
            invoiceAddresses.value =
                NetworkResult.getOrThrow(invoiceAddressRepository.getInvoiceAddresses()).map {
                    InvoiceAddressDetailModel(
                        id = it.id,
                        fullAddress = it.fullAddress,
                        name = it.name,
                        invoiceType = it.invoiceType?.value
                    )
                }
        }
    }
}
