/*
 * Supplies two nested composable bodies for the home screen's recommendation section. The kind 0
 * body applies AppTheme for the fragment's current company, and its content is a kind 1 instance
 * that builds two click callbacks and renders GartaRoRecommendationSection with the shared state
 * pair. Each body may skip when the change flags allow, traces only while tracing is in progress,
 * and returns Unit.
 */
package com.branotra.sm.ui.home.fragment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.theme.ThemeKt;
import app.mibemex.GartaRoRecommendationSectionKt;

public final class AiRecommendationComposable implements kotlin.jvm.functions.Function2 {
    // 0 wraps the section in the app theme, 1 renders the section itself
    public final int kind;
    public final HomeFragment fragment;
    public final kotlin.Pair state;

    /**
     * The two constructors differ only in argument order: (Pair, HomeFragment) makes kind 1 and
     * (HomeFragment, Pair) makes kind 0, so swapping the arguments changes which body runs.
     */
    public AiRecommendationComposable(kotlin.Pair pair, HomeFragment homeFragment) {
        this.kind = 1;
        this.state = pair;
        this.fragment = homeFragment;
    }

    public AiRecommendationComposable(HomeFragment homeFragment, kotlin.Pair pair) {
        this.kind = 0;
        this.fragment = homeFragment;
        this.state = pair;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // shouldExecute receives whether the low two bits of the flags differ from 2, plus
                // the lowest bit. For example, flags 2 give (false, 0), which lets the composer
                // skip to the group end and keep its previous output.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(75033608, intValue, -1, "com.branotra.sm.ui.home.fragment.ui.HomeFragment.renderComposeAIRecommendationSection.<anonymous>.<anonymous> (HomeFragment.kt:3127)");
                    }
                    HomeFragment homeFragment = this.fragment;
                    // The content is built with the (state, fragment) constructor, so it is kind
                    // 1, and its rememberComposableLambda key 1982729208 matches the trace key
                    // used in that body.
                    ThemeKt.AppTheme(homeFragment.getCompanyStore().getCompany(), false, ComposableLambdaKt.rememberComposableLambda(1982729208, true, new AiRecommendationComposable(this.state, homeFragment), composer, 54), composer, 3072, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1982729208, intValue2, -1, "com.branotra.sm.ui.home.fragment.ui.HomeFragment.renderComposeAIRecommendationSection.<anonymous>.<anonymous>.<anonymous> (HomeFragment.kt:3128)");
                    }
                    HomeFragment homeFragment2 = this.fragment;
                    // Each callback is rebuilt only when the fragment instance has changed or the
                    // slot is still empty. Remembered slots are read by position, so these two
                    // reads must keep their order to match the same slots across recompositions.
                    boolean changedInstance = composer2.changedInstance(homeFragment2);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new HomeActionHandler(homeFragment2, 6);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) rememberedValue;
                    boolean changedInstance2 = composer2.changedInstance(homeFragment2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new HomeActionHandler(homeFragment2, 7);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    // The code 6 handler goes in as the first callback and the code 7 handler as
                    // the second, next to the state pair, with null as the fourth argument.
                    GartaRoRecommendationSectionKt.GartaRoRecommendationSection(this.state, function0, (kotlin.jvm.functions.Function0) rememberedValue2, null, composer2, 0, 8);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
