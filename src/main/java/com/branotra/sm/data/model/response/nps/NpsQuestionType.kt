/*
 * Question kinds, each paired with the string the backend uses for it.
 */
package com.branotra.sm.data.model.response.nps

enum class NpsQuestionType(val backEndValue: String) {
    COMMENT("COMMENT"),
    YES_NO("YES_NO"),
    RATING_TEN("RATING10"),
    RATING_FIVE("RATING5")
}
