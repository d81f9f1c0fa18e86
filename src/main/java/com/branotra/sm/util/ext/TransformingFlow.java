/*
 * Flow whose behavior is chosen by kind. Kind 0 collects the wrapped upstream flow through a
 * TrueSignalCollector that wraps the downstream collector. Any other kind emits its stored value
 * once. Both return the suspension marker when the inner call suspends, and Unit otherwise.
 */
package com.branotra.sm.util.ext;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

import java.io.Serializable;

public final class TransformingFlow implements kotlinx.coroutines.flow.Flow {
    public final int kind;
    public final Object value;

    public TransformingFlow(Object obj, int kind) {
        this.kind = kind;
        this.value = obj;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation2) {
        switch (this.kind) {
            case 0:
                Object collect = ((kotlinx.coroutines.flow.Flow) this.value).collect(new TrueSignalCollector(collector), continuation2);
                // Returning COROUTINE_SUSPENDED lets the caller suspend as well; completion then
                // comes later through continuation2.
                if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collect;
                }
                return Unit.INSTANCE;
            default:
                // The value is cast to Serializable, so a non-serializable value makes collection
                // throw ClassCastException.
                Object emit = collector.emit((Serializable) this.value, continuation2);
                if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return emit;
                }
                return Unit.INSTANCE;
        }
    }
}
