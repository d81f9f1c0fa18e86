/*
 * Restart callback that re-invokes one of three composables with the captured modifier, content
 * lambda and changed flags. Mode 0 calls the survey thanks bottom sheet screen and mode 1 the
 * add-invoice-address button. The second constructor, or any mode other than 0 or 1, calls the
 * repeat-order bottom sheet. The int passed to invoke is ignored; only the stored flags are
 * forwarded.
 */
package com.branotra.sm.compose.screen.new_survey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.compose.AddNewInvoiceAddressButtonKt;
import app.ui.repeatorder.RepeatOrderBottomSheetKt;

import kotlin.Unit;

public final class NewSurveyContentRecomposer implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Modifier $modifier;
    public final kotlin.jvm.functions.Function0 $content;
    public final int $$changed;

    public NewSurveyContentRecomposer(kotlin.jvm.functions.Function0 function0, Modifier modifier, int i, int mode) {
        this.mode = mode;
        this.$content = function0;
        this.$modifier = modifier;
        this.$$changed = i;
    }

    public NewSurveyContentRecomposer(Modifier modifier, kotlin.jvm.functions.Function0 function0, int i) {
        this.mode = 2;
        this.$modifier = modifier;
        this.$content = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        switch (mode) {
            // OR-ing in 1 sets the low force bit, so the callee runs its body instead of skipping
            // it, since shouldExecute checks read that bit.
            case 0 -> SurveyBottomSheetThanksScreenKt.SurveyBottomSheetThanksScreen(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$content);
            case 1 -> AddNewInvoiceAddressButtonKt.AddNewInvoiceAddressButton(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$content);
            default -> RepeatOrderBottomSheetKt.RepeatOrderBottomSheet(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.$modifier, this.$content);
        }
    }
}
