/*
 * A deep link that always answers isLoading with true.
 */
package com.branotra.sm.deeplink;

public final class FlagOnlyDeepLink extends DeepLink {

    public final boolean enabled = true;

    @Override
    public final boolean isLoading() {
        return enabled;
    }
}
