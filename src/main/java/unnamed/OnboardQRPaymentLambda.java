/*
 * Restart lambda that keeps the six StepItem arguments and the saved changed bits. On invoke it
 * passes them in stored order to StepItemKt.StepItem with the given composer, ignores the incoming
 * int and forces bit 0 before updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.welrorex.qrpaymentlib.presentation.feature.onboarding.OnboardQRPaymentStep;

import kotlin.Unit;

public final class OnboardQRPaymentLambda implements kotlin.jvm.functions.Function2 {
    public final int count;
    public final boolean enabled;
    public final boolean visible;
    public final OnboardQRPaymentStep step;
    public final boolean expanded;
    public final boolean loading;
    /**
     * Fixed at construction; for example, a saved value of 4 is sent as updateChangedFlags(5) on
     * every invoke.
     */
    public final int changed;

    public OnboardQRPaymentLambda(int count, boolean enabled, boolean visible, OnboardQRPaymentStep step, boolean expanded, boolean loading, int changed) {
        this.count = count;
        this.enabled = enabled;
        this.visible = visible;
        this.step = step;
        this.expanded = expanded;
        this.loading = loading;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object p1) {
        Composer composer = (Composer) $composer;
        ((Integer) p1).intValue();
        StepItemKt.StepItem(this.count, this.enabled, this.visible, this.step, this.expanded, this.loading, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
