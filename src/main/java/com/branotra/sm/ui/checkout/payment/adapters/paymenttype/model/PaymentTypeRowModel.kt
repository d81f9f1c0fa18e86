/*
 * Holds the display state of one payment-type row: title texts, an optional drawable logo, the
 * method and its sub-groups, plus selection, first-position, disabled and conflict flags.
 */
package com.branotra.sm.ui.checkout.payment.adapters.paymenttype.model

import androidx.annotation.DrawableRes
import com.branotra.sm.data.model.response.cart.PaymentGroups
import app.util.enums.PaymentMethod

data class PaymentTypeRowModel(
    var title: String?,
    var subtitle: String?,
    @DrawableRes var logo: Int?,
    var type: PaymentMethod?,
    var subPaymentTypes: List<PaymentGroups>?,
    var isSelected: Boolean = false,
    var isFirstItem: Boolean = false,
    var isDisabled: Boolean = false,
    var hasConflict: Boolean? = false,
    var conflicts: List<String>? = null,
    var discountInfoText: String? = null
)
