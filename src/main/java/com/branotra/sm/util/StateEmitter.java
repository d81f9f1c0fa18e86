package com.branotra.sm.util;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class StateEmitter {
    public final CoroutineContext context;
    public final CoroutineScope sendScope;
    public final MutableSharedFlow<SystemBarState> mutableEventFlow;
    public final SharedFlow<SystemBarState> eventFlow;

    public StateEmitter() {
        this.context = JobKt.Job(null).plus(Dispatchers.getDefault());
        sendScope = CoroutineScopeKt.CoroutineScope(this.context);
        mutableEventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        eventFlow = FlowKt.asSharedFlow(mutableEventFlow);
    }

    public final void emit(SystemBarState mode) {
        // Fire-and-forget: emit may return before the value is sent, and the send runs in a coroutine
        // launched in sendScope, started at once on the calling thread so sends keep call order.
        BuildersKt.launch(this.sendScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                (scope, continuation) -> ModeEmitTaskKt.emitModeTask(mutableEventFlow, mode, continuation));
    }

}
