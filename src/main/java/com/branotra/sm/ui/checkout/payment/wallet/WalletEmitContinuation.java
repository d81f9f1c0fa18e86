/*
 * Keeps the suspended state of WalletBusEventCollector.emit between resumptions. invokeSuspend
 * stores the resumed result, sets the sign bit of label to mark a resumption, and calls emit again
 * with this continuation.
 */
package com.branotra.sm.ui.checkout.payment.wallet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletEmitContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final WalletBusEventCollector walletBusEventCollector;

    public WalletEmitContinuation(WalletBusEventCollector walletBusEventCollector, Continuation continuation) {
        super(continuation);
        this.walletBusEventCollector = walletBusEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.walletBusEventCollector.emit(null, this);
    }
}
