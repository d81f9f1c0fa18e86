/*
 * Empty subtype that relies entirely on DeepLink defaults.
 */
package com.branotra.sm.deeplink;

public final class PlainDeepLink extends DeepLink {
}
