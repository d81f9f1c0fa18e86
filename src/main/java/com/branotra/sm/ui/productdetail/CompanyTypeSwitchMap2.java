/*
 * Builds a table from CompanyType ordinals to small case numbers for switch statements: 1 for
 * TAZEDIREKT, 2 for MACROCENTER and 0 for every other company.
 */
package com.branotra.sm.ui.productdetail;

import com.branotra.sm.data.CompanyStore;

public abstract class CompanyTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;

    static {
        int[] ordinals = new int[CompanyStore.CompanyType.values().length];
        // Each entry is filled in its own try, so a constant missing at run time leaves its slot
        // at 0 instead of failing class setup.
        try {
            ordinals[CompanyStore.CompanyType.TAZEDIREKT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CompanyStore.CompanyType.MACROCENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = ordinals;
    }
}
