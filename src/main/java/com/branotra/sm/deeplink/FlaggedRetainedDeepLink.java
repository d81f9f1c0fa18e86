/*
 * isActive always returns true here, from a final enabled field.
 */
package com.branotra.sm.deeplink;

public final class FlaggedRetainedDeepLink extends DeepLink {
    public final boolean enabled = true;

    @Override
    public final boolean isActive() {
        return this.enabled;
    }
}
