package com.branotra.sm.ui.campaigns.coupon

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

/**
 * The coupon inbox list: one CouponCard per coupon, in the order the view model holds them.
 * A card click hands its coupon to [onCouponClick]. Declared nowhere in the tree; written from
 * CouponFragment, its only caller.
 */
fun LazyListScope.CouponsScreen(
    coupons: State<List<CouponViewModel.CouponEntity>>,
    onCouponClick: (CouponViewModel.CouponEntity) -> Unit,
) {
    items(coupons.value) { coupon ->
        CouponCard(coupon.info) { onCouponClick(coupon) }
    }
}
