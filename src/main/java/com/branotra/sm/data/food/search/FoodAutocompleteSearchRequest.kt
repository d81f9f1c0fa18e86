/*
 * Query text, plus an open-only filter and sort criteria that default to null.
 */
package com.branotra.sm.data.food.search

data class FoodAutocompleteSearchRequest(
	val query: String,
	val onlyOpen: Boolean? = null,
	val sortCriteria: String? = null
)
