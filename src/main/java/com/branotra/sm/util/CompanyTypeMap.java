/*
 * Maps each CompanyStore.CompanyType ordinal to a small case number so a switch can index this
 * array: MACROCENTER 1, MION 2, PET 3, and any other constant 0.
 */
package com.branotra.sm.util;

import com.branotra.sm.data.CompanyStore;

/**
 * Switch table for [CompanyStore.CompanyType].
 */
public abstract class CompanyTypeMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;

    static {
        int[] map = new int[CompanyStore.CompanyType.values().length];
        // Each entry has its own try, so a constant missing at run time (NoSuchFieldError) leaves
        // only its own slot at 0 instead of failing class setup.
        try {
            map[CompanyStore.CompanyType.MACROCENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[CompanyStore.CompanyType.MION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[CompanyStore.CompanyType.PET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = map;
    }
}
