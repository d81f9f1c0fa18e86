/*
 * Captures a target, a second object and two long values so one of two time-range calls can run
 * later through Function0. Each constructor sets the mode itself, so the pairing of target type
 * and mode is fixed by which constructor is used.
 */
package androidx.compose.ui.test;

import androidx.compose.animation.core.Animation;
import androidx.compose.ui.tooling.animation.clock.Utils_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class DeferredClockAction implements Function0 {
    public final int mode;
    public final long endNanos;
    public final long startNanos;
    public final Object target;
    public final Object block;

    /**
     * Mode 0: the target is a test clock and block a Function0, passed on with the two longs in
     * start, end order.
     */
    public DeferredClockAction(AbstractMainTestClock abstractMainTestClock, Function0 function0, long l, long l2) {
        this.mode = 0;

        this.target = abstractMainTestClock;
        this.block = function0;
        this.startNanos = l;
        this.endNanos = l2;
    }

    /**
     * Mode 1: the target is an Animation and block a Lazy; invoke reaches this pairing through the
     * default branch.
     */
    public DeferredClockAction(Animation animation, long l, long l2, Lazy lazyValue) {
        this.mode = 1;

        this.target = animation;
        this.startNanos = l;
        this.endNanos = l2;
        this.block = lazyValue;
    }

    @Override
    public final Object invoke() {
        Object object;
        switch (this.mode) {
            default: {
                object = Utils_androidKt.c((Animation)this.target, this.startNanos, this.endNanos, (Lazy)this.block);
                break;
            }
            case 0: {
                object = AbstractMainTestClock.c((AbstractMainTestClock)this.target, (Function0)this.block, this.startNanos, this.endNanos);
            }
        }
        return object;
    }
}
