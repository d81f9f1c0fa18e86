/*
 * Eleven delivery kinds; PaymentTypeSwitchMap indexes them by declaration order.
 */
package com.branotra.sm.ui.checkout.success;

public enum DeliveryType {
    DISTRICT,
    PICK_POINT,
    SHIPMENT,
    FOUNDATION,
    INSTANT_DELIVERY,
    HEMEN,
    YEMEK,
    TAZEDIREKT,
    TIME_SLOT,
    LOTTERY,
    QUICK_BUY
}
