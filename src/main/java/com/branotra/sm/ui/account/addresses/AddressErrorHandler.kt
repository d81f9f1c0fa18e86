/*
 * Turns a failure from an address request into view model updates, with the handling chosen by
 * kind. Kinds 0, 1 and 3 only forward to onError. Kind 2 and every other value add handling for
 * short-fall, cart and service errors, which posts a LAST_MILE region event or reselects the
 * selected address.
 */
package com.branotra.sm.ui.account.addresses

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.DeliveryRegionSavedEvent
import com.branotra.sm.data.cart.exception.UnAvailableCartException
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.location.exception.SaveRegionSuccessfulButCartNotExist
import com.branotra.sm.data.model.DeliveryModel

class AddressErrorHandler(
    private val viewModel: AddressFormViewModel,
    private val kind: Int
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        when (kind) {
            0 -> viewModel.onError(e)
            1 -> viewModel.onError(e)
            // A ServiceException with code 31061 or 20004 is reported, then selectedAddress is
            // reselected and regionPointSavedEvent is emitted. A ShortFallException posts the
            // LAST_MILE event without calling onError or emitting.
            2 -> {
                if (e is ServiceException) {
                    viewModel.onError(e)
                    if ("31061" == e.errorCode || "20004" == e.errorCode) {
                        viewModel.addressSelectionManager.selectAddress(viewModel.selectedAddress, true)
                        viewModel.regionPointSavedEvent.emit()
                    }
                } else if (e is ShortFallException) {
                    AppEventBus.post(DeliveryRegionSavedEvent(DeliveryModel.LAST_MILE, false))
                } else {
                    viewModel.onError(e)
                }
            }
            3 -> viewModel.onError(e)
            else -> {
                // Unlike kind 2, short-fall and cart errors here also emit regionPointSavedEvent,
                // only code 31061 reselects, and unknown errors go straight to errorLiveData
                // rather than through onError.
                val unitLiveData = viewModel.regionPointSavedEvent
                if (e is ShortFallException || e == SaveRegionSuccessfulButCartNotExist || e == UnAvailableCartException) {
                    AppEventBus.post(DeliveryRegionSavedEvent(DeliveryModel.LAST_MILE, false))
                    unitLiveData.emit()
                } else if (e is ServiceException) {
                    viewModel.onError(e)
                    if ("31061" == e.errorCode) {
                        viewModel.addressSelectionManager.selectAddress(viewModel.selectedAddress, true)
                        unitLiveData.emit()
                    }
                } else {
                    viewModel.errorLiveData.value = e
                }
            }
        }
    }
}
