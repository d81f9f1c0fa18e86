/*
 * Lists NPS request survey types, each paired with a string value.
 */
package com.branotra.sm.data.model.request.nps

enum class NpsRequestSurveyType(val value: String) {
    NPS("NPS"),
}
