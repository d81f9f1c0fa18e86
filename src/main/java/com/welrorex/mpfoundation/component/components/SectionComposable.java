/*
 * Function2 that restarts one of three section composables: a color catalog section, an FAQ
 * section or a tutorial section. All three take the same title, items, modifier and the two stored
 * int words, then the Composer and the int passed to invoke(). Only the mode picks the callee, so
 * one class serves all three sections.
 */
package com.welrorex.mpfoundation.component.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welrorex.qrpaymentlib.presentation.feature.qr.intro.component.FAQSectionKt;
import com.welrorex.qrpaymentlib.presentation.feature.qr.intro.component.TutorialSectionKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class SectionComposable implements Function2 {
    // Selects which section composable invoke() restarts
    public final int mode;
    public final String title;
    public final List items;
    public final Modifier modifier;
    public final int changed;
    public final int changed$iv;

    /**
     * Always builds mode 0, the color catalog section.
     */
    public SectionComposable(String title, List items, Modifier modifier, int changed, int changed$iv) {
        this.mode = 0;
        this.title = title;
        this.items = items;
        this.modifier = modifier;
        this.changed = changed;
        this.changed$iv = changed$iv;
    }

    /**
     * The mode comes from the caller here: 1 selects the FAQ section, any other value except 0
     * selects the tutorial section, and 0 gives the color section.
     */
    public SectionComposable(List items, Modifier modifier, String title, int changed, int changed$iv, int mode) {
        this.mode = mode;
        this.items = items;
        this.modifier = modifier;
        this.title = title;
        this.changed = changed;
        this.changed$iv = changed$iv;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // The stored changed and changed$iv go first, and the Composer and invoke's int
                // argument go last, unchanged.
                return ColorCatalogKt.recomposeColorSection(title, items, modifier, this.changed, changed$iv, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                return FAQSectionKt.invokeFAQSection(title, items, modifier, this.changed, changed$iv, composer, changed);
            }
            default: {
                Composer composer = (Composer) arg0;
                int changed = (Integer) arg1;
                // Reached for every mode other than 0 and 1, for example 2 or -1.
                return TutorialSectionKt.invokeTutorialSection(title, items, modifier, this.changed, changed$iv, composer, changed);
            }
        }
    }
}
