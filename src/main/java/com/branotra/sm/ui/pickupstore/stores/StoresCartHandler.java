/*
 * Callback for the cart update started from a store card; type chooses the success path or the
 * failure path. On success it posts a DeliveryRegionSavedEvent with the cart line's delivery
 * model, tracks the card click and clears the view model's disposables. Three expected errors take
 * the same steps with LAST_MILE instead. Any other error is published to the error holder.
 */
package com.branotra.sm.ui.pickupstore.stores;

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

public final class StoresCartHandler implements Function1<Object, Unit> {

    // 0 handles the cart result, anything else handles a failure
    public final int type;
    public final StoreCardViewModel viewModel;
    public final StoreCard storeCard;

    public StoresCartHandler(StoreCardViewModel viewModel, StoreCard storeCard, int type) {
        this.type = type;
        this.viewModel = viewModel;
        this.storeCard = storeCard;
    }

    @Override
    public final Unit invoke(final Object obj) {
        switch (type) {
            case 0: {
                final CartInfo cartInfo = (CartInfo) obj;
                // getLine() is dereferenced, so a cart without a line throws before any event is
                // posted.
                AppEventBus.post(new DeliveryRegionSavedEvent(cartInfo.getLine().getDeliveryModel(), false));
                viewModel.trackCardClick(storeCard);
                viewModel.getDisposables().clear();
                return Unit.INSTANCE;
            }
            default: {
                final Throwable error = (Throwable) obj;
                boolean shortFall = error instanceof ShortFallException;
                // Example: a ShortFallException skips this branch and is handled like a success
                // with LAST_MILE. An unrelated error is published and the disposables are left
                // untouched.
                if (!shortFall && !error.equals(SaveRegionSuccessfulButCartNotExist.INSTANCE)
                        && !error.equals(UnAvailableCartException.INSTANCE)) {
                    viewModel.getErrorLiveData().setValue(error);
                } else {
                    AppEventBus.post(new DeliveryRegionSavedEvent(DeliveryModel.LAST_MILE, false));
                    viewModel.trackCardClick(storeCard);
                    viewModel.getDisposables().clear();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
