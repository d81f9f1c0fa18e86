/*
 * Wraps a collector and passes on only WalletCardSelected values; every other emission is dropped.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.bus.WalletCardSelected
import kotlinx.coroutines.flow.FlowCollector

internal class FilteringCollector(private val upstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is WalletCardSelected) upstream.emit(value)
    }
}
