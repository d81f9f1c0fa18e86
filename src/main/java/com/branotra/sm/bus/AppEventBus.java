/*
 * Process-wide event bus: post launches a coroutine in a static scope that emits the event into
 * one shared flow created with no replay and no buffer. That single flow is reachable under four
 * static field names.
 */
package com.branotra.sm.bus;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class AppEventBus {
    public static final MutableSharedFlow<BusEvent9> busFlow;
    public static final MutableSharedFlow<BusEvent9> events;
    public static final CoroutineScope scope;
    // eventFlow / flow: other names callers use for the same shared flow.
    public static final MutableSharedFlow<BusEvent9> eventFlow;
    public static final MutableSharedFlow<BusEvent9> flow;

    public static final void post(BusEvent9 event) {
        // post returns at once and the emit runs in the launched coroutine; with zero replay, an
        // event posted while nobody collects is lost.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BusEventEmitter(event, null));
    }

    static {
        // Zero replay and zero extra buffer with SUSPEND means emit waits until every current
        // subscriber has taken the event.
        busFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        events = busFlow;
        eventFlow = busFlow;
        flow = busFlow;
        scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
    }
}
