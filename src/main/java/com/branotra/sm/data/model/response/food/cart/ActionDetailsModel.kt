/*
 * Carries a cart action's title, description, and optional message and code lists.
 */
package com.branotra.sm.data.model.response.food.cart

data class ActionDetailsModel(
    val actionTitle: String,
    val actionDescription: String,
    val actionMessages: List<String> = emptyList(),
    val actionCodes: List<String> = emptyList()
)
