/*
 * Resumable state for one suspended call of FilterBusEventFlowA.emit; its package-private fields
 * can be read and written by emit in the same package, and resuming re-enters emit with this
 * object.
 */
package com.branotra.sm.ui.home.fragment.ui;

// Holds the suspended state of FilterBusEventFlowA.emit.
public final class EmitContinuationC extends kotlin.coroutines.jvm.internal.ContinuationImpl
{
    int savedInt;
    Object savedRef0;
    Object savedRef1;
    Object savedRef2;
    Object savedRef3;
    /**
     * Resume point: the sign bit marks a resumed call and the low bits keep the step, so label 1
     * becomes 0x80000001 after resumption.
     */
    int label;
    Object result;
    final FilterBusEventFlowA flow;

    public EmitContinuationC(FilterBusEventFlowA flow, kotlin.coroutines.Continuation continuation)
    {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        // Flag the continuation as resumed before re-entering emit.
        this.label |= 0x80000000;
        // Passes null as the value, and whatever emit returns goes straight back to the caller.
        return flow.emit(null, this);
    }
}
