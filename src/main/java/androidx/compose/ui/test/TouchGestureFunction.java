/*
 * Binds two floats and a long into a Function1 that receives a TouchInjectionScope and forwards x,
 * y, duration and the scope to one of four GestureScopeKt calls: b for mode 0, o for 1, g for 2
 * and w for every other mode.
 */
package androidx.compose.ui.test;

import kotlin.jvm.functions.Function1;

public final class TouchGestureFunction implements Function1 {
    public final int mode;
    public final long duration;
    public final float x;
    public final float y;

    /**
     * The mode is the last constructor argument; x and y keep their order and reach each call
     * before the long.
     */
    public TouchGestureFunction(float f, float f2, long l, int n) {
        this.mode = n;

        this.x = f;
        this.y = f2;
        this.duration = l;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            default: {
                Object object2;
                object2 = GestureScopeKt.w(this.x, this.y, this.duration, (TouchInjectionScope)object);
                object = object2;
                break;
            }
            case 0: {
                Object object3;
                object3 = GestureScopeKt.b(this.x, this.y, this.duration, (TouchInjectionScope)object);
                object = object3;
                break;
            }
            case 1: {
                Object object4;
                object4 = GestureScopeKt.o(this.x, this.y, this.duration, (TouchInjectionScope)object);
                object = object4;
                break;
            }
            case 2: {
                Object object5;
                object5 = GestureScopeKt.g(this.x, this.y, this.duration, (TouchInjectionScope)object);
                object = object5;
            }
        }
        return object;
    }
}
