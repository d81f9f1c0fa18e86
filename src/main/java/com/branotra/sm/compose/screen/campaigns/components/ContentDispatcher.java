/*
 * Restarts one of seven list composables with the modifier, item list and click callback it
 * captured, choosing the target by classId. It is a two-argument function that receives the
 * Composer and an int; the int is read but its value is not used, and the stored changed mask is
 * forwarded instead.
 */
package com.branotra.sm.compose.screen.campaigns.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import app.rateorder.RateOrderReasonListKt;
import app.survey.ui.SurveyMultiSelectionComponents;
import app.survey.ui.SurveyRadioButtonReasonKt;
import app.ui.galneto.FilterItemRadioButtonListKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import orderdetail.components.BasketItemListKt;
import productlist.aggregations.AggregationListKt;

public final class ContentDispatcher
        implements Function2 {
    public final int classId;
    public final List items;
    public final Function1 onClick;
    public final Modifier modifier;
    /**
     * Changed-parameter mask captured from the first call; each restart ORs in the lowest bit and
     * runs it through updateChangedFlags before passing it on.
     */
    public final int changed;

    public ContentDispatcher(int changed, int classId, Modifier modifier, List items, Function1 onClick) {
        this.classId = classId;
        this.items = items;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Shorter form that fixes classId to 1, so invoke always restarts RateOrderReasonList.
     */
    public ContentDispatcher(Modifier modifier, List items, Function1 onClick, int changed) {
        this.classId = 1;
        this.modifier = modifier;
        this.items = items;
        this.onClick = onClick;
        this.changed = changed;
    }

    // Recomposes the list composable selected by classId.
    @Override
    public final Object invoke(Object object, Object object2) {
        int classId = this.classId;
        Composer $composer = (Composer) object;
        ((Number) object2).intValue();
        // Values 1 to 5 have their own case; 0 has an empty case that leaves the switch and
        // reaches the CampaignTypeChipRow call below; any other value, such as 6 or -1, goes to
        // default and draws FilterItemRadioButtonList.
        switch (classId) {
            default: {
                // The | 1 sets the lowest bit, which Compose reads as a request to run the body
                // even if no argument changed.
                FilterItemRadioButtonListKt.FilterItemRadioButtonList(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), $composer, this.modifier, this.items, this.onClick);
                return Unit.INSTANCE;
            }
            case 2: {
                SurveyMultiSelectionComponents.SurveyMultiSelectionReasonsList(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), $composer, this.modifier, this.items, this.onClick);
                return Unit.INSTANCE;
            }
            case 3: {
                SurveyRadioButtonReasonKt.SurveyRadioButtonReasonList(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), $composer, this.modifier, this.items, this.onClick);
                return Unit.INSTANCE;
            }
            case 4: {
                BasketItemListKt.basketItemList(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), $composer, this.modifier, this.items, this.onClick);
                return Unit.INSTANCE;
            }
            case 5: {
                AggregationListKt.AggregationList(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), $composer, this.modifier, this.items, this.onClick);
                return Unit.INSTANCE;
            }
            case 1: {
                RateOrderReasonListKt.RateOrderReasonList(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), $composer, this.modifier, this.items, this.onClick);
                return Unit.INSTANCE;
            }
            case 0:
        }
        CampaignTypeChips.CampaignTypeChipRow(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), $composer, this.modifier, this.items, this.onClick);
        return Unit.INSTANCE;
    }
}
