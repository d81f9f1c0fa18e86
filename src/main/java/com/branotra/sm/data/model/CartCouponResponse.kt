package com.branotra.sm.data.model

/**
 * Returns null if any required field is null, or if finishDateText, title, colorCode or
 * appliedColorCode is empty. Optional fields are copied as they are.
 */
fun CartCouponResponse.toCartCouponModelOrNull(): CartCouponModel? {
    val couponModel = CartCouponModel(
        id = id ?: return null,
        finishDate = finishDate ?: return null,
        finishDateText = finishDateText.takeUnless { it.isNullOrEmpty() } ?: return null,
        discountType = discountType ?: return null,
        discountValue = discountValue ?: return null,
        hasRevenueGap = hasRevenueGap ?: return null,
        title = title.takeUnless { it.isNullOrEmpty() } ?: return null,
        colorCode = colorCode.takeUnless { it.isNullOrEmpty() } ?: return null,
        appliedColorCode = appliedColorCode.takeUnless { it.isNullOrEmpty() } ?: return null,
        cartMinimumRevenue = cartMinimumRevenue,
        code = code,
        name = name,
        details = details,
        eligiblePaymentTypes = eligiblePaymentTypes,
        hasCode = hasCode,
        revenueGap = revenueGap,
        isGlobal = isGlobal,
        globalBadgeName = globalBadgeName,
        companies = companies,
        maximumDiscountAmount = maximumDiscountAmount,
        isApplied = isApplied
    )

    return couponModel
}
