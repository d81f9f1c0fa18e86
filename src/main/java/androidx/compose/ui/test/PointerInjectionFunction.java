/*
 * Binds two longs and a float into a Function1 that receives a Long and forwards it with them to
 * one of four pointer injection helpers, three from TouchInjectionScopeKt and one from
 * MouseInjectionScopeKt, chosen by mode.
 */
package androidx.compose.ui.test;

import kotlin.jvm.functions.Function1;

public final class PointerInjectionFunction implements Function1 {
    public final int mode;
    public final float scale;
    public final long origin;
    public final long delay;

    /**
     * Parameters arrive as origin, scale, delay, but each helper receives origin, delay, scale
     * followed by the argument, so reordering here changes which value each helper sees.
     */
    public PointerInjectionFunction(int n, long l, float f, long l2) {
        this.mode = n;

        this.origin = l;
        this.delay = l2;
        this.scale = f;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument is unboxed before the switch, so a null or non-Long input fails for every
        // mode before any helper runs.
        long longValue = (Long)object;
        switch (this.mode) {
            default: {
                Object object2;
                object2 = TouchInjectionScopeKt.c(this.origin, this.delay, this.scale, longValue);
                object = object2;
                break;
            }
            case 0: {
                Object object3;
                object3 = MouseInjectionScopeKt.a(this.origin, this.delay, this.scale, longValue);
                object = object3;
                break;
            }
            case 1: {
                Object object4;
                object4 = TouchInjectionScopeKt.b(this.origin, this.delay, this.scale, longValue);
                object = object4;
                break;
            }
            case 2: {
                Object object5;
                object5 = TouchInjectionScopeKt.d(this.origin, this.delay, this.scale, longValue);
                object = object5;
            }
        }
        return object;
    }
}
