/*
 * Keeps the suspended state of a BusEventFilterCollector emit call. The L$ and I$ fields hold
 * values across suspension. On resumption it stores the result, sets the top bit of label and
 * calls the owner's emit again with this object.
 */
package com.branotra.sm.ui.cart.fragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CartEventContinuation extends ContinuationImpl {
    Object L$0, L$1, L$2, L$3, result;
    int label, I$0;
    final BusEventFilterCollector owner;

    public CartEventContinuation(BusEventFilterCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
