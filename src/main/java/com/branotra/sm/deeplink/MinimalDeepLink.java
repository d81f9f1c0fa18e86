/*
 * Bare subtype; all state and behavior come from DeepLink.
 */
package com.branotra.sm.deeplink;

public final class MinimalDeepLink extends DeepLink {

}
