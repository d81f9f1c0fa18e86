/*
 * A Function1 whose invoke hands the stored back handler, the stored boolean and the incoming
 * LifecycleStartStopEffectScope to one of two effect functions, picked by the tag in a.
 */
package androidx.activity.compose;

import androidx.activity.compose.internal.BackHandlerCompat;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.jvm.functions.Function1;

public final class c implements Function1 {
    // selects which of the merged lambda bodies invoke runs
    public final int a;
    /**
     * Declared as BackHandlerCompat, but invoke casts it to ComposeBackHandler for tag 0 and to
     * ComposePredictiveBackHandler for any other tag, so the object must match the tag or a
     * ClassCastException follows.
     */
    public final BackHandlerCompat c;
    public final boolean b;

    public c(BackHandlerCompat composeBackHandler, boolean z, int i) {
        this.a = i;
        this.c = composeBackHandler;
        this.b = z;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return BackHandlerKt.d((ComposeBackHandler) this.c, this.b, (LifecycleStartStopEffectScope) obj);
            default:
                return PredictiveBackHandlerKt.c((ComposePredictiveBackHandler) this.c, this.b, (LifecycleStartStopEffectScope) obj);
        }
    }
}
