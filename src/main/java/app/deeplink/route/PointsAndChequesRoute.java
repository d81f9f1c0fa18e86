/*
 * Recognizes deep links whose host-and-path contains "/uyelik/puanlarim" and maps each one to a
 * new EnabledToggleDeepLink. It is reached through a shared INSTANCE whose equality, hash and text
 * treat every instance the same.
 */
package app.deeplink.route;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.branotra.sm.deeplink.DeepLink;
import com.branotra.sm.deeplink.EnabledToggleDeepLink;
import com.branotra.sm.util.UriHelper;
import kotlin.text.StringsKt;

/**
 * The PointsAndChequesRoute class is used to detect specific deeplinks.
 * It represents a specific DeeplinkRoute implementation.
 */
public final class PointsAndChequesRoute extends DeeplinkRoute {
    public static final PointsAndChequesRoute INSTANCE = new PointsAndChequesRoute();

    @Override
    public boolean matches(@NonNull Uri uri) {
        // This is a case-sensitive substring test, not a suffix test: "h/uyelik/puanlarim/detay"
        // matches, while "h/Uyelik/Puanlarim" does not.
        return StringsKt.contains(UriHelper.getHostAndPath(uri), "/uyelik/puanlarim", false);
    }

    @Override
    public DeepLink createDeeplink(Uri uri) {
        // The uri is ignored, so deeper paths produce the same kind of deep link.
        return new EnabledToggleDeepLink();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PointsAndChequesRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -398666136;
    }

    @NonNull
    @Override
    public String toString() {
        return "PointsAndChequesRoute";
    }
}
