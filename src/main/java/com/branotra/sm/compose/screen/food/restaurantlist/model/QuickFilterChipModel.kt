/*
 * Pairs a quick-filter chip type with its selection state, unselected by default.
 */
package com.branotra.sm.compose.screen.food.restaurantlist.model

data class QuickFilterChipModel(
    val chipType: QuickFilterChipType, val isSelected: Boolean = false
)
