/*
 * Fills, once at class load, two tables indexed by enum ordinal: company types YEMEK and HEMEN map
 * to 1 and 2, and track type ORDER_DETAIL maps to 1.
 */
package com.branotra.sm.ui.orderdetail.ordertrack;

import com.branotra.sm.data.CompanyStore;

/** Switch tables for CompanyStore.CompanyType and OrderTrackType. */
public abstract class OrderTrackSwitchMappings {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;
    public static final int[] $SwitchMap$com$branotra$sm$ui$orderdetail$ordertrack$OrderTrackType;

    static {
        // Sized to the runtime constant count, so unlisted constants read 0. For example, FOOD's
        // slot stays 0. A listed constant missing at runtime raises NoSuchFieldError, which skips
        // only that entry.
        int[] companyTypes = new int[CompanyStore.CompanyType.values().length];
        try {
            companyTypes[CompanyStore.CompanyType.YEMEK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypes[CompanyStore.CompanyType.HEMEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = companyTypes;
        int[] trackTypes = new int[OrderTrackType.values().length];
        try {
            trackTypes[OrderTrackType.ORDER_DETAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$ui$orderdetail$ordertrack$OrderTrackType = trackTypes;
    }
}
