/*
 * Matches deep links that have a path segment exactly equal to "money-intro" and maps them to a
 * new PlainDeepLink. It is reached through a shared INSTANCE whose equality and hash treat all
 * instances as one.
 */
package app.deeplink.route;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.branotra.sm.deeplink.DeepLink;
import com.branotra.sm.deeplink.PlainDeepLink;

import java.util.List;

/**
 * The MoneyLandingPageRoute object is used to detect specific deeplinks.
 * It represents a specific DeeplinkRoute implementation.
 */
public final class MoneyLandingPageRoute extends DeeplinkRoute {
    public static final MoneyLandingPageRoute INSTANCE = new MoneyLandingPageRoute();

    @Override
    public boolean matches(@NonNull Uri uri) {
        @NonNull List<String> pathSegments = uri.getPathSegments();
        // The test compares whole segments, is case-sensitive and looks only at the path:
        // "/tr/money-intro/x" matches, "/money-intro-x" does not, and the host is never inspected.
        return pathSegments.contains("money-intro");
    }

    @Override
    public DeepLink createDeeplink(Uri uri) {
        return new PlainDeepLink();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoneyLandingPageRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -252237600;
    }

    @NonNull
    @Override
    public String toString() {
        return "MoneyLandingPageRoute";
    }
}
