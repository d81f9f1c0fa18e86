/*
 * Restarts one of three composables that take an item list and a modifier, picked by classId: 0
 * draws ecoSystemCampaignBadges, 1 CampaignChipList, and any other value grid2x2Component. It
 * receives the Composer and an int whose value it reads but does not use, forwarding the stored
 * changed mask instead.
 */
package com.branotra.sm.compose.screen.campaigns.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.compose2.RecommendedProductsCardKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import orderdetail.components.CampaignChipComponents;

public final class ListContentDispatcher
        implements Function2 {
    public final int classId;
    public final List items;
    public final Modifier modifier;
    public final int changed;

    /**
     * classId comes last here, unlike ContentDispatcher where it is the second argument; since
     * both it and changed are ints, swapping them still compiles and changes which composable is
     * drawn.
     */
    public ListContentDispatcher(List items, Modifier modifier, int changed, int classId) {
        this.classId = classId;
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer;

        int classId = this.classId;
        $composer = (Composer) object;
        ((Number) object2).intValue();

        switch (classId) {
            case 0: {
                // The lowest bit is set to ask for the body to run regardless of changes, then
                // updateChangedFlags adapts the mask.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                EcoSystemCampaignCardKt.ecoSystemCampaignBadges(this.items, this.modifier, $composer, flags);
                break;
            }
            case 1: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CampaignChipComponents.CampaignChipList(this.items, this.modifier, $composer, flags);
                break;
            }
            default: {
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RecommendedProductsCardKt.grid2x2Component(this.items, this.modifier, $composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
