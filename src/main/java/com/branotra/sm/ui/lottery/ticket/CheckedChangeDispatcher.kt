/*
 * Forwards a compound button's check event to one of two callbacks chosen by kind: 0 casts owner
 * to the lottery filter chip group and value to TicketFilter, and any other kind casts them to a
 * payment option holder and a MoneyPayPaymentOption.
 */
package com.branotra.sm.ui.lottery.ticket

import android.widget.CompoundButton
import com.branotra.sm.data.checkout.model.MoneyPayPaymentOption
import com.branotra.sm.ui.checkout.payment.loan.LoanPaymentView
import app.checkout.payment3.PaymentOptionViewHolder

internal class CheckedChangeDispatcher(
    private val kind: Int,
    private val owner: Any,
    private val value: Any,
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                // Unchecking is ignored, so only the newly checked button reports.
                if (isChecked) {
                    (owner as LotteryTicketsFilterChipGroup)
                        .onChipSelected
                        ?.invoke(value as TicketFilter)
                }
            }
            else -> {
                if (isChecked) {
                    (owner as PaymentOptionViewHolder)
                        .listener
                        .invoke(value as MoneyPayPaymentOption)
                }
            }
        }
    }
}
