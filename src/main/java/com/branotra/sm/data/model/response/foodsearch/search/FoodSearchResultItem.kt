/*
 * Declares an empty marker interface; none of the classes beside it implement it.
 */
package com.branotra.sm.data.model.response.foodsearch.search

interface FoodSearchResultItem
