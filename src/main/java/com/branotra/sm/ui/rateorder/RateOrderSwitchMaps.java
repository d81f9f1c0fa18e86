/*
 * Lookup tables that turn enum constants into dense case numbers for switches over RateOrderType
 * and CompanyStore.CompanyType; slots left at 0 match no case.
 */
package com.branotra.sm.ui.rateorder;

import com.branotra.sm.data.CompanyStore;

public abstract class RateOrderSwitchMaps {
    public static final int[] $SwitchMap$com$branotra$sm$ui$rateorder$RateOrderType;
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;

    static {
        // Filled by fixed position: index 0 (COURIER) gets 1, index 1 (ORDER) gets 2, and index 2
        // (ALL_RATED) gets 3.
        int[] typeMapping = new int[RateOrderType.values().length];
        try {
            typeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$ui$rateorder$RateOrderType = typeMapping;
        int[] companyTypeMapping = new int[CompanyStore.CompanyType.values().length];
        try {
            // Only MACROCENTER is mapped; if that constant is missing at run time, the
            // NoSuchFieldError is swallowed and every slot stays 0.
            companyTypeMapping[CompanyStore.CompanyType.MACROCENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = companyTypeMapping;
    }
}
