/*
 * Callback object for GoogleMapFragment that serves both as a camera-move listener and as an
 * activity-result callback, with kind naming the result variant.
 */
package com.branotra.sm.ui.map;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.maps.GoogleMap;

public final class MapFragmentCallback
      implements GoogleMap.OnCameraMoveStartedListener, ActivityResultCallback {

   public final GoogleMapFragment fragment;
   /**
    * Chooses the onActivityResult branch; 1 is the only value tested.
    */
   public final int kind;

   public MapFragmentCallback(GoogleMapFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public void onActivityResult(Object result) {
      // Kind 1 receives an ActivityResult, any other kind a permission result map;
      // both re-check the location.
      switch (kind) {
         case 1:
            fragment.getViewModel().refreshLocation();
            return;

         default:
            fragment.getViewModel().refreshLocation();
            return;
      }
   }

   @Override
   public void onCameraMoveStarted(int reason) {
      // Only user gestures hide the pin tooltip; camera moves started by API calls or animations
      // leave it as it is.
      if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
         fragment.getBinding().linearLayoutGoogleMapPinTooltip.setVisibility(View.GONE);
      }
   }
}
