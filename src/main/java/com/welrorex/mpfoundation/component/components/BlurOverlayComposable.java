package com.welrorex.mpfoundation.component.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import onboarding.OnboardingComposablesKt;

import kotlin.Unit;

/**
 * One Function2 implementation for two restart lambdas. The constructor picks the mode, and each mode
 * reads the same fields in its own order.
 */
public final class BlurOverlayComposable implements Function2 {
    // Selects which composable invoke() restarts
    public final int mode;
    public final int blurRadius;
    public final int index;
    public final Modifier modifier;
    public final int changed;

    /**
     * Mode 0 stores arguments for recomposeBlurOverlay. The third argument lands in index and the
     * fourth in changed.
     */
    public BlurOverlayComposable(int radius, Modifier modifier, int changed, int stepIndex) {
        this.mode = 0;
        this.blurRadius = radius;
        this.modifier = modifier;
        this.index = changed;
        this.changed = stepIndex;
    }

    public BlurOverlayComposable(int changed, int stepIndex, Modifier modifier, int imageRes) {
        this.mode = 1;
        this.blurRadius = changed;
        this.index = stepIndex;
        this.modifier = modifier;
        this.changed = imageRes;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // Restarts BlurOverlay(logoResId, modifier): index holds its $changed flags, changed its $default mask.
                BlurOverlayKt.BlurOverlay(blurRadius, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(index | 1), this.changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // Mode 1 ORs 1 into the stored flags before updateChangedFlags. Mode 0 passes the
                // stored flags on unmodified.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OnboardingComposablesKt.preferenceHeader(blurRadius, modifier, composer, index, updatedChanged);
                // preferenceHeader's own result is not forwarded, so this branch always returns
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            }
        }
    }
}
