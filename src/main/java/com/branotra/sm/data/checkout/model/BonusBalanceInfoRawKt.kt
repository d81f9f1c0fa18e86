/*
 * Maps raw bonus balances to a PaymentType and to the domain model, using code strings that differ
 * from those in getDiscountType, so "MPRO" yields CUSTOMER_BOND here.
 */
@file:JvmName("BonusBalanceInfoRawKt")

package com.branotra.sm.data.checkout.model

import com.branotra.sm.data.model.request.checkout.PaymentType

fun BonusBalanceInfoRaw.getPaymentType(): PaymentType =
    when (code) {
        "MPRO" -> PaymentType.CUSTOMER_BOND
        "PERSONELBONO" -> PaymentType.PERSONNEL_BOND
        "MONEY" -> PaymentType.MONEY_POINT_MP
        else -> PaymentType.NONE
    }

/**
 * The result copies the four fields; its usable amounts start at -1.
 */
fun BonusBalanceInfoRaw.mapToDomain(): BonusBalanceInfo {
    return BonusBalanceInfo(
        code,
        minValue,
        unitCode,
        value
    )
}
