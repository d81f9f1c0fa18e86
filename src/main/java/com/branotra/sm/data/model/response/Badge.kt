/*
 * Holds a badge's name, value and list of color codes, all optional and mutable, and can be
 * Java-serialized.
 */
package com.branotra.sm.data.model.response

import androidx.compose.runtime.internal.StabilityInferred
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class Badge(
    var name: String? = null,
    var value: String? = null,
    var colorCodes: List<String>? = null
) : Serializable
