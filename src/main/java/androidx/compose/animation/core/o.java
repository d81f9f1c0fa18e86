/*
 * Receives a DisposableEffectScope and forwards it, with the captured Transition, to
 * TransitionKt.i when mode is 0 or to TransitionKt.f for any other mode, returning the result. Any
 * argument of another type fails at the cast.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.DisposableEffectScope;

/**
 * Disposable-effect callback that delegates to TransitionKt methods based on mode parameter
 */
public final class o implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final Transition transition;

    public o(final Transition transition, final int mode) {
        this.mode = mode;
        this.transition = transition;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.mode) {
            case 0: return TransitionKt.i(this.transition, (DisposableEffectScope) scope);
            default: return TransitionKt.f(this.transition, (DisposableEffectScope) scope);
        }
    }
}
