/*
 * Supplies the Compose content for the repeat-order dialog as one two-argument function that
 * branches on a kind value. The outer instance builds a second instance of this same class around
 * the same fragment and passes it into the app theme. That inner instance draws the bottom sheet
 * and hands it a callback that dismisses the fragment. Both branches take the Composer and an
 * integer of change flags, skip their body when the composer says nothing needs redrawing, and
 * emit trace events only while tracing is on.
 */
package com.branotra.sm.ui.food.orders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.branotra.sm.data.CompanyStore;
import androidx.compose.ui.Modifier;

import app.ui.repeatorder.RepeatOrderBottomSheetKt;
import app.theme.ThemeKt;

import kotlin.Unit;

// Kind 0 wraps the dialog content in the app theme, kind 1 renders the repeat order bottom sheet.
public final class RepeatOrderDialogContent implements kotlin.jvm.functions.Function2 {
    /**
     * Chooses the branch in invoke: 0 takes the theme branch, and any other value falls through to
     * the default branch that draws the sheet.
     */
    public final int kind;
    /**
     * Shared by both branches: the outer one passes it to the inner instance, and the inner one
     * compares it across recompositions and dismisses it.
     */
    public final RepeatOrderDialogFragment fragment;

    public RepeatOrderDialogContent(RepeatOrderDialogFragment repeatOrderDialogFragment, int i) {
        this.kind = i;
        this.fragment = repeatOrderDialogFragment;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Unit value;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) o;
                int intValue = ((Integer) o2).intValue();
                // The low two bits of the flags equal 2 when no parameter changed, so flags 2 pass
                // false while flags 0 or 3 pass true; from this the composer decides whether to
                // run the body or skip to the group end.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1815509315, intValue, -1, "com.branotra.sm.ui.food.orders.RepeatOrderDialogFragment.onCreateView.<anonymous>.<anonymous> (RepeatOrderDialogFragment.kt:34)");
                    }
                    // Wraps a new kind-1 instance in a remembered composable lambda keyed with the
                    // same number the default branch uses to start its trace, so the theme
                    // receives it as its content slot.
                    ThemeKt.AppTheme(CompanyStore.CompanyType.YEMEK, false, ComposableLambdaKt.rememberComposableLambda(709204653, true, new RepeatOrderDialogContent(this.fragment, 1), composer, 54), composer, 3078, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                value = Unit.INSTANCE;
                break;
            default:
                Composer composer2 = (Composer) o;
                int intValue2 = ((Integer) o2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(709204653, intValue2, -1, "com.branotra.sm.ui.food.orders.RepeatOrderDialogFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (RepeatOrderDialogFragment.kt:35)");
                    }
                    RepeatOrderDialogFragment repeatOrderDialogFragment = this.fragment;
                    // The dismiss callback is rebuilt only when the fragment instance changed or
                    // nothing has been remembered yet, so recompositions give the sheet the same
                    // lambda object instead of a fresh one each time.
                    boolean changedInstance = composer2.changedInstance(repeatOrderDialogFragment);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        // "Show order" closes the dialog.
                        rememberedValue = (kotlin.jvm.functions.Function0<Unit>) () -> {
                            repeatOrderDialogFragment.dismiss();
                            return Unit.INSTANCE;
                        };
                        // Storing the lambda is what lets the next recomposition find it through
                        // rememberedValue.
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The sheet gets the default empty Modifier and change flags of 0.
                    RepeatOrderBottomSheetKt.RepeatOrderBottomSheet(Modifier.Companion, (kotlin.jvm.functions.Function0) rememberedValue, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                value = Unit.INSTANCE;
                break;
        }
        return value;
    }
}
