/*
 * Success and failure callbacks for choosing a store card in PickupStoreGoogleMapViewModel,
 * selected by type. Type 0 takes a CartInfo, posts a DeliveryRegionSavedEvent with the cart line's
 * delivery model, records the store click and emits a navigation event. Any other type takes a
 * Throwable: three known failures take the same path with last-mile delivery, while the rest go to
 * the view model's error LiveData.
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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StoreCardSelectionHandler implements Function1<Object, Unit> {
    public final int type;
    public final StoreCard storeCard;
    public final PickupStoreGoogleMapViewModel viewModel;

    public StoreCardSelectionHandler(PickupStoreGoogleMapViewModel pickupStoreGoogleMapViewModel, StoreCard storeCard, int i) {
        this.type = i;
        this.viewModel = pickupStoreGoogleMapViewModel;
        this.storeCard = storeCard;
    }

    @Override
    public final Unit invoke(Object obj2) {
        boolean equals;
        boolean equals2;
        switch (type) {
            case 0:
                CartInfo cartInfo = (CartInfo) obj2;
                cartInfo.getClass();
                // The event carries the delivery model read from the returned cart's line, with
                // false as its second argument in both branches.
                AppEventBus.post(new DeliveryRegionSavedEvent(cartInfo.getLine().getDeliveryModel(), false));
                PickupStoreGoogleMapViewModel pickupStoreGoogleMapViewModel = this.viewModel;
                pickupStoreGoogleMapViewModel.trackStoreClick(this.storeCard);
                // Success and the tolerated failures both end with the same click tracking
                // followed by a navigation emission.
                pickupStoreGoogleMapViewModel.navigationEvents.emit();
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj2;
                th.getClass();
                // ShortFallException is matched by type, while the other two tolerated failures
                // are single instances matched with equals.
                equals = th instanceof ShortFallException;
                PickupStoreGoogleMapViewModel pickupStoreGoogleMapViewModel2 = this.viewModel;
                if (!equals) {
                    equals2 = th.equals(SaveRegionSuccessfulButCartNotExist.INSTANCE);
                    if (!equals2) {
                        if (!th.equals(UnAvailableCartException.INSTANCE)) {
                            // Any other failure goes to the error LiveData and stops there: no
                            // event is posted, no click is tracked and nothing navigates.
                            pickupStoreGoogleMapViewModel2.getErrorLiveData().setValue(th);
                            return Unit.INSTANCE;
                        }
                    }
                }
                // These failures still leave a usable region, so continue as last-mile delivery
                AppEventBus.post(new DeliveryRegionSavedEvent(DeliveryModel.LAST_MILE, false));
                pickupStoreGoogleMapViewModel2.trackStoreClick(this.storeCard);
                pickupStoreGoogleMapViewModel2.navigationEvents.emit();
                return Unit.INSTANCE;
        }
    }
}
