/*
 * Gives each company its best coupon, then publishes the same list.
 */
package com.branotra.sm.ui.pickupstore

suspend inline fun PickupStoreViewModel.loadBestCoupons(companyList: List<CampaignClickAction>) {
    val bestCoupons = pickUpStoreRepository.getCouponsBestForEachCompany()
    companyList.forEach { companyItem ->
        companyItem.coupon = bestCoupons.firstOrNull {
            // The first match wins; with coupons for companies 7 and 9, company 3 gets null.
            it.companyId == companyItem.companyId
        }
    }
    cardsLiveData.value = companyList
}
