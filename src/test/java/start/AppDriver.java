/*
 * Drives the app as its host would, for the start command (AppStart) and the start test: starts the back-end
 * stand-in (stubs/backend) on this machine, points the app's stored API URL at it (what the endpoint selection
 * screen writes), launches the manifest's launcher activity under Robolectric, follows the activities it starts,
 * and prints what a screen shows. Steps act as a user: tap:<view id or text>, type:<view id>=<text>, back.
 */
package start;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Path;
import java.time.Duration;

import backend.BackendServer;

public final class AppDriver implements AutoCloseable {

    private final BackendServer server;
    private Activity current;

    public AppDriver() throws Exception {
        server = BackendServer.start(8080, Path.of("stubs/backend/backend-data.json"));
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("SharedPrefHandler", Context.MODE_PRIVATE).edit()
                .putString("KEY_API_URL", "http://localhost:8080").commit();
    }

    /** Launches the launcher activity and runs until an activity of the given simple name shows (or times out). */
    public Activity launchUntil(String activityName, Duration timeout) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> cls = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        current = Robolectric.buildActivity(cls, main).setup().get();
        long end = System.currentTimeMillis() + timeout.toMillis();
        while (System.currentTimeMillis() < end && !current.getClass().getSimpleName().equals(activityName)) {
            settle(200);
        }
        settle(2000);
        return current;
    }

    /** Runs the main looper (and the app's clock) for the given time, following each activity the app starts. */
    public void settle(long millis) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        for (long t = 0; t < millis; t += 50) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(10);
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                try {
                    Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                    current = Robolectric.buildActivity(cls, next).setup().get();
                } catch (ClassNotFoundException e) {
                    System.out.println("(started " + next.getComponent().getClassName() + ", not in the build)");
                }
            }
        }
    }

    public Activity current() {
        return current;
    }

    /** One user step: tap:<id or text>, type:<id>=<text>, back. */
    public void step(String step) throws InterruptedException {
        View root = current.getWindow().getDecorView();
        if (step.equals("back")) {
            if (current instanceof ComponentActivity) ((ComponentActivity) current).getOnBackPressedDispatcher().onBackPressed();
            else current.onBackPressed();
        } else if (step.startsWith("tap:")) {
            View v = find(root, step.substring(4));
            if (v == null) throw new IllegalArgumentException("no view " + step.substring(4));
            v.performClick();
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            View v = find(root, kv[0]);
            if (!(v instanceof EditText)) throw new IllegalArgumentException("no text field " + kv[0]);
            ((EditText) v).setText(kv[1]);
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        settle(2000);
    }

    private View find(View v, String key) {
        if (!v.isShown()) return null;
        if (key.equals(idName(v))) return v;
        if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the current screen shows: its activity, then each visible view with an id or a text. */
    public String screen() {
        StringBuilder out = new StringBuilder("== " + current.getClass().getSimpleName() + " ==\n");
        dump(current.getWindow().getDecorView(), out);
        return out.toString();
    }

    private void dump(View v, StringBuilder out) {
        if (!v.isShown()) return;
        String id = idName(v);
        CharSequence text = v instanceof TextView ? ((TextView) v).getText() : null;
        if (text != null && text.length() > 0) out.append(id == null ? "" : "[" + id + "] ").append(text).append('\n');
        else if (id != null && !id.startsWith("android:")) out.append('[').append(id).append("] ").append(v.getClass().getSimpleName()).append('\n');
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
        server.stop();
    }
}
