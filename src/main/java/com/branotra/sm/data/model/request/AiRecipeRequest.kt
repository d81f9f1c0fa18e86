/*
 * Holds one free-text query string as a request value.
 */
package com.branotra.sm.data.model.request

data class AiRecipeRequest(
    val query: String
)
