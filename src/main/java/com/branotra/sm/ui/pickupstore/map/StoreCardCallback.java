/*
 * Turns the outcome of saving a pickup store's delivery region into UI updates; each instance is
 * tied to one store card and acts as the success or the failure handler depending on kind. Success
 * posts a DeliveryRegionSavedEvent carrying the cart's delivery model, tracks the card as selected
 * and fires the view model's storeLoadState trigger. Failure either publishes the throwable to
 * errorLiveData or, for three recognised failure types, runs the same selection steps with
 * last-mile delivery.
 */
package com.branotra.sm.ui.pickupstore.map;

import com.branotra.sm.bus.AppEventBus;
import com.branotra.sm.bus.DeliveryRegionSavedEvent;
import com.branotra.sm.data.cart.exception.UnAvailableCartException;
import com.branotra.sm.data.checkout.exception.ShortFallException;
import com.branotra.sm.data.location.exception.SaveRegionSuccessfulButCartNotExist;
import com.branotra.sm.data.model.DeliveryModel;
import com.branotra.sm.data.model.response.cart.CartInfo;
import com.branotra.sm.data.model.response.pickupstore.StoreCard;

public final class StoreCardCallback implements kotlin.jvm.functions.Function1 {
    /**
     * Chooses the branch in invoke: 0 casts the argument to CartInfo and any other value casts it
     * to Throwable, so passing the wrong type throws ClassCastException.
     */
    public final int kind;
    public final PickupStoreMapViewModel viewModel;
    public final StoreCard card;

    public StoreCardCallback(PickupStoreMapViewModel viewModel, StoreCard card, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.card = card;
    }

    @Override
    public final Object invoke(Object result) {
        switch(this.kind) {
            case 0: {
                CartInfo cartInfo = (CartInfo)result;
                AppEventBus.post(new DeliveryRegionSavedEvent(cartInfo.getLine().getDeliveryModel(), false));
                PickupStoreMapViewModel viewModel = this.viewModel;
                viewModel.trackStoreSelected(this.card);
                viewModel.storeLoadState.trigger();
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Throwable throwable = (Throwable)result;
                // ShortFallException is matched by type and the other two by equality with their
                // single INSTANCE; any other throwable skips tracking and the load trigger.
                if(!(throwable instanceof ShortFallException) && !throwable.equals(SaveRegionSuccessfulButCartNotExist.INSTANCE) && !throwable.equals(UnAvailableCartException.INSTANCE)) {
                    this.viewModel.errorLiveData.setValue(throwable);
                }
                else {
                    // These failures still leave the store usable, so fall back to last-mile delivery
                    AppEventBus.post(new DeliveryRegionSavedEvent(DeliveryModel.LAST_MILE, false));
                    PickupStoreMapViewModel viewModel = this.viewModel;
                    viewModel.trackStoreSelected(this.card);
                    viewModel.storeLoadState.trigger();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
