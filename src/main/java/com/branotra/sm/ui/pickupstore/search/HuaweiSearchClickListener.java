/*
 * Click listener for the Huawei search place fragment whose action depends on kind: 0 navigates
 * back, and any other value asks the fragment to handle location state.
 */
package com.branotra.sm.ui.pickupstore.search;

import android.view.View;

public final class HuaweiSearchClickListener implements View.OnClickListener {
    public final int kind;
    public final PickupStoreHuaweiSearchPlaceFragment fragment;

    public HuaweiSearchClickListener(PickupStoreHuaweiSearchPlaceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // kind is fixed per instance, so one instance is created for each action.
        switch(this.kind) {
            case 0: {
                this.fragment.navigateBack();
                return;
            }
            default: {
                this.fragment.handleLocationState();
            }
        }
    }
}
