/*
 * Tests the host-and-path against pathPattern through AppUtils.containsText. On a match it builds
 * a HealthyLifeDeepLink from the last slash-separated piece and also stores that piece in the
 * mutable lastPath field.
 */
package app.deeplink.route;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.branotra.sm.deeplink.DeepLink;
import com.branotra.sm.deeplink.HealthyLifeDeepLink;
import com.branotra.sm.util.AppUtils;
import com.branotra.sm.util.UriHelper;

/**
 * The PatternRoute class is used to detect Pattern  deeplinks.
 * It represents a specific DeeplinkRoute implementation.
 */
public class PatternRoute extends DeeplinkRoute {

@NonNull public String pathPattern = ".*-pt-[0-9a-fA-F]+";

@NonNull public String lastPath = "";

    @Override
    public final boolean matches(@NonNull Uri uri) {
        return AppUtils.containsText(UriHelper.getHostAndPath(uri), pathPattern);
    }

    @Override
    public DeepLink createDeeplink(Uri uri) {
        String hostAndPath = UriHelper.getHostAndPath(uri);
        // With no "/" the whole string is kept. For example, "host/a/shoe-pt-1f" gives
        // "shoe-pt-1f", while a trailing slash gives "" and so the method returns null.
        lastPath = kotlin.text.StringsKt.substringAfterLast(hostAndPath, "/", hostAndPath);
        if (lastPath.length() > 0) return new HealthyLifeDeepLink(lastPath);
        else return null;
    }
}
