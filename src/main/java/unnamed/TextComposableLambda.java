/*
 * Restart lambda for composables that take a single string. It stores the text, the saved changed
 * bits and a kind tag, and invoke picks the target by kind. Kinds 0 to 11 each name a target, and
 * any other value falls through to FreeFoodBadge.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.checkout.DiscountListScreen;

import com.branotra.sm.compose.screen.campaigns.components.CrossRetentionCampaignViewKt;
import com.branotra.sm.compose.screen.orders.list.components.OrderListItemKt;
import com.branotra.sm.ui.recommendationconceptcart.RecommendationConceptCartComposable;
import com.welrorex.qrpaymentlib.presentation.feature.otpView.OtpViewKt;

import app.discount.FoodDiscountSuggestionCardKt;
import app.discount.FoodDiscountSuggestionPagerKt;

import kotlin.Unit;

public final class TextComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * 0 to 11 select a case; any other int, including a negative one, reaches the default.
     */
    public final int kind;
    /**
     * Passed unchanged as the only data argument to every target.
     */
    public final String text;
    /**
     * Saved $changed bits; every case except 9 and 10 forces bit 0 before updateChangedFlags,
     * while those two pass the bits as they are.
     */
    public final int changed;

    /**
     * Kind is stored unchecked; for example, new TextComposableLambda(title, 0, 5) calls
     * OrderItemTitle(title, composer, updateChangedFlags(1)).
     */
    public TextComposableLambda(String text, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Most cases drop the incoming int, set the force bit with changed | 1 and always return
        // Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                StepItem.CompletedContents(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                DiscountListScreen.DiscountTitle(this.text, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Cases 2 to 4 share CrossRetentionCampaignViewKt and differ only in which text
                // composable they call.
                CrossRetentionCampaignViewKt.CampaignTitle(this.text, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CrossRetentionCampaignViewKt.CampaignDescription(this.text, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CrossRetentionCampaignViewKt.CampaignSubtitle(this.text, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OrderListItemKt.OrderItemTitle(this.text, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OrderListItemKt.OrderItemSubtitle(this.text, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RecommendationConceptCartComposable.RecommendationTitle(this.text, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RecommendationConceptCartComposable.RecommendationSubtitle(this.text, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 9:
                // Cases 9 and 10 forward the incoming int and the saved bits to OtpViewKt and
                // return its result rather than Unit.INSTANCE.
                return OtpViewKt.invokeOTPDescription(this.text, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 10:
                return OtpViewKt.invokeOTPHeader(this.text, this.changed, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 11:
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FoodDiscountSuggestionCardKt.foodDiscountSuggestionCardTitle(this.text, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Covers kind 12 and every value outside 0 to 11.
            default:
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FoodDiscountSuggestionPagerKt.FreeFoodBadge(this.text, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
