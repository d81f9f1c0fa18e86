/*
 * Fills, once at class load, an int table indexed by CompanyType ordinal in which YEMEK maps to 1
 * and every other type stays 0.
 */
package com.branotra.sm.ui.campaigns.detail;

import com.branotra.sm.data.CompanyStore;

/* Lookup table mapping CompanyType ordinals to switch case indices. */
public abstract class CompanyTypeSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;

    static {
        int[] table = new int[CompanyStore.CompanyType.values().length];
        // If YEMEK is missing at runtime, NoSuchFieldError is swallowed, its slot stays 0 and
        // class setup still succeeds.
        try {
            table[CompanyStore.CompanyType.YEMEK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = table;
    }
}
