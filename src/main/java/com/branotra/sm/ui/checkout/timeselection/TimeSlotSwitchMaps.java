/*
 * Holds two lookup tables, built once when the class first loads, that turn an enum constant's
 * ordinal into a fixed case number. Instant delivery statuses map to 1 through 6 and service areas
 * to 1 and 2, and any ordinal not listed stays 0. Each assignment sits in its own try, so a
 * constant that no longer exists raises NoSuchFieldError only for its own slot and leaves it 0.
 */
package com.branotra.sm.ui.checkout.timeselection;

import com.branotra.sm.data.common.model.TimeSlotsResponse;
import com.branotra.sm.data.model.ServiceArea;

// Ordinal lookup tables for switches over the delivery enums.
public abstract class TimeSlotSwitchMaps {
    /**
     * For example, the entry at PASSIVE's ordinal is 2, so code indexing this array with that
     * ordinal gets case 2.
     */
    public static final int[] $SwitchMap$com$branotra$sm$data$common$model$TimeSlotsResponse$InstantDeliveryStatus;
    public static final int[] $SwitchMap$com$branotra$sm$data$model$ServiceArea;

    static {
        // Sized from the enum's constant count at run time, so a constant added later just gets
        // the default 0.
        int[] statusMap = new int[TimeSlotsResponse.InstantDeliveryStatus.values().length];
        try {
            statusMap[TimeSlotsResponse.InstantDeliveryStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TimeSlotsResponse.InstantDeliveryStatus.PASSIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TimeSlotsResponse.InstantDeliveryStatus.OUT_OF_SERVICE_HOURS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TimeSlotsResponse.InstantDeliveryStatus.TEMPORARY_CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TimeSlotsResponse.InstantDeliveryStatus.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[TimeSlotsResponse.InstantDeliveryStatus.CART_WEIGHT_LIMIT_EXCEEDED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$common$model$TimeSlotsResponse$InstantDeliveryStatus = statusMap;
        // Only PICK_POINT and FOUNDATION receive numbers; every other service area reads 0.
        int[] areaMap = new int[ServiceArea.values().length];
        try {
            areaMap[ServiceArea.PICK_POINT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            areaMap[ServiceArea.FOUNDATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$model$ServiceArea = areaMap;
    }
}
