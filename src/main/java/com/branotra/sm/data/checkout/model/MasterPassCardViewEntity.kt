/*
 * Pairs a MasterPass card with optional installment data; only installmentAmount is mutable.
 */
package com.branotra.sm.data.checkout.model

import pelriren.masterpass.data.MasterPassCard

data class MasterPassCardViewEntity(
    val masterPassCard: MasterPassCard,
    val installmentInfoRaw: InstallmentInfoRaw?,
    var installmentAmount: Int? = null,
    val cardDetailRaw: CardDetailRaw? = null
)
