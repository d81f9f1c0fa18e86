/*
 * A one-argument function whose behavior is picked by the kind set at construction, and which
 * updates the banner view model's live data. Kind 0 takes a location state. It publishes a
 * retrieved location as the address only when the store repository has no selected address. Any
 * other kind takes an address event. A selection republishes the store value and, when the address
 * id changed, saves it and starts a location info fetch. A clearing falls back to the tracker's
 * location. Every path returns Unit.
 */
package com.branotra.sm.ui.home.fragment.banners;

import kotlin.jvm.functions.Function1;
import com.branotra.sm.data.model.response.location.Address;
import com.branotra.sm.location.LocationRetrieved;
import com.branotra.sm.location.LocationState;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import app.address.AddressCleared;
import app.address.AddressEvent;
import app.address.AddressSelected;
import kotlin.Unit;

public final class BannerLocationCallback implements Function1 {
    public final int kind;
    public final BannerViewModel2 viewModel;

    public BannerLocationCallback(BannerViewModel2 viewModel, int selector) {
        this.kind = selector;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object event) {
        switch (this.kind) {
            case 0: {
                LocationState state = (LocationState) event;
                state.getClass();
                // Once an address is selected, tracked locations are ignored, so they never
                // overwrite that choice.
                if (state instanceof LocationRetrieved && !this.viewModel.getStoreRepository().hasSelectedAddress()) {
                    this.viewModel.getAddressLiveData().setValue(((LocationRetrieved) state).getLocationModel());
                }
                return Unit.INSTANCE;
            }

            default: {
                AddressEvent addressEvent = (AddressEvent) event;
                // A selection counts only while the repository reports a selected address;
                // otherwise the event falls through to the clearing check.
                if (addressEvent instanceof AddressSelected && this.viewModel.getStoreRepository().hasSelectedAddress()) {
                    Address selectedAddress = ((AddressSelected) addressEvent).address;
                    Address current = this.viewModel.getSelectedAddress();
                    // The fetch runs for a first selection or a new id. Reselecting the same id
                    // skips it, but the store value below is still republished.
                    if (current == null || selectedAddress.getId() != current.getId()) {
                        this.viewModel.setSelectedAddress(selectedAddress);
                        final BannerViewModel2 target = this.viewModel;
                        // The selected address is set before launch, so the coroutine's
                        // fetchLocationInfo sees the new address on the same view model.
                        CommonViewExtensionsKt.launchInScopeWithDefaults(target, false, null, (scope, continuation) -> LocationInfoCoroutineKt.fetchLocationInfo(target, continuation), 3);
                    }
                    this.viewModel.getStoreLiveData().setValue(selectedAddress);
                } else if (addressEvent instanceof AddressCleared) {
                    this.viewModel.getAddressLiveData().setValue(this.viewModel.getLocationTracker().location);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
