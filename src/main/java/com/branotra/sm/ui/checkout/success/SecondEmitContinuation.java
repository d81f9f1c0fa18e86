/*
 * Holds the suspended state of AccountDeleteViewModel.emit, with slots for saved values, the
 * resume label and the last result. It resumes by calling emit again with itself.
 */
package com.branotra.sm.ui.checkout.success;

public final class SecondEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final AccountDeleteViewModel this$0;

    public SecondEmitContinuation(AccountDeleteViewModel accountDeleteViewModel, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = accountDeleteViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells emit that it is being resumed rather than called
        // fresh.
        this.label |= 0x80000000;
        return this.this$0.emit(null, this);
    }
}
