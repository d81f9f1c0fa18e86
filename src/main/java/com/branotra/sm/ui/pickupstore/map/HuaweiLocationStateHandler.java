/*
 * Callback function owned by PickupStoreMapViewModel, with type choosing its role. Type 0 maps a
 * LocationState onto the view model's searchState flow: disabled location gives the selected
 * state, a retrieved location the loading state and a required permission the empty state. Any
 * other type takes a Throwable and reassigns the pick point load state its own current value.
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

public final class HuaweiLocationStateHandler implements Function1 {
    public final int type;
    public final PickupStoreMapViewModel viewModel;

    public HuaweiLocationStateHandler(PickupStoreMapViewModel pickupStoreMapViewModel, int i) {
        this.type = i;
        this.viewModel = pickupStoreMapViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                MutableStateFlow flow = this.viewModel.searchState;
                LocationState locationState = (LocationState) obj;
                locationState.getClass();
                // A LocationState that is none of the three handled kinds leaves searchState
                // unchanged and still returns Unit.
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
                // Reached only for LocationDisabled, which is tested first and skips the other
                // branches.
                PickupStoreSelectionState pickupStoreSelectionState = PickupStoreSelectionState.selectedState;
                flow.getClass();
                flow.setValue(pickupStoreSelectionState);
                return unit;
            // The Throwable is only null-checked; neither its type nor its message changes what
            // happens next.
            default:
                ((Throwable) obj).getClass();
                // Re-publishes the current pick points, so the markers are redrawn.
                this.viewModel.getPickPointLoadState().setValue(this.viewModel.getPickPointLoadState().getValue());
                return unit;
        }
    }
}
