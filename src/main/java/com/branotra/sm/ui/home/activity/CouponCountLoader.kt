/*
 * Loads the user's coupon count and publishes it into companyShowCases only when it is positive.
 */
package com.branotra.sm.ui.home.activity

import com.branotra.sm.data.model.response.campaign.CouponsCountResponse

internal suspend fun HomeViewModel2.loadCouponCount() {
    userRepository.getUserCouponsCount().data?.let { response: CouponsCountResponse ->
        if ((response.count ?: 0) > 0) {
            companyShowCases.value = response.count ?: 0
        }
    }
}
