/*
 * A no-argument callback for PickupStoreFragment whose kind picks the action. Kind 0 builds a
 * CompanyStoreAdapter whose clicks go to a PickupStoreActionHandler, and any other kind calls
 * onPickupStoreClicked(true) and returns Unit.
 */
package com.branotra.sm.ui.pickupstore;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PickupStoreFragmentAction implements Function0 {
    public final int kind;
    public final PickupStoreFragment fragment;

    public PickupStoreFragmentAction(PickupStoreFragment pickupStoreFragment, int i) {
        this.kind = i;
        this.fragment = pickupStoreFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new CompanyStoreAdapter(new PickupStoreActionHandler(this.fragment, 1));
            default:
                this.fragment.onPickupStoreClicked(true);
                return Unit.INSTANCE;
        }
    }
}
