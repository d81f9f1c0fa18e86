/*
 * Selection callback that passes the chosen value to the stored handler and then clears focus and
 * hides the keyboard, so the keyboard closes after each choice. Modes 0 and 1 expect a reason
 * option; mode 2 and any other mode expect a survey action. A value of the other type fails the
 * cast with ClassCastException. A null value throws NullPointerException at the getClass check
 * before the handler runs.
 */
package com.branotra.sm.compose.screen.new_survey;

import com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState;
import com.branotra.sm.util.KeyboardFocusController;

import app.survey.actions.SurveyAction;

import kotlin.Unit;

public final class ReasonSelectionHandler implements kotlin.jvm.functions.Function1 {
    public final KeyboardFocusController $utilHandler;
    public final int mode;
    public final kotlin.jvm.functions.Function1 $onSelect;

    public ReasonSelectionHandler(kotlin.jvm.functions.Function1 function1, KeyboardFocusController utilHandler, int mode) {
        this.mode = mode;
        this.$onSelect = function1;
        this.$utilHandler = utilHandler;
    }

    @Override
    public final Object invoke(Object value) {
        switch (mode) {
            case 0 -> {
                ReasonOptionUiState it = (ReasonOptionUiState) value;
                it.getClass();
                // The handler runs first, so if it throws, focus is not cleared.
                this.$onSelect.invoke(it);
                this.$utilHandler.clearFocusAndHideKeyboard();
            }
            case 1 -> {
                ReasonOptionUiState it2 = (ReasonOptionUiState) value;
                it2.getClass();
                this.$onSelect.invoke(it2);
                this.$utilHandler.clearFocusAndHideKeyboard();
            }
            case 2 -> {
                SurveyAction it3 = (SurveyAction) value;
                it3.getClass();
                this.$onSelect.invoke(it3);
                this.$utilHandler.clearFocusAndHideKeyboard();
            }
            default -> {
                SurveyAction it4 = (SurveyAction) value;
                it4.getClass();
                this.$onSelect.invoke(it4);
                this.$utilHandler.clearFocusAndHideKeyboard();
            }
        }
        return Unit.INSTANCE;
    }
}
