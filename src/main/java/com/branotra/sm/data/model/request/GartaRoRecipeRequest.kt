/*
 * Holds a single query string as an immutable request model.
 */
package com.branotra.sm.data.model.request

data class GartaRoRecipeRequest(
    val query: String
)
