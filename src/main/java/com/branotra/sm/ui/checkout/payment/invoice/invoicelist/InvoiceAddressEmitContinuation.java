/*
 * Resume state for EventFilterCollector.emit: label tracks the suspension point, result holds the
 * resumed value, and the I$ and L$ fields keep emit's locals across suspension.
 */
package com.branotra.sm.ui.checkout.payment.invoice.invoicelist;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvoiceAddressEmitContinuation extends ContinuationImpl {
    final EventFilterCollector this$0;
    int label;
    Object result;
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;

    public InvoiceAddressEmitContinuation(EventFilterCollector eventFilterCollector, Continuation continuation2) {
        super(continuation2);
        this.this$0 = eventFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        // The null argument is a placeholder; emit recognises this continuation and resumes from
        // its saved fields.
        return this.this$0.emit(null, this);
    }
}
