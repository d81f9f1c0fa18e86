/*
 * Activity result callback for PickupStoreHuaweiMapFragment; both result kinds reload stores on
 * the fragment's pickup store view model.
 */
package com.branotra.sm.ui.pickupstore.map;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

public final class HuaweiMapResultCallback implements ActivityResultCallback {
    public final int type;
    public final PickupStoreHuaweiMapFragment fragment;

    public HuaweiMapResultCallback(PickupStoreHuaweiMapFragment pickupStoreHuaweiMapFragment, int i) {
        this.type = i;
        this.fragment = pickupStoreHuaweiMapFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // Type 0 expects an ActivityResult and any other type a Map; the contents are never read,
        // only null-checked through getClass.
        switch (type) {
            case 0:
                ((ActivityResult) obj).getClass();
                this.fragment.getPickupStoreViewModel().loadStores();
                return;
            default:
                ((Map) obj).getClass();
                this.fragment.getPickupStoreViewModel().loadStores();
                return;
        }
    }
}
