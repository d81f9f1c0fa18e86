/*
 * isActive returns the final enabled flag and so is always true.
 */
package com.branotra.sm.deeplink;

public final class RetainedDeepLink extends DeepLink {

    public final boolean enabled = true;

    @Override
    public final boolean isActive() {
        return enabled;
    }
}
