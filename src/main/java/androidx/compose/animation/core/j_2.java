/*
 * Captures one AnimationState and, when called with no arguments, passes it to
 * SuspendAnimationKt.d for mode 0 or to SuspendAnimationKt.j for every other mode, returning that
 * result.
 */
package androidx.compose.animation.core;

/**
 * No-argument wrapper that dispatches to different methods based on mode
 */

public final class j_2 implements kotlin.jvm.functions.Function0 {
    public final AnimationState state;
    public final int mode;

    public j_2(final int mode, final AnimationState state) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: return SuspendAnimationKt.d(this.state);
            default: return SuspendAnimationKt.j(this.state);
        }
    }
}
