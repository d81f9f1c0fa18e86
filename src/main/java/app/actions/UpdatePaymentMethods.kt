/*
 * Declares an action that carries the selected payment method ids and whether all of them are
 * selected.
 */
package app.actions

import app.codec.BaseAction

internal data class UpdatePaymentMethods(
  val paymentIds: Set<String>,
  val isAllSelected: Boolean,
) : BaseAction()
