package com.branotra.sm.analytics;

import action.PlatformBridge;

/**
 * Only TRY is defined, the same name LotteryCartTask writes as a literal.
 */
public enum CurrencyUnit {
    TRY;

    public static final PlatformBridge factory = new PlatformBridge(4);
}
