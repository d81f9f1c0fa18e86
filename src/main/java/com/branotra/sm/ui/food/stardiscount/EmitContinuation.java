/*
 * Coroutine continuation for the suspending emit of StarDiscountPlaceholderFilter; it keeps the
 * caller's completion and the owning filter, and its fields hold what emit stores across a
 * suspension.
 */
package com.branotra.sm.ui.food.stardiscount;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    int I$0;

    Object L$0;

    Object L$1;

    Object L$2;

    Object L$3;

    int label;

    Object result;

    final StarDiscountPlaceholderFilter this$0;

    public EmitContinuation(StarDiscountPlaceholderFilter starDiscountPlaceholderFilter,
                            kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.this$0 = starDiscountPlaceholderFilter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before emit is called again with this continuation, marking
        // the call as a resumption rather than a fresh start.
        this.label |= (int) -2147483648L;
        return this$0.emit(null, this);
    }
}
