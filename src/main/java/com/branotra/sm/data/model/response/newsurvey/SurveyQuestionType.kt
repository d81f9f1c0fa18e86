/*
 * Question kinds; the two rating constants carry "RATING10" and "RATING5" as strings.
 */
package com.branotra.sm.data.model.response.newsurvey

enum class SurveyQuestionType(override val backEndValue: String) : BackendEnum {
    COMMENT("COMMENT"),
    YES_NO("YES_NO"),
    RATING_TEN("RATING10"),
    RATING_FIVE("RATING5")
}
