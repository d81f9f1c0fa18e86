/*
 * Immutable state for the checkout discount list: the discounts, an optional selected id, and a
 * temporary-selection flag.
 */
package checkout

import com.branotra.sm.data.model.request.checkout.discount.CheckoutDiscountModel
import kotlinx.collections.immutable.ImmutableList

data class CheckoutDiscountListUiState(
    val checkoutDiscountsList: ImmutableList<CheckoutDiscountModel>,
    val selectedId: kotlin.Long?,
    val isTempSelected: Boolean
)
