/*
 * Carries only a currency string, compared by value as a data class.
 */
package com.branotra.sm.data.model

data class Culture(
    val currency: String
)
