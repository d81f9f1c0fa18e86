/*
 * Deep link whose isLoading is always true, from a final enabled flag.
 */
package com.branotra.sm.deeplink;

public final class EnabledFlagDeepLink extends DeepLink {

    public final boolean enabled = true;

    @Override
    public final boolean isLoading() {
        return enabled;
    }
}
