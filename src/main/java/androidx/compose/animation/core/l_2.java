package androidx.compose.animation.core;

/**
 * Single-argument dispatch to SuspendAnimationKt methods selected by mode
 */
public final class l_2 implements mt.l_2 {
    public final xs.e source;
    public final int mode;

    public l_2(final xs.e source, final int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        // source must match the mode. Mode 0 casts it to mt.p and arg to AnimationScope; other
        // modes cast them to mt.l_2 and Long.
        switch (this.mode) {
            case 0: return SuspendAnimationKt.h(((mt.p) this.source), (AnimationScope) arg);
            default: return SuspendAnimationKt.e(((mt.l_2) this.source), (Long) arg);
        }
    }
}
