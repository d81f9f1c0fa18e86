/*
 * Bundles a MasterPass account status with an optional card list, discount responses and the
 * chosen card. The class is Serializable, so its field types must serialize too, or serializing an
 * instance fails.
 */
package com.branotra.sm.ui.checkout.payment.adapters.paymenttype.model

import com.branotra.sm.data.checkout.model.MasterPassCardViewEntity
import com.branotra.sm.data.model.request.checkout.DiscountResponse
import masterpass.MasterPassAccountStatus
import java.io.Serializable

/**
 * Only selectedMasterPassCard is a var, so the selection can change after construction.
 */
data class MasterPassCardsDiscounts(
    val masterPassAccountStatus: MasterPassAccountStatus,
    val masterPassCards: ArrayList<MasterPassCardViewEntity>? = null,
    val discountMap: ArrayList<DiscountResponse>? = null,
    var selectedMasterPassCard: MasterPassCardViewEntity? = null
) : Serializable
