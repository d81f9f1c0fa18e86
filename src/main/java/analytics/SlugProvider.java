package analytics;

import android.app.Activity;
import android.net.Uri;

import com.branotra.sm.manager.CurrentActivityTracker;

/**
 * Gives the slug of the page the user is on: the last path segment of the link that opened the
 * current activity, or an empty string when there is none.
 */
public final class SlugProvider {
    public final CurrentActivityTracker currentActivityTracker;

    public SlugProvider(CurrentActivityTracker currentActivityTracker) {
        this.currentActivityTracker = currentActivityTracker;
    }

    public final String getSlug() {
        Activity activity = currentActivityTracker.getActivity();
        Uri data = activity != null && activity.getIntent() != null ? activity.getIntent().getData() : null;
        String segment = data != null ? data.getLastPathSegment() : null;
        return segment != null ? segment : "";
    }
}
