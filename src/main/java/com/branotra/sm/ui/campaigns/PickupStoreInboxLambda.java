/*
 * Builds the pickup store inbox screen in Compose. Branch 0 wraps the content in AppTheme for the
 * fragment's company and passes in a remembered branch-1 lambda. Branch 1 collects the view
 * model's coupon state and lays out PickupStoreInbox inside a padded Box. Both branches skip their
 * body when shouldExecute declines, and they emit trace events only while tracing is active. The
 * coupon state flows from the view model into PickupStoreInbox, together with a callback built
 * from CheckoutCallbackHandler for the fragment.
 */
package com.branotra.sm.ui.campaigns;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.branotra.sm.data.checkout.domain.CheckoutCallbackHandler;
import kotlinx.coroutines.flow.StateFlow;
import app.theme.AppThemeKt;
import app.theme.Dimens;

// Composable content of PickupStoreInboxFragment; id selects the themed wrapper (0) or the inbox box (other).
public final class PickupStoreInboxLambda implements kotlin.jvm.functions.Function2 {
    public final int id;
    public final PickupStoreInboxFragment fragment;

    public PickupStoreInboxLambda(PickupStoreInboxFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final int intValue;

        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Composer composer;
        switch (id) {
            case 0:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // The first argument is true unless the low two bits of the flags equal 2, e.g.
                // flags 2 give false and 3 give true; if shouldExecute declines, the group is
                // skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(278352966, intValue, -1, "com.branotra.sm.ui.campaigns.PickupStoreInboxFragment.initComposable.<anonymous>.<anonymous> (PickupStoreInboxFragment.kt:62)");
                    }
                    // rememberComposableLambda keeps the branch-1 lambda under key 923615830
                    // across recompositions, the same key branch 1 uses for its trace.
                    AppThemeKt.AppTheme(fragment.getCompanyStore().getCompany(), false, ComposableLambdaKt.rememberComposableLambda(923615830, true, new PickupStoreInboxLambda(fragment, 1), composer, 54), composer, 3072, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping keeps this group's previous output without running its body.
                    composer.skipToGroupEnd();
                }

                return unit;
            default:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(923615830, intValue, -1, "com.branotra.sm.ui.campaigns.PickupStoreInboxFragment.initComposable.<anonymous>.<anonymous>.<anonymous> (PickupStoreInboxFragment.kt:63)");
                    }

                    // couponsState is collected as lifecycle-aware Compose state, and its value is
                    // read below during composition, so each new coupon state recomposes this
                    // branch.
                    State collectAsStateWithLifecycle = FlowExtKt.collectAsStateWithLifecycle((StateFlow) ((PickupStoreViewModel2) this.fragment.viewModel.getValue()).couponsState, (LifecycleOwner) null, (Lifecycle.State) null, (kotlin.coroutines.CoroutineContext) null, composer, 0, 7);
                    Modifier padding = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dimens.INSTANCE.getScreenPadding());
                    Alignment topStart = Alignment.Companion.getTopStart();
                    MeasurePolicy maybeCachedBoxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    // The composite key hash, the composition locals and the padded modifier are
                    // captured before the node starts, so they can be written into it below.
                    int currentCompositeKeyHashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                    CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializeModifier = ComposedModifierKt.materializeModifier(composer, padding);
                    ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                    kotlin.jvm.functions.Function0 constructor = companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                    }

                    composer.startReusableNode();
                    // While inserting, a new layout node is built from the ComposeUiNode
                    // constructor; on recomposition the existing node is reused. startReusableNode
                    // must come before either call, and endNode closes the node.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    Composer nodeComposer = Updater.constructor_impl(composer);
                    androidx.compose.animation.Outlines.w(companion, nodeComposer, maybeCachedBoxMeasurePolicy, nodeComposer, currentCompositionLocalMap);
                    // The padded modifier materialized above is written into the node through
                    // Updater.set_impl.
                    Updater.set_impl(nodeComposer, materializeModifier, androidx.compose.animation.Outlines.s(companion, nodeComposer, currentCompositeKeyHashCode, nodeComposer));
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    final PickupStoreInboxFragment pickupStoreInboxFragment = this.fragment;

                    PickupStoreUiState uiState = (PickupStoreUiState) collectAsStateWithLifecycle.getValue();
                    boolean changedInstance = composer.changedInstance(pickupStoreInboxFragment);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is recreated only when the fragment instance changed or nothing
                    // was remembered yet; otherwise the same handler is reused, so
                    // PickupStoreInbox receives a stable function.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CheckoutCallbackHandler(pickupStoreInboxFragment, 26);
                        composer.updateRememberedValue(rememberedValue);
                    }

                    PickupStoreInboxComposableKt.PickupStoreInbox(uiState, (kotlin.jvm.functions.Function1) rememberedValue, composer, 0);
                    // Closing the node here makes everything PickupStoreInbox emitted the Box's
                    // children; a missing endNode would leave the node open for later content.
                    composer.endNode();

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
        }
    }
}
