/*
 * Builds, once at class load, a table from CompanyType ordinal to a case number: MACROCENTER gives
 * 1, TAZEDIREKT gives 2, every other constant stays 0.
 */
package com.branotra.sm.util;

import com.branotra.sm.data.CompanyStore;

public abstract class CompanyTypeMapping {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;

    static {
        int[] mapping = new int[CompanyStore.CompanyType.values().length];
        try {
            mapping[CompanyStore.CompanyType.MACROCENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompanyStore.CompanyType.TAZEDIREKT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = mapping;
    }
}
