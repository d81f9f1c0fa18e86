/*
 * Holds the suspended state of StarDiscountEventFilter.emit so that call can be resumed.
 */
package com.branotra.sm.ui.food.stardiscount;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {

    int label;

    Object result;

    int I$0;

    Object L$0;

    Object L$1;

    Object L$2;

    Object L$3;

    final StarDiscountEventFilter outer;

    public EmitContinuation2(StarDiscountEventFilter beanWidget, Continuation f) {
        super(f);
        this.outer = beanWidget;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resume value, sets the top bit of label, and re-enters emit with this object;
        // in Kotlin's suspend state-machine convention that bit marks a resumed call.
        result = obj;
        this.label |= Integer.MIN_VALUE;
        return outer.emit(null, this);
    }
}
