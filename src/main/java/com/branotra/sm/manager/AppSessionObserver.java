/*
 * Tracks the app's session across lifecycle callbacks and reports it to Mixpanel through
 * MixpanelTracker. onCreate records whether the stored session flag was already set and then sets
 * it. The first onStart uses that earlier value to report an "App Killed" event with the screen,
 * slug and time saved before. onStop saves the current screen and slug and marks the app as
 * backgrounded, and the next onStart reads that mark to report a return from background. All state
 * lives in the "app_lifecycle_prefs" SharedPreferences file, and events made before the Mixpanel
 * API exists wait in pendingEvents until onStart flushes them.
 */
package com.branotra.sm.manager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import analytics.SlugProvider;
import com.branotra.sm.bus.AppEventBus;
import com.branotra.sm.bus.AppLifecycleStateChangedEvent;
import com.branotra.sm.data.repository.AppStateRepository;
import com.branotra.sm.util.FirebaseUtils;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

public final class AppSessionObserver implements DefaultLifecycleObserver {

    public final Context context;
    public final AppStateRepository appState;
    public final MixpanelTracker analytics;
    public final PreferenceStore screenTracker;
    public final SlugProvider slugProvider;

    /**
     * SupervisorJob keeps one failed job from cancelling the other jobs in this scope; the jobs
     * launched from onStart and onStop run on the IO dispatcher.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    // Kuyruk: SDK hazır değilse olayları tuttuğumuz placeholder listesi
    public final ArrayList pendingEvents = new ArrayList();

    // Preferanslara tek satırlık, hızlı erişim için
    public final Lazy preferences;
    /**
     * True until the first onStart of this observer finishes, so the killed-session check runs
     * once per instance.
     */
    public boolean firstStart;
    /**
     * The stored session flag as it was before onCreate marked this session active.
     */
    private boolean sessionActiveAtCreate;
    /**
     * Time of the last onStop that got past the debounce; it is 0 until then, so the first onStop
     * always passes.
     */
    public long lastStopTime;

    public AppSessionObserver(Context context, AppStateRepository appState, MixpanelTracker analytics,
                              PreferenceStore screenTracker, SlugProvider slugProvider) {
        // context is not checked here; it is first used when the preferences are read.
        Objects.requireNonNull(appState);
        Objects.requireNonNull(analytics);
        Objects.requireNonNull(screenTracker);
        Objects.requireNonNull(slugProvider);

        this.context = context;
        this.appState = appState;
        this.analytics = analytics;
        this.screenTracker = screenTracker;
        this.slugProvider = slugProvider;

        // The preferences file is opened on the first getPreferences call, not in the constructor.
        this.preferences = LazyKt.lazy(() -> context.getSharedPreferences("app_lifecycle_prefs", Context.MODE_PRIVATE));
        this.firstStart = true;
    }

    public final SharedPreferences getPreferences() {
        Object value = this.preferences.getValue();

        return (SharedPreferences)value;
    }

    /**
     * Returns without sending or queuing anything when the remote flag "mixpanelStageProd" is off.
     * On the direct path an empty screenType is sent as null, while a queued event keeps the value
     * as given.
     */
    public final void trackSessionEvent(Long ts, String eventName, String screenType, String slug) {
        if (!FirebaseUtils.getFirebase().isEnabled("mixpanelStageProd")) {
            return;
        }

        // SDK hazırsa doğrudan gönder
        if ((this.analytics.mixpanelApi != null)) {
            this.analytics.trackScreenEvent(ts, eventName, ((screenType != null) && screenType.length() > 0) ? screenType : null, slug);
        } else {
            // Değilse kuyruğa ekle; SDK init olunca flushPendingEvents() sayesinde gönderilecek
            this.pendingEvents.add(new PendingLifecycleEvent(eventName, screenType, slug, ts));
        }
    }

    /**
     * Called on start, resume, pause and stop; the stored time becomes the timestamp of an "App
     * Killed" event on the next launch.
     */
    public final void saveLastActiveTime() {
        long now = System.currentTimeMillis();
        SharedPreferences p = this.getPreferences();
        SharedPreferences.Editor e = p.edit();
        e.putLong("last_active_time", now);
        e.apply();
    }

    /**
     * Does nothing while the queue is empty or the Mixpanel API is still null, so events stay
     * queued across calls until the SDK is ready; after sending, the whole queue is cleared.
     */
    public final void flushPendingEvents() {
        ArrayList pending = this.pendingEvents;
        if (((!pending.isEmpty()) && (this.analytics.mixpanelApi != null))) {
            Iterator iterator = pending.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                PendingLifecycleEvent event = (PendingLifecycleEvent)element;
                this.analytics.trackScreenEvent(event.getTimestamp(), event.getEventName(), event.getScreenType(), event.getSlug());
            }

            pending.clear();
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
        // Throws NullPointerException when owner is null, before any preference is touched.
        owner.getClass();
        SharedPreferences p = this.getPreferences();
        // Read before the write below, so this keeps the value found at process start: true means
        // the flag was already set when this process began.
        this.sessionActiveAtCreate = p.getBoolean("session_active", false);
        SharedPreferences.Editor e = p.edit();
        e.putBoolean("session_active", true);
        // commit writes synchronously, so the flag is on disk before onCreate returns.
        e.commit();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
        owner.getClass();
        this.saveLastActiveTime();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        owner.getClass();
        this.saveLastActiveTime();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStart(LifecycleOwner owner) {
        boolean wasInBackground;
        owner.getClass();
        // onStart is reported on the bus as ON_RESUME.
        AppEventBus.post(new AppLifecycleStateChangedEvent(Lifecycle.Event.ON_RESUME));
        // Read before the killed-session branch rewrites it to false, so a background mark from
        // before a kill is still seen here; sessionKilledDetected then keeps it from also
        // producing a back-from-background event.
        wasInBackground = this.getPreferences().getBoolean("was_in_background", false);
        boolean sessionKilledDetected = false;


        if (this.firstStart) {
            boolean wasSessionActive = this.sessionActiveAtCreate;
            if (wasSessionActive) {
                String lastScreenType = this.getPreferences().getString("last_screen_type", null);
                String lastSlug = this.getPreferences().getString("last_slug", null);
                long lastTimestamp = this.getPreferences().getLong("last_active_time", 0L);
                // A stored time of 0, meaning no time was saved, is sent as a null timestamp.
                Long timestampToUse = lastTimestamp > 0L ? Long.valueOf(lastTimestamp) : null;
                if (FirebaseUtils.getFirebase().isEnabled("mixpanelStageProd")) {
                    this.trackSessionEvent(timestampToUse, "App Killed", lastScreenType, lastSlug);
                }

                // Set even when the remote flag is off and no event goes out, so the
                // back-from-background branch is skipped after a kill either way.
                sessionKilledDetected = true;

                SharedPreferences p = this.getPreferences();
                SharedPreferences.Editor e = p.edit();
                // Keeps the session flag set for this session and clears the background flag and
                // the saved time in one synchronous write.
                e.putBoolean("session_active", true)
                        .putBoolean("was_in_background", false)
                        .remove("last_active_time");
                e.commit();
            }

            this.firstStart = false;
        }
        // Runs after the removal above, so last_active_time is written again with the current
        // time.
        this.saveLastActiveTime();

        // After the first start firstStart is false, so only the background mark decides: an
        // onStop followed by an onStart in the same process reports the return here.
        if (wasInBackground && !sessionKilledDetected) {
            // The empty default and the null guard both turn a missing screen name into "".
            String currentScreen = this.screenTracker.preferences.getString("PREF_CURRENT_SCREEN_NAME", "");
            String screenType = currentScreen != null ? currentScreen : "";
            SlugProvider provider = this.slugProvider;
            String slug = provider.getSlug();
            SharedPreferences p2 = this.getPreferences();
            SharedPreferences.Editor e2 = p2.edit();
            // Clearing the mark stops a later onStart without an onStop in between from reporting
            // again; the saved screen and slug are refreshed at the same time.
            e2.putBoolean("was_in_background", false)
                    .putString("last_screen_type", screenType)
                    .putString("last_slug", slug);
            e2.apply();

            trackSessionEvent((Long)null, "App Back from Background", screenType, slug);
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumeAppStateJob(this));
        }

        // Runs on every start, so events queued before the Mixpanel API existed go out on the
        // first start after it is ready.
        this.flushPendingEvents();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onStop(LifecycleOwner owner) {
        owner.getClass();
        final long now = System.currentTimeMillis();
        // Debounce: with a stop at 5000 ms and another at 5600 ms, the difference of 600 is under
        // 1000 and the second call returns before posting or saving anything.
        if (now - lastStopTime < 1000L) return;
        lastStopTime = now;

        // onStop is reported on the bus as ON_PAUSE.
        AppEventBus.post(new AppLifecycleStateChangedEvent(Lifecycle.Event.ON_PAUSE));

        saveLastActiveTime();

        PreferenceStore store = this.screenTracker;
        String currentScreen = store.preferences.getString("PREF_CURRENT_SCREEN_NAME", "");
        String screenType = currentScreen != null ? currentScreen : "";
        SlugProvider provider = this.slugProvider;
        String slug = provider.getSlug();
        SharedPreferences p = this.getPreferences();
        SharedPreferences.Editor e = p.edit();
        e.putBoolean("was_in_background", true)
                .putString("last_screen_type", screenType)
                .putString("last_slug", slug);
        // commit rather than apply, so the background mark, screen and slug are written before
        // onStop returns.
        e.commit();

        // The screen name is read again for the event, with the same empty-string default.
        screenType = store.preferences.getString("PREF_CURRENT_SCREEN_NAME", "");
        if (screenType == null) {
            screenType = "";
        }

        this.trackSessionEvent((Long)null, "App Sent to Background", screenType, this.slugProvider.getSlug());

        // Launched after the preferences are committed, on the IO scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PauseAppStateJob(this));
    }
}
