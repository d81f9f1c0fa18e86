/*
 * Subtype with no members; it keeps every DeepLink default.
 */
package com.branotra.sm.deeplink;

public final class EmptyDeepLink extends DeepLink {
}
