/*
 * Turns deep links whose host-and-path ends with "money-gold" into a new LotteryListDeepLink,
 * through a shared INSTANCE. Any two instances are equal, and the hash is a fixed constant.
 */
package app.deeplink.route;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.branotra.sm.deeplink.DeepLink;
import com.branotra.sm.deeplink.LotteryListDeepLink;
import com.branotra.sm.util.UriHelper;
import kotlin.text.StringsKt;

/**
 * The MoneyGoldLandingRoute object is used to detect money gold landing page deeplinks.
 * It represents a specific DeeplinkRoute implementation.
 */
public final class MoneyGoldLandingRoute extends DeeplinkRoute {
    public static final MoneyGoldLandingRoute INSTANCE = new MoneyGoldLandingRoute();

    @Override
    public boolean matches(@NonNull Uri uri) {
        // The suffix match is case-sensitive: "x/money-gold" matches, while "x/Money-Gold" and
        // "x/money-gold-extra" do not.
        return StringsKt.endsWith(UriHelper.getHostAndPath(uri), "money-gold", false);
    }

    @Override
    public DeepLink createDeeplink(Uri uri) {
        return new LotteryListDeepLink();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoneyGoldLandingRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return 952023855;
    }

    @NonNull
    @Override
    public String toString() {
        return "MoneyGoldLandingRoute";
    }
}
