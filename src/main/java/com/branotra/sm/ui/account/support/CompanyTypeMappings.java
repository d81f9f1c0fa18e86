/*
 * Builds switch labels from CompanyStore.CompanyType ordinals: SANALMARKET becomes 1, TAZEDIREKT
 * 2, ELEKTRONIK 3 and HEMEN 4. Any other type keeps 0, so it falls to the default branch of a
 * switch using the table.
 */
package com.branotra.sm.ui.account.support;

import com.branotra.sm.data.CompanyStore;

import app.support2.SupportChannel;

public abstract class CompanyTypeMappings {
    public static final int[] $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType;

    static {
        // One slot per CompanyType constant, indexed by ordinal.
        int[] mapping = new int[CompanyStore.CompanyType.values().length];
        // A separate try per constant swallows NoSuchFieldError for a constant absent at run time
        // and still fills the remaining slots.
        try {
            mapping[CompanyStore.CompanyType.SANALMARKET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompanyStore.CompanyType.TAZEDIREKT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompanyStore.CompanyType.ELEKTRONIK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CompanyStore.CompanyType.HEMEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // Published to the static field only after all four slots are set.
        $SwitchMap$com$branotra$sm$data$CompanyStore$CompanyType = mapping;
        // Sized by SupportChannel, but filled by fixed positions 1 and 2 rather than by ordinal.
        int[] channelMapping = new int[SupportChannel.values().length];
        try {
            channelMapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            channelMapping[2] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
