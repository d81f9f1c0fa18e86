/*
 * Builds a table from CompanyStore.CompanyType ordinals to case numbers 1 to 10 so a switch can
 * branch on company type by int; any constant not listed keeps 0.
 */
package com.branotra.sm.ui.serviceselection;

import com.branotra.sm.data.CompanyStore;

public abstract class CompanyTypeSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;

    static {
        // The table is sized by the enum's current constant count, so indexing by any constant's
        // ordinal stays in range; if HEMEN has ordinal 1, entry 1 holds 2.
        int[] companyTypeMap = new int[CompanyStore.CompanyType.values().length];
        // Each write sits in its own try, so a constant absent from the enum at run time throws
        // NoSuchFieldError and leaves only that entry at 0 instead of failing the whole
        // initialiser.
        try {
            companyTypeMap[CompanyStore.CompanyType.SANALMARKET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.HEMEN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.YEMEK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.TAZEDIREKT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.MACROCENTER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.MION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.PET.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.ELEKTRONIK.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.LOTTERY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            companyTypeMap[CompanyStore.CompanyType.KURBAN.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = companyTypeMap;
    }
}
