/*
 * Builds, once at class load, a table from CompanyStore.CompanyType ordinals to case numbers 1 to
 * 4 for four listed types, leaving 0 for every other type.
 */
package com.branotra.sm.ui.categorytree;

import com.branotra.sm.data.CompanyStore;

// Maps each company type to its switch case index.
public abstract class CompanyTypeOrderMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;

    static {
        // Sized by the enum at run time, so every ordinal is a valid index and unlisted types read
        // 0.
        int[] is = new int[CompanyStore.CompanyType.values().length];
        // Each entry has its own catch, so a constant absent at run time drops only that entry.
        try {
            is[CompanyStore.CompanyType.SANALMARKET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[CompanyStore.CompanyType.HEMEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[CompanyStore.CompanyType.MACROCENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[CompanyStore.CompanyType.ELEKTRONIK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = is;
    }
}
