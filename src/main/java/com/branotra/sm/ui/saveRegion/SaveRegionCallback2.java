/*
 * Four result handlers for a region save in one `Function1`, with `$r8$classId` choosing the
 * handler. Ids 0 and 2 take a `CartInfo`; id 1 and every other id take a `Throwable`. A success
 * posts a `DeliveryRegionSavedEvent` flagged false and puts a `RegionSaveViewEntity` into
 * `viewModel.loadingState`, built from the cart and the three stored names. An accepted failure
 * publishes the same entity with a null cart and a LAST_MILE event. Other failures go only to
 * `errorLiveData`.
 */
package com.branotra.sm.ui.saveRegion;

import com.branotra.sm.bus.AppEventBus;
import com.branotra.sm.bus.DeliveryRegionSavedEvent;
import com.branotra.sm.data.cart.exception.UnAvailableCartException;
import com.branotra.sm.data.checkout.exception.ShortFallException;
import com.branotra.sm.data.location.exception.SaveRegionSuccessfulButCartNotExist;
import com.branotra.sm.data.model.DeliveryModel;
import com.branotra.sm.data.model.response.cart.CartInfo;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SaveRegionCallback2 implements Function1 {
    public final int $r8$classId;
    public final String cityName;
    public final String regionName;
    public final SaveRegionViewModel viewModel;
    public final String storeName;

    /**
     * The names are passed to `RegionSaveViewEntity` in the same order they are received: region,
     * city, store.
     */
    public SaveRegionCallback2(SaveRegionViewModel saveRegionViewModel, String regionName, String cityName, String storeName, int classId) {
        this.$r8$classId = classId;
        this.viewModel = saveRegionViewModel;
        this.regionName = regionName;
        this.cityName = cityName;
        this.storeName = storeName;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                CartInfo cartInfo = (CartInfo) obj;
                // Null check: a null argument throws before any event is posted.
                cartInfo.getClass();
                // The delivery model comes from the cart's line, and the flag is false, whereas
                // `DonationCallback` posts true.
                AppEventBus.post(new DeliveryRegionSavedEvent(cartInfo.getLine().getDeliveryModel(), false));
                this.viewModel.loadingState.setValue(new RegionSaveViewEntity(cartInfo, this.regionName, this.cityName, this.storeName));
                return Unit.INSTANCE;
            case 1:
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                boolean notShortFall = !(throwable instanceof ShortFallException);
                SaveRegionViewModel saveRegionViewModel = this.viewModel;
                // Accepts any `ShortFallException` plus the `SaveRegionSuccessfulButCartNotExist`
                // and `UnAvailableCartException` singletons, matched by `equals`. Any other
                // throwable goes to `errorLiveData`, with no event and no entity.
                if (notShortFall && !throwable.equals(SaveRegionSuccessfulButCartNotExist.INSTANCE) && !throwable.equals(UnAvailableCartException.INSTANCE)) {
                    saveRegionViewModel.errorLiveData.setValue(throwable);
                    return Unit.INSTANCE;
                }
                AppEventBus.post(new DeliveryRegionSavedEvent(DeliveryModel.LAST_MILE, false));
                // A null `CartInfo` marks that the region was saved without a cart to show.
                saveRegionViewModel.loadingState.setValue(new RegionSaveViewEntity(null, this.regionName, this.cityName, this.storeName));
                return Unit.INSTANCE;
            // Behaves the same as case 0.
            case 2:
                CartInfo updatedCartInfo = (CartInfo) obj;
                updatedCartInfo.getClass();
                AppEventBus.post(new DeliveryRegionSavedEvent(updatedCartInfo.getLine().getDeliveryModel(), false));
                this.viewModel.loadingState.setValue(new RegionSaveViewEntity(updatedCartInfo, this.regionName, this.cityName, this.storeName));
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) obj;
                error.getClass();
                // Tested with `instanceof`, so any `SaveRegionSuccessfulButCartNotExist` is
                // accepted here. Unlike case 1, a `ShortFallException` or
                // `UnAvailableCartException` falls through to `errorLiveData`.
                boolean cartMissing = error instanceof SaveRegionSuccessfulButCartNotExist;
                SaveRegionViewModel regionViewModel = this.viewModel;
                if (cartMissing) {
                    AppEventBus.post(new DeliveryRegionSavedEvent(DeliveryModel.LAST_MILE, false));
                    regionViewModel.loadingState.setValue(new RegionSaveViewEntity(null, this.regionName, this.cityName, this.storeName));
                    return Unit.INSTANCE;
                }
                regionViewModel.errorLiveData.setValue(error);
                return Unit.INSTANCE;
        }
    }
}
