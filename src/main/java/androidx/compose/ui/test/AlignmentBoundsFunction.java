/*
 * Fits two unrelated calls to the two-argument Function2 shape. caseIndex picks the call and
 * target supplies each call's extra argument.
 */
package androidx.compose.ui.test;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function2;

public final class AlignmentBoundsFunction implements Function2 {
    public final int caseIndex;
    public final Object target;

    public AlignmentBoundsFunction(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int caseIndex = this.caseIndex;
        Object value = target;
        switch (caseIndex) {
            case 0:
                // A null second throws NullPointerException on unboxing. Any other index, negative
                // ones included, casts target to an AlignmentLine and first to a Density.
                return DeviceConfigurationOverride_androidKt$ForcedSize$1.a((Composer)first, ((Integer) ((Integer)second)).intValue(), (Function2)value);
            default:
                return BoundsAssertionsKt.a((AlignmentLine)value, (Density)first, (SemanticsNode)second);
        }
    }
}
