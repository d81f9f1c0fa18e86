/*
 * Deep link carrying a Uri stored as given, without equality overrides.
 */
package com.branotra.sm.deeplink;

import android.net.Uri;

public final class UriDeepLink extends DeepLink {
    public final Uri uri;

    public UriDeepLink(Uri uri) {
        this.uri = uri;
    }
}
