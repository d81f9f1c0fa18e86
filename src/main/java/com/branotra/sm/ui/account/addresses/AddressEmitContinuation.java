/*
 * Keeps the locals and state label of BusEventFilterCollector.emit across a suspension;
 * invokeSuspend records the result and passes this object back into emit.
 */
package com.branotra.sm.ui.account.addresses;

public final class AddressEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    Object savedValue3;
    int savedInt;
    int label;
    Object result;
    final BusEventFilterCollector this$0;

    public AddressEmitContinuation(BusEventFilterCollector this$0, kotlin.coroutines.Continuation p1) {
        super(p1);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.result = p1;
        // Setting the sign bit flags label so emit treats this as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
    }
}
