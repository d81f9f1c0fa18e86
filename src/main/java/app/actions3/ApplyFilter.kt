/*
 * Event that carries the user's chosen filter options so they can be applied.
 */
package app.actions3

import com.branotra.sm.data.food.filters.SelectedFilterOptions

data class ApplyFilter(
    val selectedFilterOptions: SelectedFilterOptions
) : FilterEvent()
