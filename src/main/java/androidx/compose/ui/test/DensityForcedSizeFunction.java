/*
 * Keeps a packed long, a content object and a case index, then forwards them with the two invoke
 * arguments to one of three static calls.
 */
package androidx.compose.ui.test;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function2;

public final class DensityForcedSizeFunction implements Function2 {
    public final int caseIndex;
    public final long packedSize;
    public final Object content;

    /**
     * content must be a Function2 for cases 0 and 1 and a Modifier for any other index. Nothing
     * checks this until invoke casts it.
     */
    public DensityForcedSizeFunction(int caseIndex, long packedSize, Object content) {
        this.caseIndex = caseIndex;
        this.packedSize = packedSize;
        this.content = content;
    }

    // Always selects the composable branch.
    public DensityForcedSizeFunction(Function2 content, long packedSize) {
        this.caseIndex = 1;
        this.content = content;
        this.packedSize = packedSize;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int caseIndex = this.caseIndex;
        long size = packedSize;
        Object target = content;
        switch (caseIndex) {
            case 0:
                // Only this case takes a SubcomposeMeasureScope and Constraints. The other cases
                // take a Composer and a boxed Integer, which throws NullPointerException if null.
                return DensityForcedSizeKt.d(size, (Function2)target, (SubcomposeMeasureScope)first, (Constraints)second);
            case 1:
                return DensityForcedSizeKt.g(size, (Function2)target, (Composer)first, ((Integer) ((Integer)second)).intValue());
            default:
                return AndroidCursorHandle_androidKt.b(size, (Modifier)target, (Composer)first, ((Integer) ((Integer)second)).intValue());
        }
    }
}
