package androidx.compose.animation.core;

/**
 * Single-argument dispatch to SuspendAnimationKt methods selected by mode
 */
public final class l_2 implements kotlin.jvm.functions.Function1 {
    public final xs.e source;
    public final int mode;

    public l_2(final xs.e source, final int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object arg) {
        // source must match the mode. Mode 0 casts it to kotlin.jvm.functions.Function2 and arg to AnimationScope; other
        // modes cast them to kotlin.jvm.functions.Function1 and Long.
        switch (this.mode) {
            case 0: return SuspendAnimationKt.h(((kotlin.jvm.functions.Function2) this.source), (AnimationScope) arg);
            default: return SuspendAnimationKt.e(((kotlin.jvm.functions.Function1) this.source), (Long) arg);
        }
    }
}
