/*
 * Replays a CompanyLogoCard call with the single int it captured, using the Composer it is given
 * and the stored changed mask with its lowest bit set, which asks Compose to run the body rather
 * than skip it.
 */
package com.branotra.sm.compose.screen.campaigns.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamLambda
        implements Function2 {
    public final int param;
    public final int changed;

    public ParamLambda(int param, int changed) {
        this.param = param;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer = (Composer) object;
        ((Number) object2).intValue();
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CrossRetentionCampaignViewKtKt.CompanyLogoCard(this.param, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
