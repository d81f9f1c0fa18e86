/*
 * Reports coupon cards as viewed while a LazyRow scrolls. It observes layout info through
 * snapshotFlow, turns each layout into the indices of cards counted as in view, and calls
 * onCouponView once for each new index and coupon pair, recording the pairs in the caller's
 * viewedCoupons. It suspends until its coroutine is cancelled.
 */
package com.branotra.sm.compose.screen.food.cart.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.branotra.sm.data.model.CartCouponModel

internal suspend fun ViewedCouponTracker(
    listState: LazyListState,
    localDensity: Density,
    couponCardSpace: Dp,
    couponList: List<CartCouponModel>,
    viewedCoupons: MutableSet<Pair<*, *>>,
    onCouponView: (CartCouponModel, Int) -> Unit
) {
    snapshotFlow {
        // Indices of the cards that are in view, allowing for the spacing between cards
        val cardSpacePx = with(localDensity) { couponCardSpace.toPx() }
        val layoutInfo = listState.layoutInfo
        // A card counts as in view when its end, less one gap, reaches no further than the
        // viewport end. For example, with offset 700, size 300, a 16px gap and viewport end 1000,
        // 984 ≤ 1000 passes. snapshotFlow emits only when this index list differs from the
        // previous one.
        layoutInfo.visibleItemsInfo
            .filter { item -> item.offset + item.size - cardSpacePx <= layoutInfo.viewportEndOffset }
            .map { item -> item.index }
    }.collect { indices ->
        for (index in indices) {
            // Skips indices outside the list captured when the effect started.
            if (index >= 0 && index < couponList.size) {
                val card = couponList[index]
                // add returns false for a pair equal to one already in the set, so the callback
                // runs only for pairs that are new.
                if (viewedCoupons.add(Pair(index, card))) onCouponView(card, index)
            }
        }
    }
}
