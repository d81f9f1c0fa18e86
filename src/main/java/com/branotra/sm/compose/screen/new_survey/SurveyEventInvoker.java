package com.branotra.sm.compose.screen.new_survey;

import surveyaction.SurveyPrimaryAction;
import surveyaction.SurveySecondaryAction;

import xs.z;

public final class SurveyEventInvoker implements mt.a_2 {
    public final int mode;
    public final mt.l_2 $onEvent;

    public SurveyEventInvoker(mt.l_2 function1, int i) {
        this.mode = i;
        this.$onEvent = function1;
    }

    /**
     * Mode 0 sends the primary action; every other mode sends the secondary one.
     */
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0 -> this.$onEvent.invoke(SurveyPrimaryAction.INSTANCE);

            default -> this.$onEvent.invoke(SurveySecondaryAction.INSTANCE);
        }
        return z.a;
    }
}
