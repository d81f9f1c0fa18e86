/*
 * Passes only BannerItem values on to the wrapped collector and drops every other value.
 */
package com.branotra.sm.ui.splash

import com.branotra.sm.bus.BannerItem
import kotlinx.coroutines.flow.FlowCollector

class SplashEventCollector(private val delegate: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is BannerItem) delegate.emit(value)
    }
}
