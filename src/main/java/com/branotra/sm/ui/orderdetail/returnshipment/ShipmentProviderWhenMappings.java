/*
 * Builds at class load a table from shipment provider ordinal to the numbers 1 to 5, assigned to
 * YURTICI, YURTICI_SINGLE_BARCODE, SURAT, HEPSI_JET and HEPSI_JET_XL in that order.
 */
package com.branotra.sm.ui.orderdetail.returnshipment;

import com.branotra.sm.data.model.response.order.OrderLine;

/** Switch table for OrderLine.ShipmentProvider. */
public abstract class ShipmentProviderWhenMappings {
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$order$OrderLine$ShipmentProvider;

    static {
        // One slot per provider constant present at runtime. Any other constant keeps the default
        // 0, and a listed constant missing at runtime raises NoSuchFieldError, which is caught so
        // only that entry is skipped.
        int[] providers = new int[OrderLine.ShipmentProvider.values().length];
        try {
            providers[OrderLine.ShipmentProvider.YURTICI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            providers[OrderLine.ShipmentProvider.YURTICI_SINGLE_BARCODE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            providers[OrderLine.ShipmentProvider.SURAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            providers[OrderLine.ShipmentProvider.HEPSI_JET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            providers[OrderLine.ShipmentProvider.HEPSI_JET_XL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$model$response$order$OrderLine$ShipmentProvider = providers;
    }
}
