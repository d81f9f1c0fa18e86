/*
 * Tracks foreground state from activity lifecycle callbacks, using a main-looper handler. A pause
 * posts a delayed task that runs after 500 ms, and a resume before then cancels it. A resume while
 * `resumed` is false records a new foreground timestamp, notifies the session tracker, marks the
 * client started and may start a flush.
 */
package analytics2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import pageindicator.DelayedTask;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final AnalyticsClient sessionManager;
    public final Settings2 settings;
    public final Handler mainHandler;
    public boolean resumed;
    public boolean inBackground;
    public DelayedTask pendingBackgroundTask;

    /**
     * Static, so it is shared by every instance; the constructor sets it only while it is null, so
     * later instances keep the earlier time.
     */
    public static Double foregroundTimestamp = null;

    public ActivityTracker(AnalyticsClient sessionManager, Settings2 settings) {
        mainHandler = new Handler(Looper.getMainLooper());
        resumed = false;
        inBackground = true;
        this.sessionManager = sessionManager;
        this.settings = settings;
        if (foregroundTimestamp == null) {
            foregroundTimestamp = (double) System.currentTimeMillis();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        inBackground = true;
        // Removing the earlier task keeps at most one pending, so repeated pauses restart the 500
        // ms wait instead of stacking tasks.
        if (pendingBackgroundTask != null) {
            mainHandler.removeCallbacks(pendingBackgroundTask);
        }

        pendingBackgroundTask = new DelayedTask(this, 18);
        mainHandler.postDelayed(pendingBackgroundTask, 500L);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        WeakReference<Activity> activeActivity = new WeakReference<>(activity);
        inBackground = false;
        boolean wasBackground = !resumed;
        resumed = true;
        // A resume within 500 ms of a pause cancels the pending task before it runs.
        if (pendingBackgroundTask != null) {
            mainHandler.removeCallbacks(pendingBackgroundTask);
        }

        if (wasBackground) {
            foregroundTimestamp = (double) System.currentTimeMillis();

            AnalyticsClient m = sessionManager;
            m.sessionTracker.onForeground();
            m.started.set(true);
            // Only the caller that flips `flushing` from false to true sends message 0; while it
            // stays true, later resumes send nothing.
            if (m.flushing.compareAndSet(false, true)) {
                Messenger msng = m.messenger;
                msng.handler.sendMessage(msng.handler.obtainMessage(0));
            }
        }

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
}
