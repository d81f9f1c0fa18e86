/*
 * isPersistent is fixed to false, whatever the inherited persistent field holds.
 */
package com.branotra.sm.deeplink;

public final class NonCacheableDeepLink extends DeepLink {

    @Override
    public final boolean isPersistent() {
        return false;
    }
}
