/*
 * A Function2 over a Composer and a boxed Integer that calls one of four composable functions
 * again with a stored Function1 and int. Tags 0 to 2 pass both the stored and the incoming ints
 * through and return the target's result. The default branch computes flags from the stored int
 * with bit 0 set, ignores the incoming int and returns Unit.
 */
package androidx.activity.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import coil3.compose.SingletonImageLoadersKt;

import com.branotra.sm.compose.screen.orders.list.components.OrderListTimeSelectionLayoutKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class k implements Function2 {
    // selects which of the merged lambda bodies invoke runs
    public final int a;
    public final Function1 b;
    public final int c;

    public k(int i, int i2, Function1 function1) {
        this.a = i2;
        this.b = function1;
        this.c = i;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The cast and unboxing run before the switch, so obj2 must be an Integer for every tag.
        int intValue = ((Integer) obj2).intValue();
        switch (this.a) {
            case 0:
                return ReportDrawnKt.c(this.b, this.c, composer, intValue);
            case 1:
                return ReportDrawnKt.g(this.b, this.c, composer, intValue);
            case 2:
                return SingletonImageLoadersKt.a(this.b, this.c, composer, intValue);
            default:
                ((Integer) obj2).intValue();
                // With c equal to 4, updateChangedFlags receives 4 | 1 = 5; a c that already has
                // bit 0 set is passed unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.c | 1);
                OrderListTimeSelectionLayoutKt.OrderListTimeSelectionLayout(this.b, composer, updateChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
