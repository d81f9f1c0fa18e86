/*
 * Drives the app as its host would, for the start command (AppStart) and the start test: starts the back-end
 * stand-in (stubs/backend) on this machine, points the app's stored API URL at it (what the endpoint selection
 * screen writes), launches the manifest's launcher activity under Robolectric, follows the activities it starts,
 * and prints what a screen shows: every window the app shows, topmost first (dialogs, sheets, pop-ups over the
 * activity), and the toasts shown since the last print. Steps act as a user: tap:<view id or text>,
 * type:<view id>=<text>, back, allow/deny, wait:<ms>; and as the device and other apps: link:<uri> (a link tapped
 * in another app), push:<key>=<value>,... (a data message from Firebase), token:<value> (a new token from Firebase),
 * sms / sms:<text> (the last SMS the back end sent, or a text, to the app's SMS retriever),
 * notification (a tap on the last notification), result:<extra>=<value>,... (the answer of the activity last
 * started for a result), scan:<text> (a barcode the camera decoded), speech:<text> (what the device's speech
 * recognizer heard, to the app's last recognizer), rate:<id>=<stars> (a touch on a rating bar), location:<lat>,<lon>
 * (a fix of the device's
 * location provider) and ime:<id> (the keyboard's action key). type:<label>=<text> also fills a Compose text field
 * by its words or the words beside it; type:(keyboard)=<keys> presses keys into the focused Compose field (or the
 * first empty one). A Compose control without words is named "(unlabelled) beside <next words>" or
 * "(unlabelled) after <words before>". The stand-in's port is -Dbackend.port (8080 by default).
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeView;

import kotlin.jvm.functions.Function0;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

public final class AppDriver implements AutoCloseable {

    /** Where the back end's stand-in listens: -Dbackend.port, 8080 by default. */
    static final int PORT = Integer.getInteger("backend.port", 8080);
    static final String API_URL = "http://localhost:" + PORT;

    /** One activity of the app's task: how it was started, and whether its starter waits for its result. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final boolean forResult;

        Entry(ActivityController<? extends Activity> controller, Intent intent, boolean forResult) {
            this.controller = controller;
            this.intent = intent;
            this.forResult = forResult;
        }
    }

    private final BackendServer server;
    /** The app's activities, topmost first. */
    private final Deque<Entry> task = new ArrayDeque<>();
    /** The intents the app started that no activity of its own takes (a browser's, another app's), in order. */
    public final java.util.List<Intent> startedOutside = new java.util.ArrayList<>();
    private Activity current;
    /** The last activity started for a result outside the app (a recognizer, a picker), and who waits for it. */
    private Intent awaited;
    private Activity awaiting;
    /** The permission requests answered by allow/deny (each is answered once). */
    private final java.util.Set<ShadowActivity.PermissionsRequest> answered = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
    private int toastsPrinted;

    public AppDriver() throws Exception {
        server = BackendServer.start(PORT, Path.of("stubs/backend/backend-data.json"));
        // Frames come as the clock runs (settle), not by themselves: an endless animation (a loading spinner)
        // would otherwise keep the looper busy forever.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("SharedPrefHandler", Context.MODE_PRIVATE).edit()
                .putString("KEY_API_URL", API_URL).commit();
    }

    /** Launches the launcher activity and runs until an activity of the given simple name shows (or times out). */
    public Activity launchUntil(String activityName, Duration timeout) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return launchUntil(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName()),
                activityName, timeout);
    }

    /** Launches the app with the given intent (the launcher's, or a link's while the app is not running). */
    public Activity launchUntil(Intent intent, String activityName, Duration timeout) throws Exception {
        open(resolve(intent), false);
        long end = System.currentTimeMillis() + timeout.toMillis();
        while (System.currentTimeMillis() < end && !current.getClass().getSimpleName().equals(activityName)) {
            settle(200);
        }
        settle(2000);
        return current;
    }

    /** The intent with the component that the manifest's filters route it to in this app, or null. */
    private static Intent resolve(Intent intent) {
        if (intent.getComponent() != null) return intent;
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null || !app.getPackageName().equals(info.activityInfo.packageName)) return null;
        return new Intent(intent).setClassName(app, info.activityInfo.name);
    }

    /** Starts the intent's activity on top of the task, as the system does for the app's own activities. */
    private void open(Intent intent, boolean forResult) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("(started " + intent.getComponent().getClassName() + ", not in the build)");
            return;
        }
        int clear = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        if ((intent.getFlags() & clear) == clear) {
            while (!task.isEmpty()) finishTop(false);
        }
        Entry under = task.peek();
        if (under != null) under.controller.pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        task.push(new Entry(controller, intent, forResult));
        current = controller.get();
        if (under != null && !under.controller.get().isFinishing()) under.controller.stop();
    }

    /** Closes the topmost activity; the one under it comes back (with the result it waited for). */
    private void finishTop(boolean resumeUnder) {
        Entry top = task.pop();
        Activity done = top.controller.get();
        if (!done.isDestroyed()) {
            if (!done.isFinishing()) done.finish();
            top.controller.pause().stop().destroy();
        }
        Entry under = task.peek();
        if (under == null || !resumeUnder) return;
        current = under.controller.get();
        if (current.isFinishing()) return;
        if (top.forResult) {
            ShadowActivity shadow = Shadows.shadowOf(done);
            Shadows.shadowOf(current).receiveResult(top.intent, shadow.getResultCode(), shadow.getResultIntent());
        }
        under.controller.restart().resume();
    }

    /** Runs the main looper (and the app's clock) for the given time, following each activity the app starts. */
    public void settle(long millis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        long end = millis;
        for (long t = 0; t < end; t += 50) {
            recreatePending();
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            // A device's frame draws each window, and Compose lays out what changed in that draw; Robolectric
            // draws nothing, so the pending Compose layout runs here.
            if (current != null) for (View w : windows()) composeLayout(w);
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null) {
                ShadowActivity.IntentForResult asked = current == null ? null : Shadows.shadowOf(current).getNextStartedActivityForResult();
                boolean forResult = asked != null && asked.intent.filterEquals(next);
                Intent own = resolve(next);
                if (own != null) {
                    open(own, forResult);
                } else {
                    startedOutside.add(next);
                    System.out.println("(started outside the app: " + next + ")");
                    if (forResult && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                        awaited = next;
                        awaiting = current;
                    }
                }
            }
            // An activity that finished leaves the task; the one under it comes back.
            boolean topFinished = false;
            for (java.util.Iterator<Entry> it = task.iterator(); it.hasNext(); ) {
                Entry e = it.next();
                if (e != task.peek() && e.controller.get().isFinishing()) {
                    if (!e.controller.get().isDestroyed()) e.controller.pause().stop().destroy();
                    it.remove();
                }
            }
            if (task.size() > 1 && task.peek().controller.get().isFinishing()) finishTop(true);
            // A slow machine: the step's time is not over while the back end still answers, or answered just now.
            if (t + 50 >= end && server != null && !server.quiet(150) && end < millis + 15_000) end += 50;
        }
    }

    /**
     * An activity's recreate() (Robolectric posts its controller's recreate, which waits for a frame the paused
     * clock does not give): as the system does, the activity's state is saved, it is destroyed, and a new
     * instance of it takes its place in the task with that state.
     */
    private void recreatePending() {
        android.os.MessageQueue queue = android.os.Looper.getMainLooper().getQueue();
        for (android.os.Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
            if (m.getCallback() == null || !m.getCallback().getClass().getName().startsWith(ShadowActivity.class.getName() + "$$Lambda")) continue;
            m.getTarget().removeCallbacks(m.getCallback());
            Entry old = task.pop();
            android.os.Bundle state = new android.os.Bundle();
            old.controller.pause().saveInstanceState(state).stop().destroy();
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(old.controller.get().getClass(), old.intent).setup(state);
            task.push(new Entry(controller, old.intent, old.forResult));
            current = controller.get();
            return;
        }
    }

    private static void composeLayout(View v) {
        if (v instanceof ViewRootForTest && v.isAttachedToWindow()) ((ViewRootForTest) v).measureAndLayoutForTest();
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) composeLayout(g.getChildAt(i));
        }
    }

    /** The back end's stand-in this driver started, to read what it received. */
    public BackendServer backend() {
        return server;
    }

    public Activity current() {
        return current;
    }

    /**
     * Runs the app's clock until the condition holds (what the app brings up after a request or a debounce; a slow
     * machine's answer comes late), up to 20 s; whether it held.
     */
    public boolean until(java.util.function.BooleanSupplier holds) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20_000; !holds.getAsBoolean(); settle(100)) {
            if (System.currentTimeMillis() >= end) return false;
        }
        return true;
    }

    /** What the screen shows (as screen()) once it shows the text, the app's clock running up to 20 s for it. */
    public String screenWith(String text) throws InterruptedException {
        int seen = toastsPrinted;
        // The toasts shown meanwhile are printed once, with the screen returned.
        until(() -> {
            toastsPrinted = seen;
            return screen().contains(text);
        });
        toastsPrinted = seen;
        return screen();
    }

    /** The windows the app shows over (and including) the current activity's, topmost first. */
    private List<View> windows() {
        List<View> out = new ArrayList<>();
        View activityWindow = current.getWindow().getDecorView();
        List<View> all = ReflectionHelpers.getField(ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(getClass().getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance"), "mViews");
        for (int i = all.size() - 1; i >= 0; i--) {
            View w = all.get(i);
            if (w == activityWindow) break;
            if (w.isShown() && w.getVisibility() == View.VISIBLE) out.add(w);
        }
        out.add(activityWindow);
        return out;
    }

    private static Dialog dialogOf(View window) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && d.getWindow().peekDecorView() == window) return d;
        }
        return null;
    }

    /**
     * One step: tap:<id or text>, type:<id>=<text> (type:(keyboard)=<keys> into the focused Compose field), back,
     * allow/deny (the system permission dialog), wait:<ms>, ime:<id>, link:<uri>, push:<key>=<value>,..., token:<value>, sms[:<text>],
     * notification, result:<extra>=<value>,..., scan:<text>, rate:<id>=<stars>, location:<lat>,<lon>, page (the web
     * page shown loads), scroll:<id> (a list scrolled to its last item).
     */
    public void step(String step) throws Exception {
        // On a slow machine what the step acts on (a view, a sheet, a page, a recognizer, a notification) may still be
        // coming: the user waits up to 20 s for it, then the step fails.
        for (long until = System.currentTimeMillis() + 20_000; ; settle(100)) {
            try {
                act(step);
                return;
            } catch (Absent e) {
                if (System.currentTimeMillis() >= until) throw e;
            }
        }
    }

    /** What a step acts on is not there (yet). */
    private static final class Absent extends IllegalArgumentException {
        Absent(String message) {
            super(message);
        }
    }

    private void act(String step) throws Exception {
        List<View> windows = windows();
        if (step.equals("back")) {
            View top = windows.get(0);
            Dialog dialog = dialogOf(top);
            if (dialog != null) {
                dialog.onBackPressed();
            } else if (top != current.getWindow().getDecorView()) {
                // A pop-up window closes on the back key.
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (current instanceof ComponentActivity) {
                ((ComponentActivity) current).getOnBackPressedDispatcher().onBackPressed();
            } else {
                current.onBackPressed();
            }
        } else if (step.equals("allow") || step.equals("deny")) {
            // The user's answer to the system's permission dialog the app asked for last, one not answered yet: on a
            // slow machine the app may ask a moment later, and the user waits up to 20 s for the dialog to show.
            ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(current).getLastRequestedPermission();
            if (asked == null || !answered.add(asked)) throw new Absent("no permission was asked for"
                    + (asked == null ? "" : " (the last request, " + String.join(",", asked.requestedPermissions) + ", was answered already)"));
            int[] results = new int[asked.requestedPermissions.length];
            if (step.equals("allow")) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            else java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            // The dialog covered the activity (paused): the answer reaches it, then it resumes, as on a device.
            Entry top = task.peek();
            top.controller.pause();
            current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
            top.controller.resume();
        } else if (step.startsWith("tap:")) {
            String key = step.substring(4);
            boolean done = false;
            for (View w : windows) {
                View v = find(w, key);
                // A tap on a list's row (a drop-down's) is the list's item click.
                View row = v;
                while (row != null && row.getParent() instanceof View && !(row.getParent() instanceof android.widget.AdapterView)) {
                    row = (View) row.getParent();
                }
                if (v != null && row != null && row.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                    int position = list.getPositionForView(row);
                    list.performItemClick(row, position, list.getItemIdAtPosition(position));
                    done = true;
                    break;
                }
                // A tap on a pager lands on the page it shows (the page's view takes the click).
                if (v instanceof androidx.viewpager.widget.ViewPager && !v.isClickable()) {
                    ViewGroup pager = (ViewGroup) v;
                    for (int i = 0; i < pager.getChildCount(); i++) {
                        View page = pager.getChildAt(i);
                        if (page.isClickable() && page.getLeft() == pager.getScrollX()) v = page;
                    }
                }
                // A tap on a field takes the focus, as a finger's does.
                if (v != null && v.isFocusableInTouchMode()) v.requestFocus();
                // A tap on a view that takes no clicks lands on the nearest ancestor that does.
                while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                if (v != null) v.performClick();
                // A tap on an exposed drop-down field opens its list.
                if (v instanceof android.widget.AutoCompleteTextView) ((android.widget.AutoCompleteTextView) v).showDropDown();
                done = v != null || tapCompose(w, key, true);
                if (done) break;
            }
            if (!done) throw new Absent("no view " + key);
        } else if (step.startsWith("touch:")) {
            // A touch (down and up) at a fraction of the view's width: for views that read where they are
            // touched (a rating bar's stars), not clicked.
            String[] kf = step.substring(6).split("@", 2);
            View v = null;
            for (View w : windows) if (v == null) v = find(w, kf[0]);
            if (v == null) throw new Absent("no view " + kf[0]);
            float x = v.getWidth() * Float.parseFloat(kf[1]);
            long now = android.os.SystemClock.uptimeMillis();
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, v.getHeight() / 2f, 0));
            v.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, v.getHeight() / 2f, 0));
        } else if (step.startsWith("scroll:")) {
            // A finger scrolls a list to its end: its last item comes on screen (the list's scroll listeners run).
            View v = null;
            for (View w : windows) if (v == null) v = find(w, step.substring(7));
            if (!(v instanceof RecyclerView) || ((RecyclerView) v).getAdapter() == null
                    || ((RecyclerView) v).getAdapter().getItemCount() == 0) throw new Absent("no list " + step.substring(7));
            RecyclerView list = (RecyclerView) v;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        } else if (step.startsWith("wait:")) {
            // Real time passes (the app's debounces and background threads run on the wall clock).
            Thread.sleep(Long.parseLong(step.substring(5)));
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            if (kv[0].equals("(keyboard)")) {
                // Keys pressed one by one on the keyboard: each goes to the Compose field that has the focus then.
                for (int i = 0; i < kv[1].length(); i++) {
                    String c = kv[1].substring(i, i + 1);
                    boolean pressed = false;
                    for (View w : windows()) if (!pressed) pressed = typeCompose(w, null, c);
                    // No field tells it has the focus (Robolectric's window may not take it): the first empty field.
                    for (View w : windows()) if (!pressed) pressed = typeCompose(w, "", c);
                    // The first key waits for the field; a later one finds none only if typing took it away.
                    if (!pressed) throw i == 0 ? new Absent("no text field has the focus") : new IllegalArgumentException("no text field has the focus");
                    settle(100);
                }
                settle(2000);
                return;
            }
            View v = null;
            for (View w : windows) if (v == null) v = find(w, kv[0]);
            boolean typed = false;
            // A Compose text field: by its words, or by the words beside it.
            if (!(v instanceof EditText)) for (View w : windows) if (!typed) typed = typeCompose(w, kv[0], kv[1]);
            if (!(v instanceof EditText) && !typed) throw new Absent("no text field " + kv[0]);
            if (!typed) ((EditText) v).setText(kv[1]);
        } else if (step.startsWith("ime:")) {
            // The keyboard's action key (search, done) in a text field.
            View v = null;
            for (View w : windows) if (v == null) v = find(w, step.substring(4));
            if (!(v instanceof TextView)) throw new Absent("no text field " + step.substring(4));
            ((TextView) v).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        } else if (step.startsWith("link:")) {
            // A link tapped in another app: the manifest's filters pick the app's activity.
            Intent link = resolve(new Intent(Intent.ACTION_VIEW, Uri.parse(step.substring(5)))
                    .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            if (link == null) throw new IllegalArgumentException("no activity of the app takes " + step.substring(5));
            open(link, false);
        } else if (step.startsWith("push:")) {
            // A data message as Firebase hands it to the app's messaging service.
            RemoteMessage.Builder message = new RemoteMessage.Builder(PORT + "@fcm.googleapis.com");
            for (Map.Entry<String, String> e : pairs(step.substring(5)).entrySet()) message.addData(e.getKey(), e.getValue());
            Class<?> service = Class.forName("com.branotra.sm.MessagingService");
            com.google.firebase.messaging.FirebaseMessagingService running = (com.google.firebase.messaging.FirebaseMessagingService)
                    Robolectric.buildService(service.asSubclass(android.app.Service.class)).create().get();
            service.getMethod("onMessageReceived", RemoteMessage.class).invoke(running, message.build());
        } else if (step.startsWith("token:")) {
            // Firebase hands the app a new registration token: the messaging service's onNewToken.
            Class<?> service = Class.forName("com.branotra.sm.MessagingService");
            Object running = Robolectric.buildService(service.asSubclass(android.app.Service.class)).create().get();
            service.getMethod("onNewToken", String.class).invoke(running, step.substring(6));
        } else if (step.equals("sms") || step.startsWith("sms:")) {
            // An SMS comes to the phone (the last one the back end's stand-in sent, or the given text): HMS Core's SMS
            // retriever passes it to the app by broadcast if the app asked since the last one.
            String text = step.equals("sms") ? server.lastSms() : step.substring(4);
            if (text == null) throw new Absent("no SMS was sent");
            if (!com.huawei.hms.support.sms.ReadSmsManager.received(RuntimeEnvironment.getApplication(), text)) {
                throw new Absent("the app has not asked for an SMS");
            }
        } else if (step.equals("notification")) {
            // A tap on the last notification the app posted: its content intent.
            NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
            List<android.app.Notification> posted = Shadows.shadowOf(nm).getAllNotifications();
            if (posted.isEmpty()) throw new Absent("no notification");
            android.app.PendingIntent tap = posted.get(posted.size() - 1).contentIntent;
            org.robolectric.shadows.ShadowPendingIntent pending = Shadows.shadowOf(tap);
            Intent opened = pending.isActivityIntent() ? resolve(pending.getSavedIntent()) : null;
            // The system starts an activity of the app on top of the task (no activity waits for its result).
            if (opened != null) open(opened, false);
            else tap.send();
        } else if (step.startsWith("result:")) {
            // The device's answer (a recognizer, a picker) to the activity the app last started for a result.
            if (awaited == null) throw new Absent("no activity was started for a result");
            Intent data = new Intent();
            for (Map.Entry<String, String> e : pairs(step.substring(7)).entrySet()) {
                String v = e.getValue();
                if (e.getKey().equals("data")) data.setData(Uri.parse(v));
                else if (v.startsWith("[") && v.endsWith("]")) data.putStringArrayListExtra(e.getKey(), new ArrayList<>(List.of(v.substring(1, v.length() - 1).split("\\|"))));
                else data.putExtra(e.getKey(), v);
            }
            // The other app's screen was on top meanwhile (the app's activity stopped), as on a device: the answer
            // comes first, then the activity resumes.
            Entry back = null;
            for (Entry e : task) if (e.controller.get() == awaiting && !awaiting.isFinishing()) back = e;
            if (back != null) back.controller.pause().stop();
            Shadows.shadowOf(awaiting).receiveResult(awaited, Activity.RESULT_OK, data);
            if (back != null) back.controller.restart().resume();
            awaited = null;
        } else if (step.startsWith("location:")) {
            // The device's location provider reports a fix: location:<latitude>,<longitude>.
            String[] latLon = step.substring(9).split(",");
            android.location.LocationManager lm = RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class);
            android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(latLon[0].trim()));
            fix.setLongitude(Double.parseDouble(latLon[1].trim()));
            fix.setAccuracy(5f);
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
            Shadows.shadowOf(lm).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true);
            Shadows.shadowOf(lm).simulateLocation(fix);
        } else if (step.startsWith("rate:")) {
            // A touch on a rating bar's star n: the bar tracks the touch and tells its listener of the user's rating.
            String[] kv = step.substring(5).split("=", 2);
            View v = null;
            for (View w : windows) if (v == null) v = find(w, kv[0]);
            if (!(v instanceof android.widget.RatingBar)) throw new Absent("no rating bar " + kv[0]);
            android.widget.RatingBar bar = (android.widget.RatingBar) v;
            int progress = Math.round(Float.parseFloat(kv[1]) * bar.getMax() / bar.getNumStars());
            ReflectionHelpers.callInstanceMethod(android.widget.RatingBar.class, bar, "onStartTrackingTouch");
            ReflectionHelpers.callInstanceMethod(android.widget.ProgressBar.class, bar, "setProgressInternal",
                    ReflectionHelpers.ClassParameter.from(int.class, progress),
                    ReflectionHelpers.ClassParameter.from(boolean.class, true),
                    ReflectionHelpers.ClassParameter.from(boolean.class, false));
            ReflectionHelpers.callInstanceMethod(android.widget.RatingBar.class, bar, "onStopTrackingTouch");
        } else if (step.startsWith("scan:")) {
            // The camera decoded a barcode: the scanner view hands its text to the app's callback.
            BarcodeView scanner = null;
            for (View w : windows) if (scanner == null) scanner = findScanner(w);
            if (scanner == null) throw new Absent("no barcode scanner on the screen");
            BarcodeCallback callback = ReflectionHelpers.getField(scanner, "callback");
            callback.barcodeResult(new BarcodeResult(new Result(step.substring(5), null, null, BarcodeFormat.EAN_13), null));
        } else if (step.startsWith("speech:")) {
            // The device's recognizer heard the words: the app's last SpeechRecognizer gets them as its results.
            android.speech.SpeechRecognizer recognizer = org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer();
            if (recognizer == null) throw new Absent("no speech recognizer listening");
            android.os.Bundle results = new android.os.Bundle();
            results.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION,
                    new java.util.ArrayList<>(List.of(step.substring(7))));
            ((org.robolectric.shadows.ShadowSpeechRecognizer) org.robolectric.shadow.api.Shadow.extract(recognizer)).triggerOnResults(results);
        } else if (step.startsWith("page:#")) {
            // The web page shown goes to a place in itself (its script sets the address's #fragment, as a chat page does
            // when the user ends the chat): no new load, the view's client is told of the new address in its history.
            android.webkit.WebView web = null;
            for (View w : windows) if (web == null) web = findWebView(w);
            if (web == null || Shadows.shadowOf(web).getLastLoadedUrl() == null) throw new Absent("no web page on the screen");
            String url = Shadows.shadowOf(web).getLastLoadedUrl();
            Shadows.shadowOf(web).getWebViewClient().doUpdateVisitedHistory(web, url.replaceAll("#.*", "") + step.substring(5), false);
        } else if (step.equals("page")) {
            // The web page shown loads (Robolectric's web view loads nothing): its address is fetched, and each
            // address it goes to (redirects) is reported to the view's client as started and finished.
            android.webkit.WebView web = null;
            for (View w : windows) if (web == null) web = findWebView(w);
            if (web == null) throw new Absent("no web page on the screen");
            android.webkit.WebViewClient client = Shadows.shadowOf(web).getWebViewClient();
            String url = Shadows.shadowOf(web).getLastLoadedUrl();
            // A page given as its text (a bank's form that posts itself on load) goes to its form's address.
            if (url == null && Shadows.shadowOf(web).getLastLoadDataWithBaseURL() != null) {
                java.util.regex.Matcher form = java.util.regex.Pattern.compile("action=\"([^\"]+)\"")
                        .matcher(Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data);
                if (form.find()) url = form.group(1);
            }
            if (url == null) throw new Absent("no web page loaded");
            while (url != null) {
                client.onPageStarted(web, url, null);
                // An address off this machine is not fetched (no test reaches out): it is reported as loaded.
                if (!"localhost".equals(java.net.URI.create(url).getHost())) {
                    client.onPageFinished(web, url);
                    break;
                }
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                c.setInstanceFollowRedirects(false);
                String next = c.getResponseCode() / 100 == 3 ? c.getHeaderField("Location") : null;
                c.disconnect();
                if (next == null) client.onPageFinished(web, url);
                url = next;
            }
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        settle(2000);
    }

    /** key=value,key=value (a value in [a|b] is a list). */
    private static Map<String, String> pairs(String text) {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : text.split(",")) {
            String[] kv = pair.split("=", 2);
            out.put(kv[0].trim(), kv.length > 1 ? kv[1] : "");
        }
        return out;
    }

    private static android.webkit.WebView findWebView(View v) {
        if (v instanceof android.webkit.WebView && v.isShown()) return (android.webkit.WebView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                android.webkit.WebView found = findWebView(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static BarcodeView findScanner(View v) {
        if (v instanceof BarcodeView && v.isShown()) return (BarcodeView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                BarcodeView found = findScanner(g.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether a window shows a view or Compose node with the key (nothing is tapped). */
    private boolean shows(List<View> windows, String key) {
        for (View w : windows) if (find(w, key) != null || tapCompose(w, key, false)) return true;
        return false;
    }

    /** The first view showing the key; of several, the first one no later-drawn screen lies over (what the user sees). */
    private View find(View v, String key) {
        List<View> found = new ArrayList<>();
        collect(v, key, found);
        if (found.size() > 1) {
            for (View f : found) if (!covered(f)) return f;
        }
        return found.isEmpty() ? null : found.get(0);
    }

    private void collect(View v, String key, List<View> found) {
        if (!v.isShown()) return;
        if (key.equals(idName(v))
                || v instanceof TextView && key.contentEquals(((TextView) v).getText())
                // An empty field shows its hint.
                || v instanceof TextView && ((TextView) v).length() == 0 && ((TextView) v).getHint() != null && key.contentEquals(((TextView) v).getHint())
                || v.getContentDescription() != null && key.contentEquals(v.getContentDescription())) {
            found.add(v);
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), key, found);
        }
    }

    /** Whether a later sibling of one of its ancestors (a screen pushed over it) holds the view's centre. */
    private static boolean covered(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int cx = at[0] + v.getWidth() / 2, cy = at[1] + v.getHeight() / 2;
        for (View child = v; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup g = (ViewGroup) child.getParent();
            for (int i = g.indexOfChild(child) + 1; i < g.getChildCount(); i++) {
                View s = g.getChildAt(i);
                if (!s.isShown() || !(s instanceof ViewGroup) || ((ViewGroup) s).getChildCount() == 0) continue;
                int[] sa = new int[2];
                s.getLocationInWindow(sa);
                if (cx >= sa[0] && cx < sa[0] + s.getWidth() && cy >= sa[1] && cy < sa[1] + s.getHeight()) return true;
            }
        }
        return false;
    }

    /** Clicks (press) the first Compose semantics node (merged tree) showing the text, or its nearest clickable ancestor; true when there is one. */
    @SuppressWarnings("unchecked")
    private boolean tapCompose(View v, String key, boolean press) {
        if (!v.isShown()) return false;
        if (v instanceof ViewRootForTest) {
            SemanticsNode n = clickable(((ViewRootForTest) v).getSemanticsOwner().getRootSemanticsNode(), key, null);
            if (n != null) {
                // A tap on a switched-off button does nothing.
                if (press && !n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled())) {
                    ((AccessibilityAction<Function0<Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
                }
                return true;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (tapCompose(g.getChildAt(i), key, press)) return true;
        }
        return false;
    }

    /** Types into the first Compose text field (merged tree) showing the text or standing beside it (key null: the focused one; key "": the first empty one). */
    @SuppressWarnings("unchecked")
    private boolean typeCompose(View v, String key, String text) {
        if (!v.isShown()) return false;
        if (v instanceof ViewRootForTest) {
            Deque<SemanticsNode> nodes = new ArrayDeque<>();
            nodes.add(((ViewRootForTest) v).getSemanticsOwner().getRootSemanticsNode());
            while (!nodes.isEmpty()) {
                SemanticsNode n = nodes.pop();
                List<String> t = texts(n);
                boolean focused = Boolean.TRUE.equals(n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getFocused(), () -> null));
                AnnotatedString held = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
                boolean empty = held == null || held.getText().isEmpty();
                if (n.getConfig().contains(SemanticsActions.INSTANCE.getSetText())
                        && (key == null ? focused : key.isEmpty() ? empty : t.contains(key) || t.contains("(unlabelled) beside " + key))) {
                    // Without a key the text is a key press: it goes after what the field holds.
                    String value = key == null && held != null ? held.getText() + text : text;
                    ((AccessibilityAction<kotlin.jvm.functions.Function1<AnnotatedString, Boolean>>) n.getConfig()
                            .get(SemanticsActions.INSTANCE.getSetText())).getAction().invoke(new AnnotatedString(value, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
                    return true;
                }
                List<SemanticsNode> children = n.getChildren();
                for (int i = children.size() - 1; i >= 0; i--) nodes.push(children.get(i));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (typeCompose(g.getChildAt(i), key, text)) return true;
        }
        return false;
    }

    private static SemanticsNode clickable(SemanticsNode n, String key, SemanticsNode clickableAncestor) {
        SemanticsNode c = n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) ? n : clickableAncestor;
        if (c != null && texts(n).contains(key)) return c;
        for (SemanticsNode child : n.getChildren()) {
            SemanticsNode found = clickable(child, key, c);
            if (found != null) return found;
        }
        return null;
    }

    private static List<String> texts(SemanticsNode n) {
        List<String> out = ownTexts(n);
        // A control without words (a bare check box, an icon button) goes by the words that follow it,
        // "(unlabelled) beside <text>", or else by those before it, "(unlabelled) after <text>".
        if (out.isEmpty() && n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) && n.getParent() != null) {
            List<SemanticsNode> siblings = n.getParent().getChildren();
            for (int i = 0; i < siblings.size(); i++) {
                if (siblings.get(i).getId() != n.getId()) continue;
                List<String> next = i + 1 < siblings.size() ? ownTexts(siblings.get(i + 1)) : List.of();
                List<String> before = i > 0 ? ownTexts(siblings.get(i - 1)) : List.of();
                if (!next.isEmpty()) out.add("(unlabelled) beside " + next.get(0));
                else if (!before.isEmpty()) out.add("(unlabelled) after " + before.get(before.size() - 1));
            }
        }
        return out;
    }

    /** The words a node shows or is described by (its text, description, typed text). */
    private static List<String> ownTexts(SemanticsNode n) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> text = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString t : text) if (!t.getText().isEmpty()) out.add(t.getText());
        List<String> described = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (described != null) out.addAll(described);
        AnnotatedString typed = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
        if (typed != null && !typed.getText().isEmpty()) out.add(typed.getText());
        return out;
    }

    private static void dumpCompose(SemanticsNode n, String indent, StringBuilder out) {
        List<String> t = texts(n);
        if (!t.isEmpty()) {
            out.append(indent).append(n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                    ? n.getConfig().contains(SemanticsProperties.INSTANCE.getDisabled()) ? "(compose, disabled) " : "(compose, clickable) " : "(compose) ")
                    .append(String.join(" | ", t)).append('\n');
        }
        for (SemanticsNode child : n.getChildren()) dumpCompose(child, indent, out);
    }

    /** The dialog fragment that shows the dialog, or the dialog's own class. */
    private String dialogName(Dialog dialog) {
        if (current instanceof androidx.fragment.app.FragmentActivity) {
            Deque<androidx.fragment.app.FragmentManager> managers = new ArrayDeque<>();
            managers.add(((androidx.fragment.app.FragmentActivity) current).getSupportFragmentManager());
            while (!managers.isEmpty()) {
                for (androidx.fragment.app.Fragment f : managers.pop().getFragments()) {
                    if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() == dialog) {
                        return f.getClass().getSimpleName();
                    }
                    if (f.isAdded()) managers.add(f.getChildFragmentManager());
                }
            }
        }
        return dialog.getClass().getName();
    }

    /** What the screen shows: each window topmost first (a dialog's, a pop-up's, then the activity's), then new toasts. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        for (View w : windows()) {
            Dialog dialog = dialogOf(w);
            out.append("== ").append(w == current.getWindow().getDecorView() ? current.getClass().getSimpleName()
                    : dialog != null ? "dialog " + dialogName(dialog) : "window " + w.getClass().getSimpleName()).append(" ==\n");
            dump(w, out);
        }
        List<android.widget.Toast> toasts = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsPrinted < toasts.size(); toastsPrinted++) {
            String text = ReflectionHelpers.getField(Shadows.shadowOf(toasts.get(toastsPrinted)), "text");
            out.append("(toast) ").append(text).append('\n');
        }
        return out.toString();
    }

    private void dump(View v, StringBuilder out) {
        if (!v.isShown()) return;
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (text != null && text.length() > 0) out.append(id == null ? "" : "[" + id + "] ").append(text).append('\n');
        else if (id != null && !id.startsWith("android:")) out.append('[').append(id).append("] ").append(v.getClass().getSimpleName())
                .append(v.getContentDescription() != null && v.getContentDescription().length() > 0 ? " \"" + v.getContentDescription() + "\"" : "")
                .append(v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null ? " (" + ((RecyclerView) v).getAdapter().getItemCount() + " items)" : "")
                // A web view shows the page it was last asked to load.
                .append(v instanceof android.webkit.WebView && Shadows.shadowOf((android.webkit.WebView) v).getLastLoadedUrl() != null
                        ? " <" + Shadows.shadowOf((android.webkit.WebView) v).getLastLoadedUrl() + ">" : "").append('\n');
        if (v instanceof ViewRootForTest) dumpCompose(((ViewRootForTest) v).getSemanticsOwner().getRootSemanticsNode(), "  ", out);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), out);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() <= 0) return null;
        try {
            String pkg = v.getResources().getResourcePackageName(v.getId());
            String name = v.getResources().getResourceEntryName(v.getId());
            return "android".equals(pkg) ? "android:" + name : name;
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public void close() {
        // The app closes: its activities are destroyed (what they release on destroy is released), and the
        // main thread runs what they left queued. Compose's main dispatcher is process-wide: a frame of it
        // left queued when the test ends would keep it waiting for that frame in every later test.
        while (!task.isEmpty()) finishTop(false);
        try {
            settle(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        server.stop();
    }
}
