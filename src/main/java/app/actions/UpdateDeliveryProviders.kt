/*
 * Declares an action that carries the selected delivery provider ids and whether all of them are
 * selected.
 */
package app.actions

import app.codec.BaseAction

internal data class UpdateDeliveryProviders(
  val providerIds: Set<String>,
  val isAllSelected: Boolean,
) : BaseAction()
