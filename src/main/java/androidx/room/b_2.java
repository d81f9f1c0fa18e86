/*
 * Function0 holding an InvalidationTracker; invoke passes it to InvalidationTracker.c for mode 0,
 * InvalidationTracker.a for mode 1 and InvalidationTracker.b for any other mode, returning that
 * call's result.
 */
package androidx.room;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    public final int mode;
    public final InvalidationTracker tracker;

    public b_2(InvalidationTracker tracker, int mode) {
        this.mode = mode;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke() {
        return switch (mode) {
            case 0 -> InvalidationTracker.c(tracker);
            case 1 -> InvalidationTracker.a(tracker);
            default -> InvalidationTracker.b(tracker);
        };
    }
}
