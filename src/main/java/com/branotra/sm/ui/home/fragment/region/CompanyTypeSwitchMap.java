/*
 * Builds a lookup table from each CompanyType ordinal to a switch case number, where KURBAN maps
 * to 1 and every other type stays 0.
 */
package com.branotra.sm.ui.home.fragment.region;

import com.branotra.sm.data.CompanyStore;

public abstract class CompanyTypeSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;

    static {
        int[] companyTypes = new int[CompanyStore.CompanyType.values().length];
        // If KURBAN is absent from the enum at run time, the NoSuchFieldError is swallowed and
        // that entry stays 0.
        try {
            companyTypes[CompanyStore.CompanyType.KURBAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = companyTypes;
    }
}
