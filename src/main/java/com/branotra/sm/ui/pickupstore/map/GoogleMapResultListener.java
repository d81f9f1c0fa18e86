/*
 * Reacts to results coming back to PickupStoreGoogleMapFragment. An activity result or a Map
 * result triggers a store refresh on the map view model, while a fragment result sets the
 * fragment's return source; type picks which activity-result branch runs.
 */
package com.branotra.sm.ui.pickupstore.map;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;

import com.branotra.sm.data.model.ReturnSource;

import java.util.Map;

public final class GoogleMapResultListener implements ActivityResultCallback, FragmentResultListener {
    public final int type;
    public final PickupStoreGoogleMapFragment fragment;

    public GoogleMapResultListener(PickupStoreGoogleMapFragment pickupStoreGoogleMapFragment, int i) {
        this.type = i;
        this.fragment = pickupStoreGoogleMapFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Type 0 expects an ActivityResult, any other type a Map; the getClass calls only force a
        // NullPointerException on a null result and the contents are never read.
        switch (type) {
            case 0:
                ((ActivityResult) obj).getClass();
                this.fragment.getMapViewModel().refreshStores();
                return;
            default:
                ((Map) obj).getClass();
                this.fragment.getMapViewModel().refreshStores();
                return;
        }
    }

    @Override
    public void onFragmentResult(String str, Bundle bundle) {
        str.getClass();
        bundle.getClass();
        String string = bundle.getString("RETURN_SOURCE");
        // A missing RETURN_SOURCE entry falls back to NONE; a name that matches no constant makes
        // valueOf throw IllegalArgumentException.
        this.fragment.returnSource = ReturnSource.valueOf(string != null ? string : "NONE");
    }
}
