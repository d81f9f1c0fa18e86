/*
 * Describes one points or cheque row: its title, optional amount text, drawable logo, product type
 * and balance details.
 */
package com.branotra.sm.ui.checkout.payment.adapters.pointcheques.model

import androidx.annotation.DrawableRes
import com.branotra.sm.data.checkout.model.BonusBalanceInfo
import app.product.ProductType

data class PointsChequesRowModel(
    val title: String,
    val amount: String?,
    @param:DrawableRes val logo: Int,
    val type: ProductType,
    val isSelected: Boolean = false,
    var isFirstItem: Boolean = false,
    var balanceInfo: BonusBalanceInfo?,
    var isDisabled: Boolean? = false,
)
