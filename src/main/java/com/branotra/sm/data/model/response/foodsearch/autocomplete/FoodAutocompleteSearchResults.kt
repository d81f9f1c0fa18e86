/*
 * Pairs a list of Store entries with a list of FoodAutocompleteInfo entries, and either list may
 * be null.
 */
package com.branotra.sm.data.model.response.foodsearch.autocomplete

import com.branotra.sm.data.model.response.foodsearch.search.Store

data class FoodAutocompleteSearchResults(
    val storeInfos: List<Store>?,
    val foodAutocompleteInfos: List<FoodAutocompleteInfo>?
)
