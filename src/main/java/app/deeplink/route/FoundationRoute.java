/*
 * Recognizes deep links whose host-and-path ends with "foundation" and maps each one to a new
 * LotteryCategoryDeepLink. It is reached through a shared INSTANCE, and its equals, hashCode and
 * toString treat all instances alike.
 */
package app.deeplink.route;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.branotra.sm.deeplink.DeepLink;
import com.branotra.sm.deeplink.LotteryCategoryDeepLink;
import com.branotra.sm.util.UriHelper;
import kotlin.text.StringsKt;

/**
 * The FoundationRoute object is used to detect foundation  deeplinks.
 * It represents a specific DeeplinkRoute implementation.
 */
public final class FoundationRoute extends DeeplinkRoute {
    public static final FoundationRoute INSTANCE = new FoundationRoute();

    @Override
    public boolean matches(@NonNull Uri uri) {
        // The suffix test is case-sensitive: "a/foundation" matches, but "a/foundation-options"
        // does not, because it ends differently.
        return StringsKt.endsWith(UriHelper.getHostAndPath(uri), "foundation", false);
    }

    @Override
    public DeepLink createDeeplink(Uri uri) {
        // The uri is ignored, so every match yields a deep link built without arguments.
        return new LotteryCategoryDeepLink();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FoundationRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 1322586739;
    }

    @NonNull
    @Override
    public String toString() {
        return "FoundationRoute";
    }
}
