/*
 * Reason kinds, each carrying a backEndValue identical to its constant name.
 */
package com.branotra.sm.data.model.response.newsurvey

enum class ReasonType(override val backEndValue: String) : BackendEnum {
    BAD("BAD"),
    GOOD("GOOD"),
    NEUTRAL("NEUTRAL"),
    COMMENT("COMMENT"),
    INVALID("INVALID")
}
