/*
 * Member-less subtype that takes all behavior from DeepLink.
 */
package com.branotra.sm.deeplink;

public final class ThinDeepLink extends DeepLink {

}
