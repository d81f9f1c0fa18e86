/*
 * Holds the resume state of a suspended BusEventFilter3.emit call and re-enters emit when the
 * coroutine resumes.
 */
package com.branotra.sm.ui.checkout.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation2 extends ContinuationImpl {
    final BusEventFilter3 owner;

    Object result;
    int label;

    Object savedA;
    Object savedB;
    Object savedC;
    Object savedD;
    int savedInt;

    public EmitContinuation2(BusEventFilter3 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks a resumed call, per Kotlin's coroutine convention.
        // The lower bits keep the suspension point.
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
