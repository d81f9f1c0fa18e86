/*
 * A capture-free Function1 whose invoke casts its argument and forwards it: tag 0 treats it as a
 * Function0 for ReportDrawnComposition.a, and any other tag as a CompositionLocalAccessorScope for
 * LocalActivityKt.a.
 */
package androidx.activity.compose;

import androidx.compose.runtime.CompositionLocalAccessorScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class i implements Function1 {
    // selects which of the merged lambda bodies invoke runs
    public final int a;

    public i(int i) {
        this.a = i;
    }

    @Override
    // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                return ReportDrawnComposition.a((Function0) obj);
            default:
                return LocalActivityKt.a((CompositionLocalAccessorScope) obj);
        }
    }
}
