/*
 * Three rate-order kinds, mapped by position to case numbers in RateOrderSwitchMaps.
 */
package com.branotra.sm.ui.rateorder;

public enum RateOrderType {
    COURIER,
    ORDER,
    ALL_RATED
}
