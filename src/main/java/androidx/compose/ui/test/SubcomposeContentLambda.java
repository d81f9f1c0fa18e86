/*
 * Adapts a composable call to Function2 by capturing a measure scope, constraints, a packed long
 * and content, then passing them with the Composer and the int received at invoke time to
 * DensityForcedSizeKt.c.
 */
package androidx.compose.ui.test;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;

public final class SubcomposeContentLambda
implements Function2 {
    public final SubcomposeMeasureScope scope;
    public final Constraints constraints;
    public final long packedSize;
    public final Function2 content;

    public SubcomposeContentLambda(long l, Function2 function2, SubcomposeMeasureScope subcomposeMeasureScope, Constraints constraints) {
        this.scope = subcomposeMeasureScope;
        this.constraints = constraints;
        this.packedSize = l;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The second argument is unboxed from Integer, so a null there throws NullPointerException
        // before the call.
        int n = (Integer)object2;
        object = DensityForcedSizeKt.c(this.scope, this.constraints, this.packedSize, this.content, (Composer)object, n);
        return object;
    }
}
