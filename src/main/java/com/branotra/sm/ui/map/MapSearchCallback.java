/*
 * Lambda for HuaweiMapViewModel whose kind picks one of three jobs: reporting a failure, turning a
 * LocationState into pickup-store UI state, or turning a fetched place into a Huawei map
 * coordinate. Each branch writes to the view model's LiveData or state flow and returns Unit.
 */
package com.branotra.sm.ui.map;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;
import com.branotra.sm.location.LocationDisabled;
import com.branotra.sm.location.LocationRetrieved;
import com.branotra.sm.location.LocationState;
import com.branotra.sm.location.PermissionRequired;
import com.branotra.sm.ui.pickupstore.PickupStoreEmptyState;
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState;
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.logging2.AppLogger;

public final class MapSearchCallback implements Function1 {

   public final HuaweiMapViewModel owner;
   public final int kind;

   public MapSearchCallback(HuaweiMapViewModel owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   // Kind 0: a failure, kind 1: a location state, otherwise a fetched place.
   @Override
   public final Object invoke(Object object) {
      switch (kind) {
         case 0: {
            HuaweiMapViewModel viewModel = owner;
            Throwable it = (Throwable) object;
            // The failure is logged and stored in error rather than rethrown, so the caller of
            // this lambda does not see it.
            AppLogger.instance.debug(it);

            viewModel.loadingState.setValue(false);
            viewModel.error.setValue(it);
            break;
         }

         case 1: {
            HuaweiMapViewModel viewModel = owner;
            MutableStateFlow flow = viewModel.stateFlow;
            LocationState locationState = (LocationState) object;
            // LocationDisabled maps to the selection state, LocationRetrieved to loading and
            // PermissionRequired to empty; any other LocationState leaves the flow as it was.
            if (locationState instanceof LocationDisabled) {
               flow.setValue(PickupStoreSelectionState.selectedState);
            } else if (locationState instanceof LocationRetrieved) {
               flow.setValue(PickupStoreLoadingState.INSTANCE);
            } else if (locationState instanceof PermissionRequired) {
               flow.setValue(PickupStoreEmptyState.INSTANCE);
            }

            MutableLiveData resultState = viewModel.resultState;
            boolean retrieved = locationState instanceof LocationRetrieved;
            // resultState takes only the first retrieved location, and none when the args set
            // skipCurrentLocation; e.g. two LocationRetrieved events with the flag false set it on
            // the first, and the second is ignored because the value is no longer null.
            if (retrieved && resultState.getValue() == null) {
               if (!viewModel.getArgs().skipCurrentLocation) {
                  resultState.setValue(locationState);
               }
            }
            break;
         }

         default: {
            HuaweiMapViewModel viewModel = owner;
            FetchPlaceResponse fetchPlaceResponse = (FetchPlaceResponse) object;
            MutableLiveData behaviorState = viewModel.behaviorState;

            // getLocation can return null; then behaviorState is set to null instead of a
            // coordinate.
            LatLng location = fetchPlaceResponse.getPlace()
                  .getLocation();
            com.huawei.hms.maps.model.LatLng latLng = null;
            if (location != null) {
               double latitude = location.latitude;
               LatLng location2 = fetchPlaceResponse.getPlace()
                     .getLocation();
               if (location2 != null) {
                  double longitude = location2.longitude;
                  // Copies the Google Places coordinate into the Huawei maps LatLng type, e.g. a
                  // place at 1.3, 103.8 becomes a Huawei LatLng of 1.3, 103.8.
                  latLng = new com.huawei.hms.maps.model.LatLng(latitude, longitude);
               }
            }

            behaviorState.setValue(latLng);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
