/*
 * Lookup table that turns a SurveyReasonViewType into a small int case number, filled once when
 * the class loads.
 */
package com.branotra.sm.ui.new_survey;

import com.branotra.sm.data.model.response.newsurvey.SurveyReasonViewType;

public abstract class NewSurveyReasonViewTypeSwitchMap {
    /**
     * Indexed by SurveyReasonViewType ordinal; it holds 1, 2 or 3 for COMMENT, MULTI_SELECTION and
     * RADIO_BUTTON, and 0 for any other constant.
     */
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$newsurvey$SurveyReasonViewType;

    // Maps each reason view type's ordinal to its switch case index; missing constants are skipped
    static {
        // Sized from values() at class load, so every ordinal is a valid index.
        int[] mapping = new int[SurveyReasonViewType.values().length];
        try {
            mapping[SurveyReasonViewType.COMMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SurveyReasonViewType.MULTI_SELECTION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SurveyReasonViewType.RADIO_BUTTON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$branotra$sm$data$model$response$newsurvey$SurveyReasonViewType = mapping;
    }
}
