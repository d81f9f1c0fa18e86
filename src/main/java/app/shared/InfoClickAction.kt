/*
 * Same two-field shape as ApplyClickAction: a discount and its index.
 */
package app.shared

import com.branotra.sm.data.model.request.checkout.discount.CheckoutDiscountModel

data class InfoClickAction(
    val discount: CheckoutDiscountModel,
    val index: Int
) : SharedBase()
