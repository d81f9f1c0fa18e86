/*
 * Captures the arguments of one StepNode call so Compose can run it again with the Composer it is
 * handed. The call order is step, isCompleted, index, isCurrent, expanded, which differs from
 * GoalStepItemLambda, where isCurrent comes before index.
 */
package com.branotra.sm.compose.screen.campaigns.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.branotra.sm.data.user.model.goals.GoalStep;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GoalStepLambda
        implements Function2 {
    public final GoalStep step;
    public final boolean isCompleted;
    public final int index;
    public final boolean isCurrent;
    public final boolean expanded;
    public final int changed;

    public GoalStepLambda(GoalStep step, boolean isCompleted, int index, boolean isCurrent, boolean expanded,
                          int changed) {
        this.step = step;
        this.isCompleted = isCompleted;
        this.index = index;
        this.isCurrent = isCurrent;
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Number) object2).intValue();
        // Same flag step as the other restart lambdas: the lowest bit is set to request a run,
        // then updateChangedFlags maps the mask for the callee.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CrossRetentionProgressBarKtKt.StepNode(this.step, this.isCompleted, this.index, this.isCurrent, this.expanded, composer, flags);
        return Unit.INSTANCE;
    }
}
