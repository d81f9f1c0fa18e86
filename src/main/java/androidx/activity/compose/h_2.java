/*
 * A Function1 that pairs a back-handler dispatcher with a predictive back handler and passes both,
 * along with the scope given to invoke, to one of two PredictiveBackHandlerKt functions.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerDispatcherCompat;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function1;

public final class h_2 implements Function1 {
    // selects which of the merged lambda bodies invoke runs
    public final int a;
    public final BackHandlerDispatcherCompat b;
    public final ComposePredictiveBackHandler c;

    /**
     * The tag is the last argument but is stored first.
     */
    public h_2(BackHandlerDispatcherCompat backHandlerDispatcherCompat, ComposePredictiveBackHandler composePredictiveBackHandler, int i) {
        this.a = i;
        this.b = backHandlerDispatcherCompat;
        this.c = composePredictiveBackHandler;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                // Tag 0 expects a DisposableEffectScope argument; any other tag expects a
                // LifecycleStartStopEffectScope, and a scope of the wrong type fails the cast.
                return PredictiveBackHandlerKt.d(this.b, this.c, (DisposableEffectScope) obj);
            default:
                return PredictiveBackHandlerKt.f(this.b, this.c, (LifecycleStartStopEffectScope) obj);
        }
    }
}
