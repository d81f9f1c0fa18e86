/*
 * Activity result callback for the Google search place fragment that, whatever result arrives, has
 * the fragment's search view model fetch the current location.
 */
package com.branotra.sm.ui.pickupstore.search;

import androidx.activity.result.ActivityResultCallback;

public final class GoogleSearchResultCallback implements ActivityResultCallback {
    public final int kind;
    public final PickupStoreGoogleSearchPlaceFragment fragment;

    public GoogleSearchResultCallback(PickupStoreGoogleSearchPlaceFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override  // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object result) {
        // Both kinds run the same call and the result argument is ignored, so the instances behave
        // alike.
        switch(this.kind) {
            case 0: {
                this.fragment.getSearchViewModel().fetchCurrentLocation();
                return;
            }
            default: {
                this.fragment.getSearchViewModel().fetchCurrentLocation();
                return;
            }
        }
    }
}
