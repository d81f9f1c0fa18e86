/*
 * Captures one SeekableTransitionState and passes it, with the unboxed Long call argument, to one
 * of two static methods: mode 0 selects c, and any other mode selects b.
 */
package androidx.compose.animation.core;

/**
 * Dispatches a Long argument to a SeekableTransitionState method selected by mode
 */
public final class h_2 implements kotlin.jvm.functions.Function1 {
    public final int mode;
    public final SeekableTransitionState state;

    public h_2(SeekableTransitionState state, int i) {
        this.mode = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // A null argument throws NullPointerException at longValue.
            case 0: return SeekableTransitionState.c(this.state, ((Long) obj).longValue());
            default: return SeekableTransitionState.b(this.state, ((Long) obj).longValue());
        }
    }
}
