/*
 * Keeps the suspended state of PointsChequesRowBuilder.buildRows. When resumed, it stores the
 * incoming result, sets the sign bit of label and calls buildRows again with itself, so buildRows
 * can carry on from where it stopped.
 */
package com.branotra.sm.ui.checkout.payment.adapters.pointcheques.domain;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChequesSuspendContinuation extends ContinuationImpl {
    Object value0;
    Object result;
    final PointsChequesRowBuilder builder;

    int label;

    public ChequesSuspendContinuation(PointsChequesRowBuilder builder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.builder = builder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return builder.buildRows(null, this);
    }
}
