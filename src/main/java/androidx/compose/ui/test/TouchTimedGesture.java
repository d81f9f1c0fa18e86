/*
 * Binds two longs into a Function1 that takes a TouchInjectionScope and passes start, end and the
 * scope to GestureScopeKt.e when mode is 0 or GestureScopeKt.u otherwise, returning that call's
 * result.
 */
package androidx.compose.ui.test;

import kotlin.jvm.functions.Function1;

public final class TouchTimedGesture implements Function1 {
    public final int mode;
    public final long end;
    public final long start;

    /**
     * The first long becomes start and the second end; both are forwarded in that order on every
     * invoke.
     */
    public TouchTimedGesture(long l, long l2, int n) {
        this.mode = n;

        this.start = l;
        this.end = l2;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            default: {
                Object object2;
                object2 = GestureScopeKt.u(this.start, this.end, (TouchInjectionScope)object);
                object = object2;
                break;
            }
            case 0: {
                Object object3;
                object3 = GestureScopeKt.e(this.start, this.end, (TouchInjectionScope)object);
                object = object3;
            }
        }
        return object;
    }
}
