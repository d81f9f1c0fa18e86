/*
 * UI result pairing a resource id with one parameter value.
 */
package com.branotra.sm.util

data class ParameterizedResource(
    val resourceId: Int,
    val parameter: Any
): UiResult()
