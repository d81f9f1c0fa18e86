/*
 * Filled once at class load; callers index it by a CompanyType ordinal.
 */
package com.branotra.sm.ui.cannotlogin;

import com.branotra.sm.data.CompanyStore;

// Maps CompanyType ordinals to switch case indices
public abstract class CompanyTypeSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;

    static {
        // Sized to every constant, so TAZEDIREKT gives 1, YEMEK gives 2 and any other type gives
        // 0.
        int[] mapping = new int[CompanyStore.CompanyType.values().length];
        // Each NoSuchFieldError is swallowed, so a constant missing at run time leaves its slot at
        // 0 instead of failing class load.
        try {
            mapping[CompanyStore.CompanyType.TAZEDIREKT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompanyStore.CompanyType.YEMEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = mapping;
    }
}
