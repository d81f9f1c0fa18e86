/*
 * Raw Comparator whose ordering rule is picked by mode, and target's type depends on that mode.
 * Mode 0 defers to target's compare and breaks ties with cart campaign suggestion IDs. Mode 1
 * orders items by the text of a key function. The remaining modes order pickup store pins by their
 * distance from a map preview fragment's store location.
 */
package com.branotra.sm.ui.cart.fragment;

import android.location.Location;

import com.branotra.sm.data.model.response.cart.CartItemInfo;
import com.branotra.sm.ui.pickupstore.PickupStoreViewModel;
import com.branotra.sm.ui.pickupstore.map.preview.GoogleMapPickupStorePreviewMapFragment;
import com.branotra.sm.ui.pickupstore.map.preview.HuaweiMapPickupStorePreviewMapFragment;

import java.util.Comparator;

import sorting.SortableItem;

public final class SortComparator implements Comparator {
    public final int mode;
    /**
     * Must match mode: an a_2 for 0, a Function1 for 1, GoogleMapPickupStorePreviewMapFragment for
     * 2 and HuaweiMapPickupStorePreviewMapFragment otherwise; a mismatch throws
     * ClassCastException.
     */
    public final Object target;

    public SortComparator(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final int compare(Object obj1, Object obj2) {
        switch (mode) {
            case 0:
                int result = ((com.android.volley.toolbox.a_2) target).compare(obj1, obj2);
                // Suggestion IDs are consulted only when the first comparison returns 0, so
                // target's order always takes precedence.
                return result == 0
                        ? f8.c.c(((CartItemInfo) obj1).getCartCampaignSuggestionId(), ((CartItemInfo) obj2).getCartCampaignSuggestionId())
                        : result;

            case 1:
                kotlin.jvm.functions.Function1 func = (kotlin.jvm.functions.Function1) target;
                // Both keys are reduced to their toString() text before being passed on.
                String key1 = func.invoke((SortableItem) obj1).toString();
                String key2 = func.invoke((SortableItem) obj2).toString();
                return f8.c.c(key1, key2);

            case 2:
                PickupStoreViewModel.PickupStorePin pickupStorePin1 = (PickupStoreViewModel.PickupStorePin) obj1;
                GoogleMapPickupStorePreviewMapFragment googleMapPickupStorePreviewMapFragment = ((GoogleMapPickupStorePreviewMapFragment) target);
                float[] result1 = new float[1];
                // Location.distanceBetween writes the distance in metres from the store location
                // to the pin into result1[0].
                Location.distanceBetween(googleMapPickupStorePreviewMapFragment.getLocationStore().getLatitude(), googleMapPickupStorePreviewMapFragment.getLocationStore().getLongitude(), pickupStorePin1.lat, pickupStorePin1.lng, result1);
                Float result1Float = result1[0];
                PickupStoreViewModel.PickupStorePin pickupStorePin2 = (PickupStoreViewModel.PickupStorePin) obj2;
                float[] result2 = new float[1];
                Location.distanceBetween(googleMapPickupStorePreviewMapFragment.getLocationStore().getLatitude(), googleMapPickupStorePreviewMapFragment.getLocationStore().getLongitude(), pickupStorePin2.lat, pickupStorePin2.lng, result2);
                Float result2Float = result2[0];
                // The distances are boxed to Float before being passed on; getLocationStore() is
                // called four times per comparison.
                return f8.c.c(result1Float, result2Float);

            default:
                // Mode 3 and any other unlisted mode take this branch, measuring the same
                // distances from the HuaweiMapPickupStorePreviewMapFragment's store.
                PickupStoreViewModel.PickupStorePin pickupStorePin3 = (PickupStoreViewModel.PickupStorePin) obj1;
                HuaweiMapPickupStorePreviewMapFragment huaweiMapPickupStorePreviewMapFragment = ((HuaweiMapPickupStorePreviewMapFragment) target);
                float[] result3 = new float[1];
                Location.distanceBetween(huaweiMapPickupStorePreviewMapFragment.getLocationStore().getLatitude(), huaweiMapPickupStorePreviewMapFragment.getLocationStore().getLongitude(), pickupStorePin3.lat, pickupStorePin3.lng, result3);
                Float result3Float = result3[0];
                PickupStoreViewModel.PickupStorePin pickupStorePin4 = (PickupStoreViewModel.PickupStorePin) obj2;
                float[] result4 = new float[1];
                Location.distanceBetween(huaweiMapPickupStorePreviewMapFragment.getLocationStore().getLatitude(), huaweiMapPickupStorePreviewMapFragment.getLocationStore().getLongitude(), pickupStorePin4.lat, pickupStorePin4.lng, result4);
                Float result4Float = result4[0];
                return f8.c.c(result3Float, result4Float);
        }
    }

}
