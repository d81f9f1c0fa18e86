/*
 * Restarts one of eight small composables that each take a modifier and changed flags. A fixed
 * kind chooses which one to call. The composer hands invoke a fresh Composer and changed value on
 * each recomposition, and the stored modifier and changed value are reused every time.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.branotra.sm.compose.common.badge.GlobalCouponBadgeKt;
import com.branotra.sm.compose.screen.campaigns.components.CampaignComponents;
import com.branotra.sm.compose.screen.campaigns.components.EcoSystemCampaignCardKt;

import notification.NotificationCardComponentKt;
import app.survey.ui.SurveyEmbeddedThanksKt;
import app.gartaro.GartaRoLoadingScreens;
import kotlin.Unit;

public final class FoodFlowCollector implements kotlin.jvm.functions.Function2 {
    /**
     * Chosen by the last constructor argument. Kind 7 and every value outside 0 to 6 select the
     * loading screen.
     */
    public final int kind;
    public final Modifier modifier;
    public final int changed;

    public FoodFlowCollector(Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // Unboxing here throws NullPointerException on a null changed argument before any branch
        // runs, so the later getClass checks never meet null.
        int intValue = ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Every branch except kind 1 ignores the live changed value and passes the stored
                // one, with its lowest bit forced on, through updateChangedFlags.
                int deleteFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Integer) changedArg).getClass();
                AccountDeleteViewModel.Content(this.modifier, composer, deleteFlags);
                return Unit.INSTANCE;
            case 1:
                // Kind 1 differs: it passes the raw stored changed value and the live one, and
                // returns whatever BoxKt.a returns.
                return BoxKt.a(this.modifier, this.changed, composer, intValue);
            case 2:
                int couponBadgeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Integer) changedArg).getClass();
                GlobalCouponBadgeKt.GlobalCouponBadge(this.modifier, composer, couponBadgeFlags);
                return Unit.INSTANCE;
            case 3:
                int ecoBadgeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Integer) changedArg).getClass();
                EcoSystemCampaignCardKt.uncompletedEcoSystemBadge(this.modifier, composer, ecoBadgeFlags);
                return Unit.INSTANCE;
            case 4:
                int usedBadgeFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Integer) changedArg).getClass();
                CampaignComponents.CampaignUsedBadge(this.modifier, composer, usedBadgeFlags);
                return Unit.INSTANCE;
            case 5:
                int thanksFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Integer) changedArg).getClass();
                SurveyEmbeddedThanksKt.SurveyEmbeddedThanks(this.modifier, composer, thanksFlags);
                return Unit.INSTANCE;
            case 6:
                int stackCardFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Integer) changedArg).getClass();
                NotificationCardComponentKt.bottomStackCard(this.modifier, composer, stackCardFlags);
                return Unit.INSTANCE;
            default:
                int loadingFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ((Integer) changedArg).getClass();
                // Reached for kind 7 and for any other value not listed above.
                GartaRoLoadingScreens.GartaRoRecipeLoadingScreen(this.modifier, composer, loadingFlags);
                return Unit.INSTANCE;
        }
    }
}
