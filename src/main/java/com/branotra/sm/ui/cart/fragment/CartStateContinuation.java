package com.branotra.sm.ui.cart.fragment;

import continuations.BaseContinuation;
import app.coroutines.Continuation2;

public final class CartStateContinuation extends BaseContinuation {
    /**
     * These fields hold emit's locals and the resumed result across suspension.
     */
    Object L$0, L$1, L$2, L$3, result;
    int label, I$0;
    final CartEventCollector owner;

    public CartStateContinuation(CartEventCollector owner, Continuation2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The sign bit of label flags a resume, so owner.emit continues from the stored state
        // instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
