package com.branotra.sm.ui.food.cart

class CouponIdCollector(
    private val fragment: FoodCouponDetailBottomSheetFragment
) : suspend (Long?) -> Unit {

    override suspend fun invoke(id: Long?) {
        // The button state is not touched until case 1 of CouponDetailLambda has stored a coupon
        // model. A null id means no coupon is applied.
        val couponModel = fragment.couponModel
        if (couponModel != null) {
            val couponId = couponModel.id
            if (id == null || couponId != id) {
                // The coupon shown on this sheet is not the applied one.
                fragment.updateButtonVisibility(false, couponModel.hasRevenueGap)
            } else {
                // The coupon shown on this sheet is the applied one.
                fragment.updateButtonVisibility(true, false)
            }
        }
    }
}
