/*
 * The three categories an analytic event can carry in eventType.
 */
package com.welrorex.qrpaymentlib.core.analytic.enums

enum class EventType {
    ScreenView,
    Action,
    Error
}
