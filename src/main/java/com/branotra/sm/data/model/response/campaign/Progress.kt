/*
 * Serializable progress toward a target, counted either by frequency or by sum.
 */
package com.branotra.sm.data.model.response.campaign

import java.io.Serializable

data class Progress(val type: Type, val target: Double, val current: Double, val prize: String, val targetDate: String) : Serializable {
    enum class Type : Serializable {
        FREQUENCY, SUM
    }
}
