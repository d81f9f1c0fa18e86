/*
 * An activity-result callback for PickupStoreFragment that ignores the returned result and asks
 * the fragment's view model to refresh its stores. Kind 0 and every other kind run the same
 * refresh.
 */
package com.branotra.sm.ui.pickupstore;

import androidx.activity.result.ActivityResultCallback;

public final class PickupStoreResultCallback implements ActivityResultCallback {
    public final int kind;
    public final PickupStoreFragment fragment;

    public PickupStoreResultCallback(PickupStoreFragment pickupStoreFragment, int i) {
        this.kind = i;
        this.fragment = pickupStoreFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().refreshStores();
                return;
            default:
                this.fragment.getViewModel().refreshStores();
                return;
        }
    }
}
