/*
 * Reports isPersistent false regardless of the persistent field DeepLink sets.
 */
package com.branotra.sm.deeplink;

public final class UnretainedDeepLink extends DeepLink {

    @Override
    public final boolean isPersistent() {
        return false;
    }
}
