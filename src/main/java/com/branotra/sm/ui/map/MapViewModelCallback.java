/*
 * Lambda for GoogleMapViewModel whose kind selects one of three handlers: a LocationState becomes
 * pickup-store UI state and possibly the first result, a failure is logged and published, and a
 * fetched place's coordinate is published to behaviorState. Each handler returns Unit.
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

public final class MapViewModelCallback implements Function1 {

   public final GoogleMapViewModel owner;
   public final int kind;

   public MapViewModelCallback(GoogleMapViewModel owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   // Kind 0: a location state, kind 1: a failure, otherwise a fetched place.
   @Override
   public final Object invoke(Object object) {
      switch (kind) {
         case 0: {
            GoogleMapViewModel viewModel = owner;
            MutableStateFlow flow = viewModel.stateFlow;
            LocationState locationState = (LocationState) object;
            // LocationDisabled gives the selection state, LocationRetrieved the loading state and
            // PermissionRequired the empty state; other states do not touch the flow.
            if (locationState instanceof LocationDisabled) {
               flow.setValue(PickupStoreSelectionState.selectedState);
            } else if (locationState instanceof LocationRetrieved) {
               flow.setValue(PickupStoreLoadingState.INSTANCE);
            } else if (locationState instanceof PermissionRequired) {
               flow.setValue(PickupStoreEmptyState.INSTANCE);
            }

            MutableLiveData resultState = viewModel.resultState;
            boolean retrieved = locationState instanceof LocationRetrieved;
            // Only the first retrieved location is stored, and none if the args set
            // skipCurrentLocation; once resultState holds a value, later retrievals pass by it.
            if (retrieved && resultState.getValue() == null) {
               if (!viewModel.getArgs().skipCurrentLocation) {
                  resultState.setValue(locationState);
               }
            }
            break;
         }

         case 1: {
            GoogleMapViewModel viewModel = owner;
            Throwable it = (Throwable) object;
            // The throwable is logged and published through error rather than thrown, so invoke
            // still returns Unit normally.
            AppLogger.instance.debug(it);

            viewModel.loadingState.setValue(false);
            viewModel.error.setValue(it);
            break;
         }

         default: {
            GoogleMapViewModel viewModel = owner;
            FetchPlaceResponse fetchPlaceResponse = (FetchPlaceResponse) object;
            MutableLiveData behaviorState = viewModel.behaviorState;

            LatLng location = fetchPlaceResponse.getPlace()
                  .getLocation();
            LatLng latLng = null;
            if (location != null) {
               LatLng location2 = fetchPlaceResponse.getPlace()
                     .getLocation();
               if (location2 != null) {
                  // Latitude comes from the first lookup and longitude from the second; both read
                  // the same place, so the result is a new LatLng equal to its coordinate, or null
                  // when it has none.
                  latLng = new LatLng(location.latitude, location2.longitude);
               }
            }

            behaviorState.setValue(latLng);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
