/*
 * Sends a coupon click event and stores the returned referrer event id when the response has data.
 */
package com.branotra.sm.ui.campaigns.coupon

import com.branotra.sm.data.model.request.CouponClickRequest

suspend fun CouponViewModel.sendCouponClick(request: CouponClickRequest) {
    val response = userRepository.getCouponClickEvent(request)
    response.data?.let { data ->
        referrerEventStore.pushId(data.referrerEventId.toLong())
    }
    // Called whether or not the response had data.
    couponClickHandledEvent.call()
}
