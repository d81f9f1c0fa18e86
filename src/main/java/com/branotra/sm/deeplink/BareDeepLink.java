/*
 * Marker subtype adding nothing; every DeepLink default applies unchanged.
 */
package com.branotra.sm.deeplink;

public final class BareDeepLink extends DeepLink {

}
