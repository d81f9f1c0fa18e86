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

/**
 * Kind 0 handles LocationState events; every other kind handles AddressEvent.
 */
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
                // A device location only fills addressLiveData while the user has no selected
                // address.
                if (state instanceof LocationRetrieved && !this.viewModel.storeRepository.isAddressSelected()) {
                    this.viewModel.addressLiveData.setValue(((LocationRetrieved) state).getLocationModel());
                }
                return Unit.INSTANCE;
            }

            default: {
                AddressEvent addressEvent = (AddressEvent) event;
                // Selection events are ignored unless the repository also reports an address as
                // selected.
                if (addressEvent instanceof AddressSelected && this.viewModel.storeRepository.isAddressSelected()) {
                    Address selectedAddress = ((AddressSelected) addressEvent).address;
                    Address current = this.viewModel.selectedAddress;
                    // Location info is reloaded only for a new address id, so reselecting the same
                    // address skips the coroutine.
                    if (current == null || selectedAddress.getId() != current.getId()) {
                        this.viewModel.selectedAddress = selectedAddress;
                        CommonViewExtensionsKt.launchInScopeWithDefaults(this.viewModel, false, null, new LocationInfoCoroutine(this.viewModel, null), 3);
                    }
                    // The store value is updated on every accepted selection, even when the id is
                    // unchanged.
                    this.viewModel.storeLiveData.setValue(selectedAddress);
                } else if (addressEvent instanceof AddressCleared) {
                    // Clearing falls back to the last tracked location.
                    this.viewModel.addressLiveData.setValue(this.viewModel.locationTracker.lastLocation);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
