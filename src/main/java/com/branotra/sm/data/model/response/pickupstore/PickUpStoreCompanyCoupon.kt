package com.branotra.sm.data.model.response.pickupstore

import com.branotra.sm.data.model.response.campaign.InboxResponse
import com.branotra.sm.util.ext.orFalse
import java.util.Date

/**
 * Fields the coupon lacks become empty strings, 0 or false; a missing finishDate becomes the
 * current time, so the coupon reads as ending now.
 */
fun PickUpStoreCompanyCoupon.toInboxResponse() = InboxResponse(
    id = this.id,
    companyId = this.companyId,
    physicalStoreId = "",
    categoryTypeName = "",
    categoryGroupName = "",
    categoryGroupId = 0L,
    endDate = this.finishDate ?: Date(),
    name = this.name.orEmpty(),
    userDescription = this.userDescription,
    description = this.description,
    actionDescription = this.actionDescription,
    categoryType = this.discountType.orEmpty(),
    discountValue = this.discountValue?.toInt() ?: 0,
    couponType = this.campaignType.orEmpty(),
    currencyId = 0L,
    currency = "",
    symbol = "",
    details = this.details.orEmpty(),
    actionUrl = this.actionUrl,
    hasCode = this.hasCode.orFalse(),
    code = this.code,
    shortDescription = this.shortDescription,
    cartMinimumRevenue = this.cartMinimumRevenue,
    isGlobal = this.isGlobal.orFalse(),
    globalBadgeName = this.globalBadgeName,
    eligiblePaymentTypes = this.eligiblePaymentTypes,
    eligibleDeliveryProviders = this.eligibleDeliveryProviders,
    eligibleDeliveryTypes = this.eligibleDeliveryTypes,
    finishDateText = this.finishDateText,
    companies = this.companies,
    startDate = this.startDate,
)
