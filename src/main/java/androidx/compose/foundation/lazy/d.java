/*
 * Defers one of two calls on a stored object until invoked. classId 0 passes it as a LazyListState
 * to LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1.a, and any other value passes it as a
 * State to LazyListItemProviderKt.a.
 */
package androidx.compose.foundation.lazy;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class d implements Function0 {
    public final int classId;
    public final Object delegate;

    public d(Object delegate, int classId) {
        this.classId = classId;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        return this.classId != 0 ? LazyListItemProviderKt.a((State) this.delegate) : LazyLayoutSemanticStateKt$LazyLayoutSemanticState$1.a((LazyListState) this.delegate);
    }
}
