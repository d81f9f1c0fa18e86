/*
 * Removes an applied food coupon and resets the cart view model's coupon state from the
 * repository's returned cart info. It updates the cart, discount campaign, applied coupon id and
 * coupon code state. It then signals the bottom sheet when the removal came from there, and sends
 * a coupon analytics event when restaurant and cart data allow. It always finishes with a success
 * toast, unless an earlier call throws.
 */
package com.branotra.sm.ui.food.cart

import com.branotra.sm.R
import com.branotra.sm.analytics.CouponEventTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.manager.ToastMessageModel2
import coupon.CouponCodeUiState
import io.reactivex.Completable
import toast.ToastType

internal suspend fun FoodCartViewModel.deleteCoupon(
    discountId: Long,
    isFromCouponBottomSheet: Boolean,
    couponIndex: Int?,
    isCouponCodeRemoved: Boolean
) {
    // If this suspend call throws, none of the state below changes and no toast appears.
    val cartInfo = cartRepository.deleteFoodCoupon(discountId)
    changeCartUseCase.updateCart(cartInfo)
    updateDiscountCampaign(cartInfo.foodDiscountCampaign)
    appliedCouponIdFlow.value = null
    couponCodeStateFlow.value = CouponCodeUiState()
    if (isFromCouponBottomSheet) couponRemovedFromBottomSheetLiveData.setValue(true)
    // Tracking happens only when the loaded coupon list holds a coupon whose id matches the
    // removed discount; otherwise it is skipped without error.
    couponsLiveData.value?.find { couponModel ->
        couponModel.id == discountId
    }?.let { couponModel ->
        val restaurantModel = restaurantDetailLiveData.value
        val cartModel = cartLiveData.value
        if (restaurantModel != null && cartModel != null) {
            val restaurantId = restaurantModel.id
            val restaurantName = restaurantModel.title
            val event = ScreenViewEvent.FoodCart
            val screenType = event.screenType
            val screenName = event.screenName
            val restaurantMenuId = cartModel.line?.id
            // A missing restaurant id, title or cart menu line skips the event, but the toast is
            // still shown.
            if (restaurantId != null && restaurantName != null && restaurantMenuId != null) {
                analyticsTracker.track(
                    Completable.fromAction(
                        CouponEventTask(
                            analyticsTracker,
                            restaurantId,
                            restaurantName,
                            screenName,
                            screenType,
                            couponModel,
                            couponIndex,
                            restaurantMenuId
                        )
                    )
                )
            }
        }
    }
    showToast(
        ToastMessageModel2(
            ToastType.SUCCESS,
            if (isCouponCodeRemoved) R.string.coupon_code_removed
            else R.string.coupon_removed
        )
    )
}
