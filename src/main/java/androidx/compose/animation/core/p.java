/*
 * Holds five captured values, a changed mask and a mode, and when invoked with a Composer and an
 * Integer calls one of nine composables or helpers with all five values. Branches 0 to 7 are
 * explicit, and every other mode falls to the preference screen. In each branch the callee
 * receives the values in the same order they were given to whichever constructor built the
 * instance, although the fields are named in a different order. The types each callee needs are
 * enforced only by casts inside invoke.
 */
package androidx.compose.animation.core;

import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import app.sortorder.SortOrderScreenKt;

import com.branotra.sm.compose.screen.campaigns.components.EcoSystemCampaignCardKt;
import com.branotra.sm.compose.screen.campaigns.components.UserCampaignListKt;
import com.branotra.sm.data.model.response.User;
import com.branotra.sm.data.model.response.campaign.EcoSystemCampaign;
import com.branotra.sm.data.model.response.product.SortCriteria;
import com.branotra.sm.ui.campaigns.CampaignsFragment;
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceUiModel;
import com.branotra.sm.ui.recommendationconceptcart.RecommendationConceptCartComposable;
import com.branotra.sm.ui.recommendationconceptcart.RecommendationConceptCartUiState;

import sortmodel.SortOrderState;

import onboarding.MacroOnboardingPreferenceScreen;

import java.util.List;

import kotlin.Unit;

/**
 * Two-argument composable dispatch over five captured values, selected by mode
 */
public final class p implements kotlin.jvm.functions.Function2 {
    /**
     * Receiver in mode 5 and first argument elsewhere; its type differs in every branch, from a
     * Transition to a List.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * The seven-argument constructor fills this from its second parameter, not its fourth, and
     * every branch except mode 2 passes it as the callee's second argument.
     */
    public final Object fourth;
    public final Object fifth;
    /**
     * Stored raw; modes 0 to 2 forward it untouched while the others set bit 0, so a mask of 8
     * reaches them as 9.
     */
    public final int changed;
    public final int mode;

    /**
     * Parameters map as mf to first, ms to fourth, fs to second, es to third and ss to fifth.
     * Every branch except mode 2 calls in the order first, fourth, second, third, fifth, so the
     * callee sees mf, ms, fs, es, ss in that sequence. changes comes before modes, and since both
     * are int a swap compiles unnoticed.
     */
    public p(Object mf, Object ms, Object fs, Object es, Object ss, int changes, int modes) {
        this.mode = modes;
        this.first = mf;
        this.fourth = ms;
        this.second = fs;
        this.third = es;
        this.fifth = ss;
        this.changed = changes;
    }

    // Used for the ComposableLambdaImpl case (mode 2)
    public p(ComposableLambdaImpl lambda, Object second, Object third, Object fourth, Object fifth, int changes) {
        // Each parameter goes to the field of its own position, matching the call order of case 2,
        // so this constructor also delivers values to the callee in argument order. Building mode
        // 2 with the seven-argument constructor instead would reorder the second to fourth values.
        this.mode = 2;
        this.first = lambda;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changes;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Modes 0 to 2 return the callee's result, passing the raw changed mask and arg2 as
        // Integer. Modes 3 and above ignore arg2, set the lowest bit of changed and return Unit.INSTANCE.
        switch (this.mode) {
            // second and third go through uncast as Object; only fifth must be a
            // FiniteAnimationSpec.
            case 0: return TransitionKt.b(
                    (Transition) this.first,
                    (Transition.TransitionAnimationState) this.fourth,
                    this.second,
                    this.third,
                    (FiniteAnimationSpec) this.fifth,
                    this.changed,
                    (Composer) arg1,
                    (Integer) arg2
            );

            // All five captured values must be Function2 instances here.
            case 1: return ListItemKt.b(
                    (kotlin.jvm.functions.Function2) this.first,
                    (kotlin.jvm.functions.Function2) this.fourth,
                    (kotlin.jvm.functions.Function2) this.second,
                    (kotlin.jvm.functions.Function2) this.third,
                    (kotlin.jvm.functions.Function2) this.fifth,
                    this.changed,
                    (Composer) arg1,
                    (Integer) arg2
            );

            case 2: return ComposableLambdaImpl.n(
                    (ComposableLambdaImpl) this.first,
                    this.second,
                    this.third,
                    this.fourth,
                    this.fifth,
                    this.changed,
                    (Composer) arg1,
                    (Integer) arg2
            );

            case 3: EcoSystemCampaignCardKt.ecoSystemCampaignCard(
                    (EcoSystemCampaign) this.first,
                    (kotlin.jvm.functions.Function1) this.fourth,
                    (Modifier) this.second,
                    (String) this.third,
                    (String) this.fifth,
                    (Composer) arg1,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
            );
            return Unit.INSTANCE;

            case 4: UserCampaignListKt.UserCampaignList(
                    (List) this.first,
                    (kotlin.jvm.functions.Function1) this.fourth,
                    (kotlin.jvm.functions.Function1) this.second,
                    (kotlin.jvm.functions.Function1) this.third,
                    (Modifier) this.fifth,
                    (Composer) arg1,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
            );
            return Unit.INSTANCE;

            // first is the receiver of the call rather than an argument, so only four captured
            // values become parameters.
            case 5: ((CampaignsFragment) this.first).CampaignsContent(
                    (EcoSystemCampaign) this.fourth,
                    (List) this.second,
                    (List) this.third,
                    (Modifier) this.fifth,
                    (Composer) arg1,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
            );
            return Unit.INSTANCE;

            case 6: RecommendationConceptCartComposable.RecommendationConceptCartScreen(
                    (RecommendationConceptCartUiState) this.first,
                    (kotlin.jvm.functions.Function1) this.fourth,
                    (User) this.second,
                    (kotlin.jvm.functions.Function1) this.third,
                    (Modifier) this.fifth,
                    (Composer) arg1,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
            );
            return Unit.INSTANCE;

            // third must be a Function0 while second is a Function1; mixing them up at
            // construction throws ClassCastException here.
            case 7: SortOrderScreenKt.SortOrderScreen(
                    (SortOrderState) this.first,
                    (SortCriteria) this.fourth,
                    (kotlin.jvm.functions.Function1) this.second,
                    (kotlin.jvm.functions.Function0) this.third,
                    (Modifier) this.fifth,
                    (Composer) arg1,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
            );
            return Unit.INSTANCE;

            // Taken for mode 8 and for every value outside 0 to 7, including negatives.
            default : MacroOnboardingPreferenceScreen.PreferenceScreen(
                    (PreferenceUiModel) this.first,
                    (kotlin.jvm.functions.Function1) this.fourth,
                    (kotlin.jvm.functions.Function0) this.second,
                    (kotlin.jvm.functions.Function0) this.third,
                    (kotlin.jvm.functions.Function0) this.fifth,
                    (Composer) arg1,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)
            );
            // The screen's result is discarded and Unit.INSTANCE is returned, as in modes 3 to 7.
            return Unit.INSTANCE;
        }
    }
}
