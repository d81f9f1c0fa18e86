/*
 * Empty subtype; every DeepLink default is inherited unchanged.
 */
package com.branotra.sm.deeplink;

public final class ZeroDeepLink extends DeepLink {
}
