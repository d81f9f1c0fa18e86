/*
 * Turns an incoming URI into a published deep link by trying three sources in order. First the
 * resolver is asked directly, and a match goes straight to router.publish. Otherwise a non-blank
 * link goes to Adjust, whose resolved result has its web prefix swapped for the app scheme and is
 * passed through dispatchDeepLink to router.resolveAndPublish. With no usable link, the deferred
 * link saved in the Google Analytics preferences file is dispatched, or a listener is registered
 * to wait for it. The preferences and preferenceListener fields keep that registration from one
 * call to the next.
 */
package com.branotra.sm.ui.deeplink;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import kotlin.text.StringsKt;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustDeeplink;
import com.branotra.sm.deeplink.DeepLink;
import com.branotra.sm.deeplink.DeepLinkArgs;
import com.branotra.sm.deeplink.DeepLinkResolver;

public final class DeepLinkHandler {
    public final Context context;
    public final com.branotra.sm.deeplink.DeepLinkHandler router;
    public final DeepLinkResolver resolver;
    public DeepLinkPrefsListener preferenceListener;
    public SharedPreferences preferences;

    public DeepLinkHandler(
            Context context,
            com.branotra.sm.deeplink.DeepLinkHandler router,
            DeepLinkResolver resolver) {
        this.context = context;
        this.router = router;
        this.resolver = resolver;
    }

    public final void dispatchDeepLink(String string) {
        // Differs from the args built in resolveDeepLink only in the fourth argument, which is
        // true here.
        DeepLinkArgs deepLinkArgs = new DeepLinkArgs(string, false, null, true, false);
        this.router.resolveAndPublish(deepLinkArgs);
    }

    public final void resolveDeepLink(Uri uri) {
        String storedLink = null;
        String link;
        if (uri != null) {
            link = uri.toString();
        } else {
            link = null;
        }
        // A null URI becomes an empty string, so the resolver always receives a non-null link.
        DeepLinkArgs args = new DeepLinkArgs(link == null ? "" : link, false, null, false, false);
        DeepLink deepLink = this.resolver.resolve(args);
        if (deepLink != null) {
            this.router.publish(deepLink);
            return;
        }
        Context context = this.context;
        if (link != null && !StringsKt.isBlank(link)) {
            Adjust.processAndResolveDeeplink(new AdjustDeeplink(uri), context, resolvedLink -> this.dispatchDeepLink(resolvedLink.replace("https://shopapp.example/", "shopapp://")));
            return;
        }
        // No usable link: fall back to the deferred deep link stored by Google Analytics,
        // and wait for it to be written if it is not there yet.
        SharedPreferences previousPreferences = this.preferences;
        // Drops the listener left by an earlier call before this object moves to a new preferences
        // handle.
        if (previousPreferences != null) {
            previousPreferences.unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("google.analytics.deferred.deeplink.prefs", Context.MODE_PRIVATE);
        this.preferences = sharedPreferences;
        if (sharedPreferences != null) {
            storedLink = sharedPreferences.getString("deeplink", null);
        }
        if (storedLink != null && !StringsKt.isBlank(storedLink)) {
            this.dispatchDeepLink(storedLink);
            return;
        }
        // Kept in preferenceListener so that the next call can unregister it.
        DeepLinkPrefsListener listener = this.preferenceListener = new DeepLinkPrefsListener(this);
        SharedPreferences currentPreferences = this.preferences;
        if (currentPreferences != null) {
            currentPreferences.registerOnSharedPreferenceChangeListener(listener);
        }
    }
}
