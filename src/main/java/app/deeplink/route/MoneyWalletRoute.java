/*
 * Maps deep links whose host-and-path ends with "moneypay-wallet" to a new EnabledLotteryDeepLink,
 * through a shared INSTANCE. Its equals, hashCode and toString make all instances interchangeable.
 */
package app.deeplink.route;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.branotra.sm.deeplink.DeepLink;
import com.branotra.sm.deeplink.EnabledLotteryDeepLink;
import com.branotra.sm.util.UriHelper;
import kotlin.text.StringsKt;

/**
 * The MoneyWalletRoute object is used to detect money wallet deeplinks.
 * It represents a specific DeeplinkRoute implementation.
 */
public final class MoneyWalletRoute extends DeeplinkRoute {
    public static final MoneyWalletRoute INSTANCE = new MoneyWalletRoute();

    @Override
    public boolean matches(@NonNull Uri uri) {
        // The suffix check is case-sensitive: "a/moneypay-wallet" matches, while "a/money-wallet"
        // and "a/MoneyPay-Wallet" do not.
        return StringsKt.endsWith(UriHelper.getHostAndPath(uri), "moneypay-wallet", false);
    }

    @Override
    public DeepLink createDeeplink(Uri uri) {
        return new EnabledLotteryDeepLink();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MoneyWalletRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is fixed, which agrees with equals treating any two instances as equal.
        return -1211508877;
    }

    @NonNull
    @Override
    public String toString() {
        return "MoneyWalletRoute";
    }
}
