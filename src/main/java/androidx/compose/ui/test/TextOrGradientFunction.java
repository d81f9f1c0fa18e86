package androidx.compose.ui.test;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.welrorex.mpfoundation.component.background.GradientBackgroundViewKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

/**
 * Dispatches on caseIndex. 0 passes the argument to TextActionsKt.g as a Function3. Any
 * other value draws gradient circles into a DrawScope. The argument must match the chosen branch
 * or the cast throws.
 */
public final class TextOrGradientFunction implements Function1 {
    public final int caseIndex;
    public final long packedValue;
    public final boolean enabled;

    public TextOrGradientFunction(long packedValue, boolean enabled, int caseIndex) {
        this.caseIndex = caseIndex;
        this.packedValue = packedValue;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object argument) {
        int caseIndex = this.caseIndex;
        Object enabledValue = enabled;
        long value = packedValue;
        switch (caseIndex) {
            case 0:
                return TextActionsKt.g(value, ((Boolean) enabledValue).booleanValue(), (Function3)argument);
            default:
                return GradientBackgroundViewKt.invokeGradientCircles(value, ((Boolean) enabledValue).booleanValue(), (DrawScope)argument);
        }
    }
}
