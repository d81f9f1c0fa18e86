/*
 * Holds the state FilteredEmitCollector.emit keeps across a suspension; invokeSuspend stores the
 * resumed result and calls emit again with this object.
 */
package com.branotra.sm.ui.account;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    Object savedValue0;
    Object savedValue1;
    Object savedValue2;
    Object savedValue3;
    int savedInt;
    int label;
    Object result;
    final FilteredEmitCollector this$0;

	public EmitContinuation(FilteredEmitCollector this$0, kotlin.coroutines.Continuation p0) {
		super(p0);
		this.this$0 = this$0;
	}


	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
        // The sign bit marks label as a resumed call rather than a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this$0.emit(null, this);
	}
}
