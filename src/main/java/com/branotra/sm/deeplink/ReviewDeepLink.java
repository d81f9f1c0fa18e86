/*
 * Deep link subtype without members; DeepLink defaults apply.
 */
package com.branotra.sm.deeplink;

public final class ReviewDeepLink extends DeepLink {

}
