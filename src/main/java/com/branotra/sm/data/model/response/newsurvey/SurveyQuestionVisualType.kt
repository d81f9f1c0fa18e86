/*
 * Visual styles for a question; every backEndValue here equals its constant's name, so name and
 * backEndValue agree.
 */
package com.branotra.sm.data.model.response.newsurvey

enum class SurveyQuestionVisualType(override val backEndValue: String) : BackendEnum {
    EMOJI("EMOJI"),
    STAR("STAR"),
    EMOJI_NUMBER("EMOJI_NUMBER"),
    STAR_NUMBER("STAR_NUMBER"),
    CHECK_BOX("CHECK_BOX"),
    RADIO_BUTTON("RADIO_BUTTON"),
    SWITCH("SWITCH"),
    TEXT_BOX("TEXT_BOX")
}
