/*
 * Converts the raw bonus record into the domain BonusInfo, mapping the nested balance as well.
 */
package com.branotra.sm.data.checkout.model

fun BonusInfoRaw.mapToDomain(): BonusInfo {
    return BonusInfo(
        bonusBalanceInfo = balanceInfo.mapToDomain(),
        maxUsableAmount = maxUsableAmount,
        minUsableAmount = minUsableAmount,
    )
}
