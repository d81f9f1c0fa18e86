/*
 * Declares an action that carries the chosen filter options and a display name, both of which may
 * be null.
 */
package app.actions

import app.codec.BaseAction
import com.branotra.sm.data.food.filters.SelectedFilterOptions

internal data class SetSelectedFilterOptions(
  val selectedFilterOptions: SelectedFilterOptions?,
  val prettyName: String?,
) :
  BaseAction()
