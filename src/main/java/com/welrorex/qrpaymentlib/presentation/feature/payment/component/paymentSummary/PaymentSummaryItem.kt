/*
 * Adapts two payment models into the title, value and color that a summary row shows, so
 * PaymentSummary can render either kind through the same abstract properties. Each subclass
 * computes these once at construction from the data it wraps.
 */
package com.welrorex.qrpaymentlib.presentation.feature.payment.component.paymentSummary

import androidx.compose.ui.graphics.Color
import com.welrorex.qrpaymentlib.core.colors.AppColors
import com.welrorex.qrpaymentlib.presentation.feature.payment.AmountUsageEnum
import app.qrpayment.model.PaymentAmount
import app.qrpayment.model.PaymentDetail

sealed class PaymentSummaryItem {
    data class FromAmount(val data: PaymentAmount) : PaymentSummaryItem() {
        override val title: String = AmountUsageEnum.fromRawValue(data.accountType).title
        override val value: Double = data.balance
        /**
         * Top-up amounts use the primary text color; every other account type is shown in primary
         * blue.
         */
        override val color: Color = if (data.accountType == AmountUsageEnum.TOPUP.rawValue) AppColors.primaryText else AppColors.primaryBlue
    }

    data class FromDetail(val data: PaymentDetail) : PaymentSummaryItem() {
        override val title: String = data.description
        override val value: Double = data.amount
        override val color: Color =
            if (data.description.isNullOrEmpty()) AppColors.primaryBlue else AppColors.primaryText
    }

    abstract val title: String
    abstract val value: Double
    abstract val color: Color
}
