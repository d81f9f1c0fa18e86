/*
 * Holds the resume state of a suspended BusMessageFilter.emit call and re-enters emit when the
 * coroutine resumes.
 */
package com.branotra.sm.ui.checkout.payment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PaymentEmitContinuation extends ContinuationImpl {
    final BusMessageFilter owner;

    Object result;
    int label;

    /**
     * These slots carry values across a suspension; this class only holds them and never reads
     * them.
     */
    Object savedA;
    Object savedB;
    Object savedC;
    Object savedD;
    int savedInt;

    public PaymentEmitContinuation(BusMessageFilter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks a resumed call, per Kotlin's coroutine convention.
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
