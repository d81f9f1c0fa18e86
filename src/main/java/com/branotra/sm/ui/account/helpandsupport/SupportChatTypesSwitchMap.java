/*
 * Maps each SupportChatTypes ordinal to a case number (1, 2 or 3) for switch statements; all other
 * constants stay 0.
 */
package com.branotra.sm.ui.account.helpandsupport;

import com.branotra.sm.data.helpandsupport.SupportChatTypes;

public abstract class SupportChatTypesSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$helpandsupport$SupportChatTypes;

    static {
        // Sized by the enum's runtime constant count.
        int[] is = new int[SupportChatTypes.values().length];
        try {
            is[SupportChatTypes.CREATE_SUPPORT_REQUEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SupportChatTypes.FOLLOW_ORDER_SUPPORT_STATUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SupportChatTypes.FOLLOW_ALL_SUPPORT_STATUTES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$helpandsupport$SupportChatTypes = is;
    }
}
