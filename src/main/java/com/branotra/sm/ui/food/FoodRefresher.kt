/*
 * Refreshing only re-emits the default placeholder.
 */
package com.branotra.sm.ui.food

internal fun FoodViewModel.FoodRefresher() {
    emitDefaultPlaceholder()
}
