/*
 * Reacts to the outcomes of region and cart operations on the add-location view model, branching
 * on kind. Kinds 0 and 1 only pass the throwable to handleError. Kind 2 and the default kind sort
 * errors into service, missing-cart and shortfall cases, and kind 3 handles a successful CartInfo
 * result. Each branch decides for itself whether to notify the region change, fall back to last
 * mile and emit the navigator.
 */
package com.branotra.sm.ui.addlocationform

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.CartUpdateEvent
import com.branotra.sm.bus.DeliveryRegionSavedEvent
import com.branotra.sm.data.cart.exception.UnAvailableCartException
import com.branotra.sm.data.checkout.exception.ShortFallException
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.location.exception.SaveRegionSuccessfulButCartNotExist
import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.model.response.cart.CartInfo

class CartErrorCallback(
    private val viewModel: AddLocationViewModel,
    private val kind: Int,
    ) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> {
                    viewModel.handleError(p1 as Throwable)
            }
            1 -> {
                viewModel.handleError(p1 as Throwable)
            }
            2 -> {
                val throwable = p1 as Throwable
                with(viewModel) {
                    if (throwable is ServiceException) {
                        handleError(throwable)
                        // handleError runs for every service error first. Only codes 31061 and
                        // 20004 go on to notify the region change, reselect selectedAddress with
                        // true and emit the navigator.
                        when (throwable.errorCode) {
                            "31061", "20004" -> {
                                notifyRegionChanged()
                                dispatcherHelper.selectAddress(selectedAddress, true)
                                navigator.emit()
                            }
                        }
                    } else if (throwable is SaveRegionSuccessfulButCartNotExist ||
                        throwable == UnAvailableCartException
                    ) {
                        // A missing cart is matched by type or by equality with
                        // UnAvailableCartException. It falls back to last mile and still
                        // navigates.
                        notifyRegionChanged()
                        selectLastMile()
                        navigator.emit()
                    } else if (throwable is ShortFallException) {
                        // A shortfall switches to last mile but does not emit the navigator.
                        notifyRegionChanged()
                        selectLastMile()
                    } else {
                        handleError(throwable)
                    }
                }
            }
            3 -> {
                val cartInfo = p1 as CartInfo
                    // The saved event carries the cart line's delivery model. The cart update
                    // event, region notice, ETA refresh and navigation follow in that order.
                    AppEventBus.post(
                        DeliveryRegionSavedEvent(
                            cartInfo.line.deliveryModel,
                            false,
                        ),
                    )
                    AppEventBus.post(CartUpdateEvent)
                    viewModel.notifyRegionChanged()
                    viewModel.updateEtaState()
                    viewModel.navigator.emit()
            }
            else -> {
                val throwable = p1 as Throwable
                // A cart update is posted and the region change notified before the error is
                // examined, so every error type gets both.
                AppEventBus.post(CartUpdateEvent)
                viewModel.notifyRegionChanged()
                with(viewModel) {
                    if (throwable is SaveRegionSuccessfulButCartNotExist ||
                        throwable == UnAvailableCartException
                    ) {
                        // For a missing cart, the saved event is posted with LAST_MILE directly
                        // rather than through selectLastMile.
                        AppEventBus.post(
                            DeliveryRegionSavedEvent(
                                DeliveryModel.LAST_MILE,
                                false,
                            ),
                        )
                        updateEtaState()
                        navigator.emit()
                    } else if (throwable is ServiceException) {
                        // Service errors are written to errorLiveData instead of going through
                        // handleError. Only code 31061 reselects the address and navigates.
                        errorLiveData.value = throwable
                        when (throwable.errorCode) {
                            "31061" -> {
                                dispatcherHelper.selectAddress(selectedAddress, true)
                                updateEtaState()
                                navigator.emit()
                            }
                        }
                    } else if (throwable is ShortFallException) {
                        selectLastMile()
                    } else {
                        errorLiveData.value = throwable
                    }
                }
            }
        }
    }
}
