/*
 * Fills three lookup tables at class load, each indexed by an enum's ordinal and holding a case
 * number from 1 upward, so code can branch on an int per enum value. Constants that are not listed
 * keep 0.
 */
package com.branotra.sm.util;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.response.newsurvey.SurveyQuestionType;
import com.branotra.sm.data.nps.model.NpsReasonType;

public abstract class EnumSwitchMaps {
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$newsurvey$SurveyQuestionType;
    public static final int[] $SwitchMap$com$branotra$sm$data$nps$model$NpsReasonType;
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;

    static {
        int[] questionTypes = new int[SurveyQuestionType.values().length];
        // Each assignment has its own catch, so a listed constant missing at run time only leaves
        // its own entry at 0 while the rest still fill.
        try {
            questionTypes[SurveyQuestionType.RATING_FIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypes[SurveyQuestionType.RATING_TEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            questionTypes[SurveyQuestionType.YES_NO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$model$response$newsurvey$SurveyQuestionType = questionTypes;
        // NPS reasons: GOOD is 1, BAD is 2, NEUTRAL is 3.
        int[] reasonTypes = new int[NpsReasonType.values().length];
        try {
            reasonTypes[NpsReasonType.GOOD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reasonTypes[NpsReasonType.BAD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reasonTypes[NpsReasonType.NEUTRAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$nps$model$NpsReasonType = reasonTypes;
        // Same CompanyType numbering as CompanyTypeMapping, held in a separate array.
        int[] companyTypes = new int[CompanyStore.CompanyType.values().length];
        try {
            companyTypes[CompanyStore.CompanyType.MACROCENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypes[CompanyStore.CompanyType.TAZEDIREKT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = companyTypes;
    }
}
