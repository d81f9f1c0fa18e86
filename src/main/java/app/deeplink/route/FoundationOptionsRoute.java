/*
 * Recognizes deep links whose host-and-path string ends with "foundation-options" and answers each
 * with a fresh LotteryProductDeepLink. The shared INSTANCE is the one to use; equals, hashCode and
 * toString make every instance one value.
 */
package app.deeplink.route;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.branotra.sm.deeplink.DeepLink;
import com.branotra.sm.deeplink.LotteryProductDeepLink;
import com.branotra.sm.util.UriHelper;
import kotlin.text.StringsKt;

/**
 * The FoundationOptionsRoute object is used to detect foundation options deeplinks.
 * It represents a specific DeeplinkRoute implementation.
 */
public final class FoundationOptionsRoute extends DeeplinkRoute {
    public static final FoundationOptionsRoute INSTANCE = new FoundationOptionsRoute();

    @Override
    public boolean matches(@NonNull Uri uri) {
        // The suffix test is case-sensitive because ignoreCase is false, so "x/Foundation-Options"
        // does not match.
        return StringsKt.endsWith(UriHelper.getHostAndPath(uri), "foundation-options", false);
    }

    @Override
    public DeepLink createDeeplink(Uri uri) {
        return new LotteryProductDeepLink();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any two instances compare equal, which agrees with the constant hash below.
        if (!(other instanceof FoundationOptionsRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -2078430495;
    }

    @NonNull
    @Override
    public String toString() {
        return "FoundationOptionsRoute";
    }
}
