/*
 * isLoading reports the final enabled flag, so it is always true.
 */
package com.branotra.sm.deeplink;

public final class FlagDeepLink extends DeepLink {
    public final boolean enabled = true;

    @Override
    public final boolean isLoading() {
        return this.enabled;
    }
}
