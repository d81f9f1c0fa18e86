package app.deeplink.route;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.branotra.sm.deeplink.DeepLink;
import com.branotra.sm.deeplink.FlagDeepLink;
import com.branotra.sm.util.UriHelper;
import kotlin.text.StringsKt;

/**
 * The HealthyLifeJourneyRoute object is used to detect healthy life related deeplinks.
 * It represents a specific DeeplinkRoute implementation.
 */
public final class HealthyLifeJourneyRoute extends DeeplinkRoute {
    /**
     * Single shared instance. Equality below treats every instance of this class as equal.
     */
    public static final HealthyLifeJourneyRoute INSTANCE = new HealthyLifeJourneyRoute();

    @Override
    public boolean matches(@NonNull Uri uri) {
        return StringsKt.endsWith(UriHelper.getHostAndPath(uri), "healthy-life", false);
    }

    @Override
    public DeepLink createDeeplink(Uri uri) {
        // The uri is not read. Each match returns a new FlagDeepLink built without arguments.
        return new FlagDeepLink();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HealthyLifeJourneyRoute)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash is consistent with equals, since all instances compare equal.
        return -1662257313;
    }

    @NonNull
    @Override
    public String toString() {
        return "HealthyLifeJourneyRoute";
    }
}
