/*
 * Subtype with no body; it inherits every DeepLink default.
 */
package com.branotra.sm.deeplink;

public final class NullDeepLink extends DeepLink {
}
