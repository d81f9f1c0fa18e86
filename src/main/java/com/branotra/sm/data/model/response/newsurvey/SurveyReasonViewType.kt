/*
 * Reason display styles; MULTI_SELECTION maps to "MULTIPLE_SELECTION", and isComment holds only
 * for COMMENT.
 */
package com.branotra.sm.data.model.response.newsurvey

enum class SurveyReasonViewType(override val backEndValue: String) : BackendEnum {
    COMMENT("COMMENT"),
    MULTI_SELECTION("MULTIPLE_SELECTION"),
    RADIO_BUTTON("RADIO_BUTTON");

    val isComment: Boolean
        get() = this == COMMENT
}
