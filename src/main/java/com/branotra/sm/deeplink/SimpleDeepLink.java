/*
 * No overrides or fields; behaves exactly as the base DeepLink.
 */
package com.branotra.sm.deeplink;

public final class SimpleDeepLink extends DeepLink {

}
