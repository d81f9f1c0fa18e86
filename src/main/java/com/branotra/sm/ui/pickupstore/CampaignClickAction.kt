package com.branotra.sm.ui.pickupstore

import com.branotra.sm.data.model.response.pickupstore.PickUpStoreCompanyCoupon

/**
 * One company card of the pick-up store screen: its name, logo and background resources, the
 * company id, and the company's best coupon once loaded (loadBestCoupons).
 */
class CampaignClickAction(
    title: Int,
    icon: Int,
    background: Int,
    @JvmField val companyId: Int
) {
    @JvmField val nameRes: Int = title
    @JvmField val imageRes: Int = icon
    @JvmField val colorRes: Int = background
    @JvmField var coupon: PickUpStoreCompanyCoupon? = null
}
