/*
 * Holds a static table indexed by CompanyType ordinal in which YEMEK maps to 1 and every other
 * constant stays 0, so a switch can branch on the int.
 */
package com.branotra.sm.ui.followanonymousorder;

import com.branotra.sm.data.CompanyStore;

// Ordinal lookup table for switches over CompanyStore.CompanyType.
public abstract class CompanyTypeMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;

    static {
        int[] iArr = new int[CompanyStore.CompanyType.values().length];
        // If YEMEK no longer exists, NoSuchFieldError is caught and the table is left with every
        // slot at 0.
        try {
            iArr[CompanyStore.CompanyType.YEMEK.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = iArr;
    }
}
