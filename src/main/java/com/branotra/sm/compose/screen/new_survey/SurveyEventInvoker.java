/*
 * No-argument callback that sends one fixed survey event to the stored handler: the primary action
 * when the mode is 0, or the secondary action for any other mode.
 */
package com.branotra.sm.compose.screen.new_survey;

import surveyaction.SurveyPrimaryAction;
import surveyaction.SurveySecondaryAction;

import kotlin.Unit;

public final class SurveyEventInvoker implements kotlin.jvm.functions.Function0<Unit> {
    public final int mode;
    public final kotlin.jvm.functions.Function1 $onEvent;

    public SurveyEventInvoker(kotlin.jvm.functions.Function1 function1, int i) {
        this.mode = i;
        this.$onEvent = function1;
    }

    @Override
    public final Unit invoke() {
        switch (mode) {
            case 0 -> this.$onEvent.invoke(SurveyPrimaryAction.INSTANCE);

            default -> this.$onEvent.invoke(SurveySecondaryAction.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
