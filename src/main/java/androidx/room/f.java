/*
 * RxJava Function that passes the stored source and the incoming value to RxRoom.Companion's g
 * when mode is 0 and to its e otherwise, returning that result.
 */
package androidx.room;

import io.reactivex.functions.Function;

public final class f implements Function {
    public final int mode;
    public final io.reactivex.internal.operators.maybe.b_2 source;

    public f(io.reactivex.internal.operators.maybe.b_2 source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        return switch (mode) {
            case 0 -> ((RxRoom.Companion) null).g(source, obj);
            default -> ((RxRoom.Companion) null).e(source, obj);
        };
    }
}
