/*
 * Function0 bound to an xw.c value: invoke passes it to RouteSerializerKt.e when mode is 0,
 * otherwise to RouteSerializerKt.b, returning that result.
 */
package androidx.navigation.serialization;

import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    public final int mode;
    public final xw.c source;

    public a_2(xw.c source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return switch (mode) {
            case 0 -> RouteSerializerKt.e(source);
            default -> RouteSerializerKt.b(source);
        };
    }
}
