/*
 * Wraps a stored Function3 as a Function4 taking a LazyItemScope, an Integer index, a Composer and
 * Integer change flags. It passes the delegate and those values to LazyListIntervalContent.f when
 * classId is 0, and to LazyListScope.c otherwise.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class f implements Function4 {
    public final int classId;
    public final Function3 delegate;

    public f(Function3 delegate, int classId) {
        this.classId = classId;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        // Both index and changed are unboxed, so either one being null throws before the delegate
        // is reached.
        if (this.classId != 0) {
            return LazyListScope.c(this.delegate, (LazyItemScope) scope, ((Integer) index).intValue(), (Composer) composer, ((Integer) changed).intValue());
        }
        return LazyListIntervalContent.f(this.delegate, (LazyItemScope) scope, ((Integer) index).intValue(), (Composer) composer, ((Integer) changed).intValue());
    }
}
