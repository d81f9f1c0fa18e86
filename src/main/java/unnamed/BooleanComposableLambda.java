/*
 * Restart lambda that calls StepItemKt.StepIndexItem again with the captured enabled flag, value
 * and saved changed bits, using the composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class BooleanComposableLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final int value;
    public final int changed;

    public BooleanComposableLambda(boolean enabled, int value, int changed) {
        this.enabled = enabled;
        this.value = value;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // With changed 6 the call gets updateChangedFlags(7); the int handed to invoke is read and
        // then dropped.
        StepItemKt.StepIndexItem(this.enabled, this.value, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
