/*
 * Lists three search bar modes: CLEAR, SEARCH and NONE.
 */
package com.branotra.sm.ui.foodsearch;

public enum SearchBarMode {
    CLEAR,
    SEARCH,
    NONE;

    SearchBarMode() {}
}
