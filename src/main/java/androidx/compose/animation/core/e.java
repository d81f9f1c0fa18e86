package androidx.compose.animation.core;

import kotlinx.coroutines.CoroutineScope;

/**
 * No-argument dispatch selected by mode
 */
public final class e implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final Object target;

    public e(final Object target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Mode 0 needs a CoroutineScope target and every other mode a SeekableTransitionState. A mismatch
        // throws ClassCastException.
        switch (this.mode) {
            case 0: return InfiniteTransition$run$1$1.f((CoroutineScope) this.target);
            default: return SeekableTransitionState.a((SeekableTransitionState) this.target);
        }
    }
}
