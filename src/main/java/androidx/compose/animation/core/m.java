package androidx.compose.animation.core;

/**
 * No-argument dispatch that forwards to different Transition methods
 * based on mode parameter
 */

public final class m implements kotlin.jvm.functions.Function0 {
    public final Transition transition;
    public final int mode;

    public m(final Transition transition, final int mode) {
        this.mode = mode;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        // Mode 0 calls Transition.c and any other value calls Transition.d. Mode has no range
        // check.
        switch (this.mode) {
            case 0: return Transition.c(this.transition);
            default: return Transition.d(this.transition);
        }
    }
}
