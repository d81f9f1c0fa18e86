/*
 * An analytics event whose getName always reports "crypto", nothing else.
 */
package app.core;

import app.analytics.AnalyticsEvent;

public final class CryptoType extends AnalyticsEvent {
    @Override
    public final String getName() {
        return "crypto";
    }
}
