/*
 * Wraps a no-argument callback that applies one fixed Address to a DeliveryAddressListFragment
 * through applySelectedAddress. The id 0 branch and the default branch make the same call, so
 * classId does not change the outcome.
 */
package com.branotra.sm.ui.account.addresses;

import kotlin.jvm.functions.Function0;

import com.branotra.sm.data.model.response.location.Address;

import kotlin.Unit;

public final class DeliveryAddressClickCallback implements Function0 {
    public final int classId;
    public final DeliveryAddressListFragment fragment;
    /**
     * Captured at construction, so the same address is applied on every invocation.
     */
    public final Address address;

    public DeliveryAddressClickCallback(DeliveryAddressListFragment deliveryAddressListFragment, Address address, int i) {
        this.classId = i;
        this.fragment = deliveryAddressListFragment;
        this.address = address;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.fragment.applySelectedAddress(this.address);
                return Unit.INSTANCE;
            default:
                this.fragment.applySelectedAddress(this.address);
                return Unit.INSTANCE;
        }
    }
}
