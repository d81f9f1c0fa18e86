/*
 * Forwards only WalletCardSelected values to the wrapped collector and drops every other emitted
 * value.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import com.branotra.sm.bus.WalletCardSelected
import kotlinx.coroutines.flow.FlowCollector

internal class WalletCardSelectedFilter(
    val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is WalletCardSelected) {
            upstream.emit(value)
        }
    }
}
