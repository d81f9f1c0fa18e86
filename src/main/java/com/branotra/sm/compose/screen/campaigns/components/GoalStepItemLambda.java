/*
 * Captures the arguments of one FrequencyStepCircle call so Compose can run it again: invoke
 * forwards step, isCompleted, isCurrent and index, in that order, together with the Composer it
 * receives.
 */
package com.branotra.sm.compose.screen.campaigns.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.branotra.sm.data.user.model.goals.GoalStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GoalStepItemLambda
        implements Function2 {
    public final GoalStep step;
    public final boolean isCompleted;
    public final boolean isCurrent;
    public final int index;
    public final int changed;

    public GoalStepItemLambda(GoalStep step, boolean isCompleted, boolean isCurrent, int index, int changed) {
        this.step = step;
        this.isCompleted = isCompleted;
        this.isCurrent = isCurrent;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // The captured changed mask gets its lowest bit set, which asks for the body to run even
        // when nothing changed, then passes through updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CrossRetentionProgressBarKtKt.FrequencyStepCircle(this.step, this.isCompleted, this.isCurrent, this.index, composer, flags);
        return Unit.INSTANCE;
    }
}
