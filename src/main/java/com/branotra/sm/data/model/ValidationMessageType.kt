/*
 * Two severity levels for validation messages, serializable along with their holder.
 */
package com.branotra.sm.data.model

import java.io.Serializable

enum class ValidationMessageType : Serializable {
    WARN,
    INFO,
}
