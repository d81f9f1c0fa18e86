package com.branotra.sm.ui.food.cart

/**
 * Cart data loader.
 */
class CartLoader(private val viewModel: FoodCartViewModel) {

    /** Loads the cart and publishes its coupons and discount campaign. */
    suspend fun load() {
        // If this throws, none of the coupon, code or campaign updates happen.
        val cartUiState = viewModel.getCartUseCase.execute()
        // A missing coupon list is published as empty, never null.
        viewModel.onCouponsLoaded(
            null,
            cartUiState.applicableCoupons.orEmpty()
        )
        viewModel.updateCouponCodeState(cartUiState.appliedCoupon)
        viewModel.updateDiscountCampaign(cartUiState.foodDiscountCampaign)
    }
}
