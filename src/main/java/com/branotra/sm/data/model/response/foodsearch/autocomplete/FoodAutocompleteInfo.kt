/*
 * Holds three strings: an object type, an object name and a search term.
 */
package com.branotra.sm.data.model.response.foodsearch.autocomplete

data class FoodAutocompleteInfo(
    val objectType: String,
    val objectName: String,
    val searchTerm: String
)
