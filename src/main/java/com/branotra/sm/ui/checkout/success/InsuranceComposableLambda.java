/*
 * Composable content for the insurance section of CheckoutSuccessFragment, built from two nested
 * lambdas selected by mode. Mode 0 applies AppTheme for the fragment's company and nests a mode 1
 * instance as the theme content. Mode 1 hands the fragment's insurance heading, subtitle and info
 * to InsuranceLastStepViewJava.show, with a remembered CheckoutSuccessCallback as the action. The
 * label passes unchanged from the outer lambda to the inner one and on to the callback.
 */
package com.branotra.sm.ui.checkout.success;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import app.theme.ColorPalette2;
import app.theme.ThemeKt;
import orderdetail.components.InsuranceLastStepViewKt;

/**
 * Mode 0 wraps the insurance content in the app theme; any other mode renders the
 * insurance last step view itself.
 */
public final class InsuranceComposableLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final CheckoutSuccessFragment fragment;
    public final String label;

    public InsuranceComposableLambda(CheckoutSuccessFragment checkoutSuccessFragment, String str, int mode) {
        this.mode = mode;
        this.fragment = checkoutSuccessFragment;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // The second argument is the change bit mask. For i = 2 the first argument to
                    // shouldExecute is false, so the composer may skip the body through
                    // skipToGroupEnd; any value whose low two bits differ from 2 passes true.
                    int i = (Integer) obj2;
                    if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            // The key and name only tag trace events while tracing is active; they
                            // do not affect what is drawn.
                            ComposerKt.traceEventStart(63785584, i, -1, "com.branotra.sm.ui.checkout.success.CheckoutSuccessFragment.setupInsuranceView.<anonymous>.<anonymous> (CheckoutSuccessFragment.kt:954)");
                        }
                        CheckoutSuccessFragment fragment = this.fragment;
                        // The inner mode 1 lambda is remembered under the same key its own
                        // traceEventStart uses, so recomposition reuses it instead of building a
                        // new one.
                        ThemeKt.AppTheme(fragment.getCompanyStore().getCompany(), false,
                                ComposableLambdaKt.rememberComposableLambda(974879328, true,
                                        new InsuranceComposableLambda(fragment, this.label, 1), composer, 54),
                                composer, 3072, 6);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int i = (Integer) obj2;
                    // The same skip test as the outer lambda applies, using the mask this level
                    // receives.
                    if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(974879328, i, -1, "com.branotra.sm.ui.checkout.success.CheckoutSuccessFragment.setupInsuranceView.<anonymous>.<anonymous>.<anonymous> (CheckoutSuccessFragment.kt:955)");
                        }
                        Modifier.Companion companion = Modifier.Companion;
                        long colorShadow = ColorPalette2.colorShadow;
                        CheckoutSuccessFragment fragment = this.fragment;
                        String heading = fragment.insuranceHeading;
                        // Each empty string becomes null before it is passed on. For example, an
                        // empty insuranceSubTitle reaches show as null while heading and info keep
                        // their text. These fields must be non-null, because length() is called on
                        // them directly.
                        if (heading.length() == 0) {
                            heading = null;
                        }
                        String subTitle = fragment.insuranceSubTitle;
                        if (subTitle.length() == 0) {
                            subTitle = null;
                        }
                        String info = fragment.insuranceInfo;
                        if (info.length() == 0) {
                            info = null;
                        }
                        boolean changedInstance = composer.changedInstance(fragment);
                        String label = this.label;
                        boolean changed = changedInstance | composer.changed(label);
                        Object rememberedValue = composer.rememberedValue();
                        // The callback is rebuilt only when the fragment instance or label has
                        // changed, or when nothing is remembered yet. Otherwise the stored
                        // instance is reused, so show receives the same action across
                        // recompositions.
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new CheckoutSuccessCallback(fragment, label, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        // The heading, subtitle and info passed here can each be null after the
                        // empty checks above.
                        InsuranceLastStepViewJava.show(companion, colorShadow, heading, subTitle, info, (kotlin.jvm.functions.Function0) rememberedValue, composer, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
