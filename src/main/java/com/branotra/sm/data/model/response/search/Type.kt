/*
 * Kinds of autocomplete suggestion: a search keyword or a category.
 */
package com.branotra.sm.data.model.response.search

enum class Type {
    SEARCH_KEYWORD,
    CATEGORY,
}
