/*
 * Restart lambda for two-string composables. It keeps both strings, the saved changed bits and a
 * kind, and invoke calls one of three targets with first, second, the composer and the forced,
 * updated bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.discount.FoodDiscountSuggestionPagerKt;

import com.branotra.sm.compose.screen.campaigns.components.EcoSystemCampaignCardKt;

import kotlin.Unit;

public final class TwoTextComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 and 1 choose a case; any other value reaches FreeFoodItemImage.
     */
    public final int kind;
    public final String first;
    public final String second;
    public final int changed;

    /**
     * Example: new TwoTextComposableLambda(a, b, 8, 1) calls DiscountCard(a, b, composer,
     * updateChangedFlags(9)).
     */
    public TwoTextComposableLambda(String first, String second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The incoming int is ignored in all three branches; the saved bits are forced with | 1
        // before updateChangedFlags.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StepItemKt.NotCompletedContents(this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                EcoSystemCampaignCardKt.DiscountCard(this.first, this.second, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FoodDiscountSuggestionPagerKt.FreeFoodItemImage(this.first, this.second, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        // Every case breaks to here, so the result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
