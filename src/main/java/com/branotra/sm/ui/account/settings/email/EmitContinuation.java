/*
 * Holds the suspended state of UserEventFilterCollector.emit: spilled locals in the L$/I$ fields,
 * the resume point in label, and the resumed value in result. On resume, invokeSuspend re-enters
 * emit with this object.
 */
package com.branotra.sm.ui.account.settings.email;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final UserEventFilterCollector this$0;

    public EmitContinuation(UserEventFilterCollector userEventFilterCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = userEventFilterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry. emit receives null as its value because
        // what it needs to continue is already stored in these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, (Continuation) this);
    }
}
