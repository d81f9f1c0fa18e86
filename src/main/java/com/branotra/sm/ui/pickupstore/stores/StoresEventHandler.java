/*
 * Callback for StoreCardViewModel; type chooses between reporting an error and turning a location
 * result into a screen state. Type 0 and every value other than 1 log the throwable and publish it
 * to the error holder. Type 1 maps the location state onto the view model's uiState flow.
 */
package com.branotra.sm.ui.pickupstore.stores;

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
import app.logging2.AppLogger;

public final class StoresEventHandler implements Function1 {

    // 1 maps a location state to a screen state, anything else reports an error
    public final int type;
    public final StoreCardViewModel viewModel;

    public StoresEventHandler(StoreCardViewModel viewModel, int type) {
        this.type = type;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (type) {
            case 0: {
                final Throwable t = (Throwable) obj;
                AppLogger.INSTANCE.debug(t);
                viewModel.getErrorLiveData().setValue(t);
                break;
            }
            case 1: {
                // Mapping: LocationDisabled gives the empty state, LocationRetrieved the loading
                // state and PermissionRequired the selection state. Any other state, or null,
                // leaves the flow unchanged.
                MutableStateFlow stateFlow = viewModel.getUiState();
                LocationState locationState = (LocationState) obj;
                if (locationState instanceof LocationDisabled) {
                    PickupStoreEmptyState emptyState = PickupStoreEmptyState.INSTANCE;
                    // MutableStateFlow ignores a value equal to its current one, so repeating the
                    // same state does not emit again.
                    stateFlow.setValue(emptyState);
                } else if (locationState instanceof LocationRetrieved) {
                    stateFlow.setValue(PickupStoreLoadingState.INSTANCE);
                } else if (locationState instanceof PermissionRequired) {
                    stateFlow.setValue(PickupStoreSelectionState.selectedState);
                }
                return Unit.INSTANCE;
            }
            default: {
                // Same handling as case 0: the argument must be a Throwable or the cast throws.
                final Throwable t = (Throwable) obj;
                AppLogger.INSTANCE.debug(t);
                viewModel.getErrorLiveData().setValue(t);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
