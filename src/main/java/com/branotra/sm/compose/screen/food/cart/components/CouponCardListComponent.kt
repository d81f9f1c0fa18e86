/*
 * Shows the cart's coupons as a horizontal LazyRow of CouponCard items and, alongside, runs a
 * coroutine that reports each coupon as it comes into view. The row's LazyListState is shared:
 * LazyRow writes scroll and layout into it, and ViewedCouponTracker reads its layout info to
 * decide which cards count as seen. The remembered viewedCoupons set outlives recompositions and
 * effect restarts, so a coupon already reported at the same index is not reported again. Selection
 * reaches each card only as a comparison of its id with selectedCouponId.
 */
package com.branotra.sm.compose.screen.food.cart.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import com.branotra.sm.data.model.CartCouponModel
import app.theme.Dimens
import java.util.LinkedHashSet

@Composable
fun CouponCardList(
    couponList: List<CartCouponModel>,
    selectedCouponId: Long?,
    onCouponApplyClickListener: (CartCouponModel, Int) -> Unit,
    onCouponCopyClickListener: (CartCouponModel, Int) -> Unit,
    onCouponDetailClickListener: (CartCouponModel, Int) -> Unit,
    onCouponView: (CartCouponModel, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    val listState = rememberLazyListState()
    // Remembered without keys, so entries from an earlier couponList stay in the set when the list
    // changes and the effect restarts.
    val viewedCoupons = remember { LinkedHashSet<Pair<*, *>>() }
    val localDensity = LocalDensity.current
    val couponCardSpace = Dimens.medium
    // Lets the running effect call the newest onCouponView without restarting when the caller
    // passes a new lambda on recomposition.
    val currentOnCouponView = rememberUpdatedState(onCouponView)

    // Starts for each listState and couponList and is cancelled when the list leaves composition.
    // The tracker keeps the couponList it was given at start and reports through the latest onCouponView.
    LaunchedEffect(listState, couponList) {
        ViewedCouponTracker(
            listState = listState,
            localDensity = localDensity,
            couponCardSpace = couponCardSpace,
            couponList = couponList,
            viewedCoupons = viewedCoupons,
            onCouponView = { coupon, index -> currentOnCouponView.value(coupon, index) }
        )
    }


    // The same couponCardSpace goes to the tracker, so its visibility test subtracts exactly the
    // gap drawn between cards.
    val horizontalArrangement = Arrangement.spacedBy(couponCardSpace)


    val rowModifier = modifier
        .fillMaxWidth()
        .padding(
            top = Dimens.small,
            bottom = Dimens.small
        )

    LazyRow(
        state = listState,
        modifier = rowModifier,
        horizontalArrangement = horizontalArrangement,
        content = {
            itemsIndexed(couponList) { index, coupon ->
                CouponCard(
                    index = index,
                    model = coupon,
                    isUsed = coupon.id == selectedCouponId,
                    onCouponApplyClickListener = onCouponApplyClickListener,
                    onCouponCopyClickListener = onCouponCopyClickListener,
                    onCouponDetailClickListener = onCouponDetailClickListener
                )
            }
        }
    )
}
