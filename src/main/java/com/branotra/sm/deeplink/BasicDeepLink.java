/*
 * Deep link subtype with no members of its own; base behavior applies.
 */
package com.branotra.sm.deeplink;

public final class BasicDeepLink extends DeepLink {

}
