/*
 * Lists three reason categories, each carrying a string equal to its constant name.
 */
package com.branotra.sm.data.nps.model

enum class NpsReasonType(val type: String) {
    GOOD(type = "GOOD"), BAD(type = "BAD"), NEUTRAL("NEUTRAL")
}
