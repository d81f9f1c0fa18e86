/*
 * Holds the suspended state of fetchNearbyPoints. invokeSuspend records the resumed value, sets
 * label's top bit and re-enters the static StoreCardViewModel.fetchNearbyPoints, passing the view
 * model explicitly along with this continuation.
 */
package com.branotra.sm.ui.pickupstore.stores;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoresRefreshContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final StoreCardViewModel viewModel;

    public StoresRefreshContinuation(StoreCardViewModel storeCardViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = storeCardViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StoreCardViewModel.fetchNearbyPoints(this.viewModel, this);
    }
}
