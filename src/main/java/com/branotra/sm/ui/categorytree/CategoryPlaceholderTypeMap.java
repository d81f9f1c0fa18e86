/*
 * Fills, once at class load, a table from CompanyStore.CompanyType ordinals to case numbers 1 to
 * 5, leaving 0 for types it does not list.
 */
package com.branotra.sm.ui.categorytree;

import com.branotra.sm.data.CompanyStore;

// Maps each company type to its switch case index.
public abstract class CategoryPlaceholderTypeMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;

    static {
        // One slot per enum constant, so indexing by any ordinal stays in bounds.
        int[] is = new int[CompanyStore.CompanyType.values().length];
        // A constant missing at run time raises NoSuchFieldError, caught so that only its entry
        // stays 0 and class loading still succeeds.
        try {
            is[CompanyStore.CompanyType.HEMEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CompanyStore.CompanyType.ELEKTRONIK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CompanyStore.CompanyType.TAZEDIREKT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CompanyStore.CompanyType.MACROCENTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[CompanyStore.CompanyType.MION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = is;
    }
}
