package com.branotra.sm.bus;

import kotlinx.coroutines.e0;
import kotlinx.coroutines.flow.h2_2;
import kotlinx.coroutines.flow.l_2;

public abstract class AppEventBus {
    public static final h2_2 busFlow;
    public static final h2_2 events;
    public static final ow.d scope;

    /**
     * post hands the event to a BusEventEmitter on the shared scope.
     */
    public static final void post(BusEvent9 event) {
        e0.B(scope, null, null, new BusEventEmitter(event, null), 3);
    }

    static {
        busFlow = l_2.b(0,0,null,7);
        // events is the same flow object as busFlow.
        events = busFlow;
        scope = e0.c(ow.o.a);
    }
}
