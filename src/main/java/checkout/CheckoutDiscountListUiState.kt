package checkout

import kotlinx.collections.immutable.ImmutableList

/**
 * Uses an immutable list so Compose can treat this state as stable.
 */
data class CheckoutDiscountListUiState(
    val checkoutDiscountsList: ImmutableList<CheckoutDiscountUIModel>,
    val selectedId: kotlin.Long?,
    val isTempSelected: Boolean
)
