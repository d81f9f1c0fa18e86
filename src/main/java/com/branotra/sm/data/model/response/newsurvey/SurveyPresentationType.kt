/*
 * How a survey is shown; BOTTOM_SHEET maps to "DRAWER", and each flag matches one constant.
 */
package com.branotra.sm.data.model.response.newsurvey

enum class SurveyPresentationType(override val backEndValue: String) : BackendEnum {
    EMBEDDED("EMBEDDED"),
    BOTTOM_SHEET("DRAWER");

    val isSurveyEmbedded: Boolean
        get() = this == EMBEDDED

    val isSurveyBottomSheet: Boolean
        get() = this == BOTTOM_SHEET
}
