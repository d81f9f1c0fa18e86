package com.branotra.sm.ui.campaigns.coupon

/**
 * Where the coupon detail sheet goes after its order button: CouponDetailBottomSheetFragment.navigate
 * closes the host for the shopping, category, service and best-deals targets, posts the map result
 * for NavigateToMap, and leaves the product list targets to other handlers.
 */
sealed class CouponDetailDestination {
    data object NavigateSelectShopping : CouponDetailDestination()
    data object NavigateSelectCategory : CouponDetailDestination()
    data object NavigateToProductListYemek : CouponDetailDestination()
    data object NavigateSelectService : CouponDetailDestination()
    data object NavigateToBestDeals : CouponDetailDestination()
    data object NavigateToProductListMarket : CouponDetailDestination()
    data object NavigateToMap : CouponDetailDestination()
}
