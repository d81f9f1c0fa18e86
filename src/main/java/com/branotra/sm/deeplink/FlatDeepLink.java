/*
 * No members of its own; base DeepLink behavior is used throughout.
 */
package com.branotra.sm.deeplink;

public final class FlatDeepLink extends DeepLink {
}
