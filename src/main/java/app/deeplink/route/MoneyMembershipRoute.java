/*
 * Maps deep links whose host-and-path ends with "money-membership" to a new LotteryItemsDeepLink.
 * The shared INSTANCE is the expected entry point, and every instance equals every other.
 */
package app.deeplink.route;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.branotra.sm.deeplink.DeepLink;
import com.branotra.sm.deeplink.LotteryItemsDeepLink;
import com.branotra.sm.util.UriHelper;
import kotlin.text.StringsKt;

/**
 * The MoneyMembershipRoute object is used to detect money membership deeplinks.
 * It represents a specific DeeplinkRoute implementation.
 */
public final class MoneyMembershipRoute extends DeeplinkRoute {
    public static final MoneyMembershipRoute INSTANCE = new MoneyMembershipRoute();

    @Override
    public boolean matches(@NonNull Uri uri) {
        // The suffix test is case-sensitive: "a/money-membership" matches, while
        // "a/money-membership/details" does not.
        return StringsKt.endsWith(UriHelper.getHostAndPath(uri), "money-membership", false);
    }

    @Override
    public DeepLink createDeeplink(Uri uri) {
        // The uri plays no part in the result, and each call builds a new deep link.
        return new LotteryItemsDeepLink();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoneyMembershipRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 141818934;
    }

    @NonNull
    @Override
    public String toString() {
        return "MoneyMembershipRoute";
    }
}
