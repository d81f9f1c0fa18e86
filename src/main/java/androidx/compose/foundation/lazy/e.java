/*
 * Maps an Integer index to the result of a LazyListIntervalContent call on the stored object.
 * classId 0 uses g and any other value uses e; a null index fails on unboxing before either call.
 */
package androidx.compose.foundation.lazy;

import kotlin.jvm.functions.Function1;

public final class e implements Function1 {
    public final int classId;
    public final Object delegate;

    public e(Object delegate, int classId) {
        this.classId = classId;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object index) {
        return this.classId != 0 ? LazyListIntervalContent.e(((Integer) index).intValue(), this.delegate) : LazyListIntervalContent.g(((Integer) index).intValue(), this.delegate);
    }
}
