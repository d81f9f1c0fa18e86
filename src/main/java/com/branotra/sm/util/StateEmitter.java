package com.branotra.sm.util;

import kotlinx.coroutines.flow.b2_2;
import kotlinx.coroutines.flow.h2_2;
import kotlinx.coroutines.z1;

public final class StateEmitter {
    public final bt.j_2 context;
    public final ow.d sendScope;
    public final h2_2 mutableEventFlow;
    public final b2_2 eventFlow;

    public StateEmitter() {
        z1 job = kotlinx.coroutines.e0.e();
        qw.e dispatcher = kotlinx.coroutines.o0_2.a;
        this.context = ch.e.m(job, qw.d.a);
        sendScope = kotlinx.coroutines.e0.c(this.context);
        mutableEventFlow = kotlinx.coroutines.flow.l_2.b(0, 0, null, 7);
        eventFlow = new b2_2(mutableEventFlow);
    }

    public final void emit(SystemBarState mode) {
        // Fire-and-forget: emit returns before the value is sent, and the send runs in a coroutine
        // launched in sendScope.
        kotlinx.coroutines.e0.B(this.sendScope, null, null, new ModeEmitTask(this, mode, null), 3);
    }

}
