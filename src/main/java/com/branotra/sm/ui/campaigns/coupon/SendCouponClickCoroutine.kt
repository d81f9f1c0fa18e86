package com.branotra.sm.ui.campaigns.coupon

import com.branotra.sm.data.model.request.CouponClickRequest

private suspend fun CouponViewModel.sendCouponClick(request: CouponClickRequest) {
    val response = userRepository.getCouponClickEvent(request)
    // The value is recorded only when the response carries data. The click-handled event fires
    // either way.
    response.data?.let { data ->
        com.huawei.hms.aaid.utils.a_2.r(data.referrerEventId.toLong(), referrerEventStore)
    }
    couponClickHandledEvent.call()
}
