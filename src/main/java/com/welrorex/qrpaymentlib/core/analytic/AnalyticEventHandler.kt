/*
 * Single-method callback that AnalyticEventBus calls with each event it sends.
 */
package com.welrorex.qrpaymentlib.core.analytic

import com.welrorex.qrpaymentlib.core.analytic.models.AnalyticEvent

fun interface AnalyticEventHandler {
    fun receive(event: AnalyticEvent)
}
