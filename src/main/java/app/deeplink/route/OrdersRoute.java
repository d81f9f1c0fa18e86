/*
 * Matches deep links whose host-and-path contains any string in keywords and answers with a new
 * FlaggedLotteryDeepLink. Unlike its sibling routes, it has no shared INSTANCE and keeps identity
 * equality.
 */
package app.deeplink.route;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.branotra.sm.deeplink.DeepLink;
import com.branotra.sm.deeplink.FlaggedLotteryDeepLink;
import com.branotra.sm.util.UriHelper;

import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

/**
 * The OrdersRoute object is used to detect order related deeplinks.
 * It represents a specific DeeplinkRoute implementation.
 */
public final class OrdersRoute extends DeeplinkRoute {

    @NonNull
    public final Set<String> keywords = ArraysKt.toSet(new String[]{"siparislerim", "siparis"});

    @Override
    public boolean matches(@NonNull Uri uri) {
        for (String keyword : keywords) {
            // This is a case-sensitive substring test anywhere in the string, host included, and
            // the first keyword that hits ends the loop.
            if (StringsKt.contains(UriHelper.getHostAndPath(uri), keyword, false)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public DeepLink createDeeplink(Uri uri) {
        return new FlaggedLotteryDeepLink();
    }
}
