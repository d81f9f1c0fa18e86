/*
 * Compose content function with two roles chosen by mode: mode 0 applies AppTheme and nests a
 * second GalneToContent with mode 1, which reads the fragment's current UI state and draws
 * GalneToScreen with a click callback. Both branches honour Compose's skip check and wrap their
 * work in a trace start and end pair.
 */
package com.branotra.sm.ui.foodfilterrestaurants;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.ui.food.FoodLambdaDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.galneto.ui.GalneToScreenKt;
import app.theme.ThemeKt;

public final class GalneToContent implements Function2 {

    public final int mode;

    public final GalneToFragment fragment;

    public GalneToContent(GalneToFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        int changed;
        Composer composer;
        composer = (Composer)param1;
        changed = ((Number)param2).intValue();
        // When the changed bits report no change and the composer allows skipping, the whole group
        // is skipped and nothing below runs.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (mode) {
            case 0:
                // Outer content: applies the theme around the screen content.
                if (ComposerKt.isTraceInProgress()) {
                    // Each traceEventStart is matched by a traceEventEnd after the body, both
                    // under the same tracing check.
                    ComposerKt.traceEventStart(1773905882, changed, -1, "com.branotra.sm.ui.foodfilterrestaurants.GalneToFragment.onCreateView.<anonymous>.<anonymous> (GalneToFragment.kt:55)");
                }
                // The mode 1 lambda goes through rememberComposableLambda, so the nested content
                // keeps its key across recompositions.
                ThemeKt.AppTheme(CompanyStore.CompanyType.YEMEK, false, ComposableLambdaKt.rememberComposableLambda(-660812854, true, new GalneToContent(fragment, 1), composer, 54), composer, 3126, 4);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
            default:
                // Inner content: renders the filter screen for the current state.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-660812854, changed, -1, "com.branotra.sm.ui.foodfilterrestaurants.GalneToFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (GalneToFragment.kt:59)");
                }
                // The state is read on each run of this branch and passed straight to
                // GalneToScreen.
                GalneToUiState value = (GalneToUiState) fragment.uiState.getValue();
                boolean changedInstance = composer.changedInstance(fragment);
                Object callback = composer.rememberedValue();
                // A FoodLambdaDispatcher is built only when the fragment instance changed or
                // nothing is remembered yet, so recompositions reuse one callback object.
                if (changedInstance || callback == Composer.Companion.getEmpty()) {
                    callback = new FoodLambdaDispatcher(fragment, 16);
                    composer.updateRememberedValue(callback);
                }
                GalneToScreenKt.GalneToScreen(value, (kotlin.jvm.functions.Function0) callback, null, composer, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
