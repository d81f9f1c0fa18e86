/*
 * Holds state for the staged delivery screen: a coroutine scope, a query string that starts empty,
 * and a state flow.
 */
package com.branotra.sm.ui.cart.stageddelivery;



import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class StagedDeliveryState {
    public final CoroutineScope scope;
    public String query;
    /**
     * Untyped flow; collectors see EmptyState.INSTANCE until a new value is set.
     */
    public final MutableStateFlow stateFlow;

    public StagedDeliveryState() {
        // The coroutine scope runs on the main dispatcher.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
        query = "";
        stateFlow = StateFlowKt.MutableStateFlow(EmptyState.INSTANCE);
    }
}
