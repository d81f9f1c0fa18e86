/*
 * Builds a table from a CompanyType ordinal to a switch case number, so a switch can index this
 * array instead of using the enum directly. Only YEMEK is mapped, to 1; every other ordinal stays
 * 0.
 */
package com.branotra.sm.ui.serviceselection.search;

import com.branotra.sm.data.CompanyStore;

public abstract class CompanyTypeSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;

    static {
        int[] mapping = new int[CompanyStore.CompanyType.values().length];
        try {
            mapping[CompanyStore.CompanyType.YEMEK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // The constant is missing at runtime; leave it unmapped
        }
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = mapping;
    }
}
