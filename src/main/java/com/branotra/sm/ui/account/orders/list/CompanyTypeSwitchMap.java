/*
 * Maps each CompanyStore.CompanyType ordinal to a small case number, 1 to 3, that a switch over
 * company types can use; slots for any other constant stay 0.
 */
package com.branotra.sm.ui.account.orders.list;

import com.branotra.sm.data.CompanyStore;

public abstract class CompanyTypeSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;

    static {
        int[] iArr = new int[CompanyStore.CompanyType.values().length];
        // Each write is guarded separately, so a constant that is missing at run time leaves only
        // its own slot at 0.
        try {
            iArr[CompanyStore.CompanyType.SANALMARKET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[CompanyStore.CompanyType.MACROCENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[CompanyStore.CompanyType.MION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = iArr;
    }
}
