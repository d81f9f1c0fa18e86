/*
 * Builds the points and cheques rows for a checkout's payment screen from the balances fetched for
 * that checkout. A voucher row comes first unless vouchers are closed. It is followed by one row
 * per fetched balance whose payment type is not closed, in fetched order. Closed types are left
 * out, while disabled types still appear but are flagged as disabled.
 */
package com.branotra.sm.ui.checkout.payment.adapters.pointcheques.domain

import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.checkout.model.BonusBalanceInfo
import com.branotra.sm.data.checkout.model.BonusInfo
import com.branotra.sm.data.checkout.model.DiscountType
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.ui.checkout.payment.adapters.pointcheques.model.PointsChequesRowModel
import com.branotra.sm.util.AppUtils

class PointsChequesRowBuilder(
    private val repository: CheckoutRepository
) {
    suspend fun buildRows(params: PaymentParams): List<PointsChequesRowModel> {
        val balanceList: List<BonusInfo> = repository.getBalancesV2(params.checkoutId)

        val paymentTypes: ArrayList<PointsChequesRowModel> = arrayListOf()

        if (!params.closedPaymentTypes.contains(PaymentType.VOUCHER)) {
            // The voucher row uses a balance made here with zero values rather than fetched data,
            // so its amount text is left empty.
            val bonusBalance = BonusBalanceInfo(DiscountType.VOUCHER.code, 0, "TL", 0)
            paymentTypes.add(
                PointsChequesRowModel(
                    title = bonusBalance.discountType.title,
                    amount = "",
                    logo = bonusBalance.discountType.logo,
                    type = bonusBalance.discountType.viewType,
                    balanceInfo = bonusBalance,
                    isDisabled = params.disabledPaymentTypes.contains(PaymentType.VOUCHER)
                )
            )
        }

        for (balance in balanceList) {
            // Disabled is matched by comparing enum names as strings, whereas the closed check
            // below compares the discount type's paymentType value.
            val isDisabled = params.disabledPaymentTypes.any { paymentTypeEnum ->
                paymentTypeEnum.name == balance.bonusBalanceInfo.discountType.name
            }
            if (!params.closedPaymentTypes.contains(balance.bonusBalanceInfo.discountType.paymentType)) {
                paymentTypes.add(
                    PointsChequesRowModel(
                        title = balance.bonusBalanceInfo.discountType.title,
                        amount = AppUtils.formatCurrency(
                            balance.bonusBalanceInfo.value
                        ) + "TL",
                        logo = balance.bonusBalanceInfo.discountType.logo,
                        type = balance.bonusBalanceInfo.discountType.viewType,
                        balanceInfo = balance.bonusBalanceInfo.also {
                            // also returns the same object, so these assignments write the limits
                            // into the BonusBalanceInfo held by the fetched BonusInfo itself.
                            it.maxUsableAmount = balance.maxUsableAmount
                            it.minUsableAmount = balance.minUsableAmount
                        },
                        isDisabled = isDisabled
                    )
                )
            }
        }

        return paymentTypes
    }
}
