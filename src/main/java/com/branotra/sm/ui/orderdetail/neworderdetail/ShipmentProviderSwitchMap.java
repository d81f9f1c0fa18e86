/*
 * Builds a lookup table that turns each listed OrderLine.ShipmentProvider constant into a fixed
 * case number from 1 to 5, indexed by the constant's ordinal. The table is sized to the enum's
 * current constant count, and any constant not listed keeps the value 0.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail;

import com.branotra.sm.data.model.response.order.OrderLine;

public abstract class ShipmentProviderSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$order$OrderLine$ShipmentProvider;

    static {
        // Indexed by ordinal; for example, if SURAT had ordinal 2, mapping[2] would become 3.
        int[] mapping = new int[OrderLine.ShipmentProvider.values().length];
        try {
            mapping[OrderLine.ShipmentProvider.YURTICI.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[OrderLine.ShipmentProvider.YURTICI_SINGLE_BARCODE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[OrderLine.ShipmentProvider.SURAT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[OrderLine.ShipmentProvider.HEPSI_JET.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[OrderLine.ShipmentProvider.HEPSI_JET_XL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        // Published only after every entry is set, when class initialization finishes.
        $SwitchMap$com$branotra$sm$data$model$response$order$OrderLine$ShipmentProvider = mapping;
    }
}
