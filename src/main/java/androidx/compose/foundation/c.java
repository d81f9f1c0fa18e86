/*
 * Captures a long, an int and two booleans, and when invoked with a SurfaceView passes them with
 * the view to a static helper in AndroidExternalSurface_androidKt.
 */
package androidx.compose.foundation;

import android.view.SurfaceView;

import kotlin.jvm.functions.Function1;

public final class c implements Function1 {
    public final long a;
    public final boolean b;
    public final int c;
    public final boolean d;

    /**
     * The constructor's parameter order (int, flag, long, flag) differs from the call order a, b,
     * c, d in invoke, so the two must be kept in step when fields change.
     */
    public c(int intValue, boolean enabledFlag, long longValue, boolean drawFlag) {
        this.a = longValue;
        this.b = enabledFlag;
        this.c = intValue;
        this.d = drawFlag;
    }

    @Override
    public final Object invoke(Object obj) {
        return AndroidExternalSurface_androidKt.g(this.a, this.b, this.c, this.d, (SurfaceView) obj);
    }
}
