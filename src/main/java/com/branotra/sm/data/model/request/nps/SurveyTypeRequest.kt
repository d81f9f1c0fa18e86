/*
 * Pairs each survey type with the string value it carries.
 */
package com.branotra.sm.data.model.request.nps

enum class SurveyTypeRequest(val value: String) {
    NPS("NPS"),
    TGA_ORDER_SUCCESS("TGA_ORDER_SUCCESS"),
    ORDER_SUCCESS("ORDER_SUCCESS"),
    /**
     * Value differs from the constant's name here, so read value, not name.
     */
    FOOD_SEARCH("YEMEK_SEARCH")
}
