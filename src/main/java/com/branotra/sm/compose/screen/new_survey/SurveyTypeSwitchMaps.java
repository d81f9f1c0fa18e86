/*
 * Each table is sized to its enum's full constant count and filled once in the static initializer,
 * so every ordinal is a valid index.
 */
package com.branotra.sm.compose.screen.new_survey;

import com.branotra.sm.data.model.response.newsurvey.SurveyQuestionType;
import com.branotra.sm.data.model.response.newsurvey.SurveyReasonViewType;

/**
 * Ordinal lookup tables for switches over survey question and reason view types.
 */
public abstract class SurveyTypeSwitchMaps {
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$newsurvey$SurveyQuestionType;
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$newsurvey$SurveyReasonViewType;

    static {
        // Listed constants get case numbers from 1 upward; for example, COMMENT's slot holds 4.
        // Any constant not listed keeps 0, which a switch reads as no match.
        int[] questionTypeMap = new int[SurveyQuestionType.values().length];
        // A NoSuchFieldError, raised if a listed constant is absent from the enum at run time, is
        // caught so that slot stays 0 and class initialization still finishes.
        try {
            questionTypeMap[SurveyQuestionType.YES_NO.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            questionTypeMap[SurveyQuestionType.RATING_TEN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            questionTypeMap[SurveyQuestionType.RATING_FIVE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            questionTypeMap[SurveyQuestionType.COMMENT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$branotra$sm$data$model$response$newsurvey$SurveyQuestionType = questionTypeMap;
        int[] reasonViewTypeMap = new int[SurveyReasonViewType.values().length];
        try {
            reasonViewTypeMap[SurveyReasonViewType.COMMENT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            reasonViewTypeMap[SurveyReasonViewType.MULTI_SELECTION.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            reasonViewTypeMap[SurveyReasonViewType.RADIO_BUTTON.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$branotra$sm$data$model$response$newsurvey$SurveyReasonViewType = reasonViewTypeMap;
    }
}
