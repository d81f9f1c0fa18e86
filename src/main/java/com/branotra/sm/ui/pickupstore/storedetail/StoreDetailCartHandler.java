/*
 * Callback for the cart update started from the store detail screen; type chooses the success path
 * or the failure path. On success it posts a DeliveryRegionSavedEvent, records the store click on
 * the view model and clears its disposables. The failure path does the same for three expected
 * errors, using LAST_MILE as the delivery model. Any other error goes to the view model's error
 * holder.
 */
package com.branotra.sm.ui.pickupstore.storedetail;

import com.branotra.sm.bus.AppEventBus;
import com.branotra.sm.bus.DeliveryRegionSavedEvent;
import com.branotra.sm.data.cart.exception.UnAvailableCartException;
import com.branotra.sm.data.checkout.exception.ShortFallException;
import com.branotra.sm.data.location.exception.SaveRegionSuccessfulButCartNotExist;
import com.branotra.sm.data.model.DeliveryModel;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.model.response.pickupstore.StoreCard;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StoreDetailCartHandler implements Function1 {

    // 0 handles the cart result, anything else handles a failure
    public final int type;
    public final PickUpStoreDetailViewModel viewModel;
    public final StoreCard storeCard;

    public StoreDetailCartHandler(PickUpStoreDetailViewModel viewModel, StoreCard storeCard, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.storeCard = storeCard;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (type) {
            case 0: {
                final CartInfo cartInfo = (CartInfo) obj;
                // getLine() is dereferenced, so a cart without a line throws here before the event
                // is posted or the click is tracked.
                AppEventBus.post(new DeliveryRegionSavedEvent(cartInfo.getLine().getDeliveryModel(), false));
                viewModel.trackStoreDetailClick(storeCard);
                viewModel.getDisposables().clear();
                return Unit.INSTANCE;
            }
            default: {
                final Throwable error = (Throwable) obj;
                boolean shortFall = error instanceof ShortFallException;
                // Example: UnAvailableCartException.INSTANCE fails this test and is handled like a
                // success with LAST_MILE. Any other error, such as an IOException, is published
                // and leaves the disposables as they are.
                if (!shortFall && !error.equals(SaveRegionSuccessfulButCartNotExist.INSTANCE)
                        && !error.equals(UnAvailableCartException.INSTANCE)) {
                    viewModel.getErrorLiveData().setValue(error);
                } else {
                    AppEventBus.post(new DeliveryRegionSavedEvent(DeliveryModel.LAST_MILE, false));
                    viewModel.trackStoreDetailClick(storeCard);
                    viewModel.getDisposables().clear();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
