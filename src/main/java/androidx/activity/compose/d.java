/*
 * A Function1 that holds two untyped objects and, on invoke, casts them and the incoming scope to
 * whatever the target picked by the tag expects, then returns that target's result.
 */
package androidx.activity.compose;

import androidx.activity.FullyDrawnReporter;
import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class d implements Function1 {
    // selects which of the merged lambda bodies invoke runs
    public final int a;
    /**
     * With tag 0 or 1, b must be a BackHandlerDispatcherCompat and c a ComposeBackHandler; with
     * any other tag, b must be a FullyDrawnReporter and c a Function0.
     */
    public final Object b;
    public final Object c;

    public d(int i, Object obj, Object obj2) {
        this.a = i;
        this.b = obj;
        this.c = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return BackHandlerKt.b((BackHandlerDispatcherCompat) this.b, (ComposeBackHandler) this.c, (DisposableEffectScope) obj);
            case 1:
                return BackHandlerKt.e((BackHandlerDispatcherCompat) this.b, (ComposeBackHandler) this.c, (LifecycleStartStopEffectScope) obj);
            // Tag 2 and every value above 1 land here, and the argument must then be a
            // DisposableEffectScope.
            default:
                return ReportDrawnKt.b((FullyDrawnReporter) this.b, (Function0) this.c, (DisposableEffectScope) obj);
        }
    }
}
