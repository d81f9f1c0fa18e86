/*
 * Callback function owned by PickupStoreGoogleMapViewModel whose type picks between two jobs. Type
 * 0 receives a Throwable and emits on the view model's messageEvents. Any other type receives a
 * LocationState and sets uiState: disabled location gives the selected state, a retrieved location
 * the loading state and a required permission the empty state.
 */
package com.branotra.sm.ui.pickupstore.map;

import com.branotra.sm.location.LocationDisabled;
import com.branotra.sm.location.LocationRetrieved;
import com.branotra.sm.location.LocationState;
import com.branotra.sm.location.PermissionRequired;
import com.branotra.sm.ui.pickupstore.PickupStoreEmptyState;
import com.branotra.sm.ui.pickupstore.PickupStoreLoadingState;
import com.branotra.sm.ui.pickupstore.PickupStoreSelectionState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class LocationStateObserver implements Function1 {
    public final int type;
    public final PickupStoreGoogleMapViewModel viewModel;

    public LocationStateObserver(PickupStoreGoogleMapViewModel pickupStoreGoogleMapViewModel, int i) {
        this.type = i;
        this.viewModel = pickupStoreGoogleMapViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            // The failure is only null-checked before emitting; nothing from it is passed to
            // messageEvents.
            case 0:
                ((Throwable) obj).getClass();
                this.viewModel.messageEvents.emit();
                return unit;
            default:
                MutableStateFlow flow = this.viewModel.uiState;
                LocationState locationState = (LocationState) obj;
                locationState.getClass();
                // A LocationState outside the three handled kinds leaves uiState as it was.
                if (!(locationState instanceof LocationDisabled)) {
                    if (locationState instanceof LocationRetrieved) {
                        flow.getClass();
                        flow.setValue(PickupStoreLoadingState.INSTANCE);
                    } else if (locationState instanceof PermissionRequired) {
                        flow.getClass();
                        flow.setValue(PickupStoreEmptyState.INSTANCE);
                    }
                    return unit;
                }
                // Only LocationDisabled gets here, since it is tested before the other kinds.
                PickupStoreSelectionState pickupStoreSelectionState = PickupStoreSelectionState.selectedState;
                flow.getClass();
                flow.setValue(pickupStoreSelectionState);
                return unit;
        }
    }
}
