/*
 * Provides the two nested Compose content lambdas for the concept cart screen, chosen by action
 * code. Code 0 wraps the content in AppTheme for the company from the fragment's company store and
 * passes a remembered lambda that is a second instance with code 1. Code 1 collects the view
 * model's UI state and renders RecommendationConceptCartScreen with the user and two remembered
 * handlers. Each branch lets the composer skip its body when its inputs are unchanged.
 */
package com.branotra.sm.ui.recommendationconceptcart;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.branotra.sm.data.model.response.User;
import com.branotra.sm.util.ext.CommonExt;

import kotlinx.coroutines.flow.StateFlow;

import app.theme.ThemeKt;

import kotlin.Unit;

public final class ConceptCartContent implements kotlin.jvm.functions.Function2 {
    public final int action;
    public final RecommendationConceptCartFragment fragment;

    public ConceptCartContent(RecommendationConceptCartFragment recommendationConceptCartFragment, int action) {
        this.action = action;
        this.fragment = recommendationConceptCartFragment;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.action) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    // When the low two bits of changed equal 2 and the composer allows skipping,
                    // skipToGroupEnd keeps the previous output; in every other case the body runs.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            // Tracing is paired: every traceEventStart here is matched by
                            // traceEventEnd after the body.
                            ComposerKt.traceEventStart(990845758, changed, -1,
                                    "com.branotra.sm.ui.recommendationconceptcart.RecommendationConceptCartFragment.initComposable.<anonymous>.<anonymous> (RecommendationConceptCartFragment.kt:39)");
                        }
                        RecommendationConceptCartFragment fragment = this.fragment;
                        // The key given to rememberComposableLambda is the same number the inner
                        // branch uses for its trace event, and the lambda is a new
                        // ConceptCartContent with code 1 bound to the same fragment.
                        ThemeKt.AppTheme(fragment.getCompanyStore().getCompany(), false,
                                ComposableLambdaKt.rememberComposableLambda(1947567438, true, new ConceptCartContent(fragment, 1), composer, 54),
                                composer, 3072, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    RecommendationConceptCartFragment fragment = this.fragment;
                    xs.h_2 viewModel = fragment.viewModel;
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1947567438, changed, -1,
                                    "com.branotra.sm.ui.recommendationconceptcart.RecommendationConceptCartFragment.initComposable.<anonymous>.<anonymous>.<anonymous> (RecommendationConceptCartFragment.kt:40)");
                        }
                        // The three null arguments with mask 7 take the library defaults for
                        // lifecycle owner, minimum state and coroutine context; reading getValue
                        // makes the screen recompose when the state changes.
                        RecommendationConceptCartUiState uiState = (RecommendationConceptCartUiState) FlowExtKt.collectAsStateWithLifecycle(
                                (StateFlow) ((RecommendationConceptCartViewModel) viewModel.getValue()).uiState,
                                (LifecycleOwner) null, (Lifecycle.State) null, (kotlin.coroutines.CoroutineContext) null, composer, 0, 7).getValue();
                        boolean changedInstance = composer.changedInstance(fragment);
                        // rememberedValue reads composition slots in call order, so the action
                        // handler must be read before the impression handler; swapping these
                        // blocks would hand each one the other's stored object on recomposition.
                        Object actionHandler = composer.rememberedValue();
                        // A new handler is stored on first composition, when the slot holds the
                        // empty marker, or when the fragment instance changes.
                        if (changedInstance || actionHandler == Composer.Companion.getEmpty()) {
                            actionHandler = new ConceptCartImpressionHandler(fragment, 0);
                            composer.updateRememberedValue(actionHandler);
                        }
                        kotlin.jvm.functions.Function1 onAction = (kotlin.jvm.functions.Function1) actionHandler;
                        User user = CommonExt.getUser((RecommendationConceptCartViewModel) viewModel.getValue());
                        boolean changedInstanceForImpressions = composer.changedInstance(fragment);
                        Object impressionHandler = composer.rememberedValue();
                        if (changedInstanceForImpressions || impressionHandler == Composer.Companion.getEmpty()) {
                            // Code 1 gives the handler that logs impressions; code 0 above gives
                            // the one that launches the action coroutine.
                            impressionHandler = new ConceptCartImpressionHandler(fragment, 1);
                            composer.updateRememberedValue(impressionHandler);
                        }
                        RecommendationConceptCartComposable.RecommendationConceptCartScreen(uiState, onAction, user, (kotlin.jvm.functions.Function1) impressionHandler, null, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
