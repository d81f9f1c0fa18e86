/*
 * Lists the three consent choices; each constant's string value is identical to its own name.
 */
package com.branotra.sm.data.model.request

enum class ConsentAction(val value: String) {
    ACCEPT("ACCEPT"),
    REJECT("REJECT"),
    NONE("NONE")
}
