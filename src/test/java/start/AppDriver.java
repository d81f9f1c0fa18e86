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
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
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

import kotlin.jvm.functions.Function0;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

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

    /** The back end's stand-in this driver started, to read what it received. */
    public BackendServer backend() {
        return server;
    }

    public Activity current() {
        return current;
    }

    /** One user step: tap:<id or text>, type:<id>=<text>, back, allow/deny (the system permission dialog), wait:<ms>. */
    public void step(String step) throws InterruptedException {
        View root = current.getWindow().getDecorView();
        if (step.equals("back")) {
            if (current instanceof ComponentActivity) ((ComponentActivity) current).getOnBackPressedDispatcher().onBackPressed();
            else current.onBackPressed();
        } else if (step.equals("allow") || step.equals("deny")) {
            // The user's answer to the system's permission dialog the app asked for last.
            ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(current).getLastRequestedPermission();
            if (asked == null) throw new IllegalArgumentException("no permission was asked for");
            int[] results = new int[asked.requestedPermissions.length];
            if (step.equals("allow")) Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
            else java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
        } else if (step.startsWith("tap:")) {
            View v = find(root, step.substring(4));
            // A tap on a view that takes no clicks lands on the nearest ancestor that does.
            while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            if (v != null) v.performClick();
            else if (!tapCompose(root, step.substring(4))) throw new IllegalArgumentException("no view " + step.substring(4));
        } else if (step.startsWith("wait:")) {
            // Real time passes (the app's debounces and background threads run on the wall clock).
            Thread.sleep(Long.parseLong(step.substring(5)));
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
        if (v.getContentDescription() != null && key.contentEquals(v.getContentDescription())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the first Compose semantics node (merged tree) showing the text, or its nearest clickable ancestor. */
    @SuppressWarnings("unchecked")
    private boolean tapCompose(View v, String key) {
        if (!v.isShown()) return false;
        if (v instanceof ViewRootForTest) {
            SemanticsNode n = clickable(((ViewRootForTest) v).getSemanticsOwner().getRootSemanticsNode(), key, null);
            if (n != null) {
                ((AccessibilityAction<Function0<Boolean>>) n.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
                return true;
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (tapCompose(g.getChildAt(i), key)) return true;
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
        List<String> out = new ArrayList<>();
        List<AnnotatedString> text = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (text != null) for (AnnotatedString t : text) if (!t.getText().isEmpty()) out.add(t.getText());
        List<String> described = n.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
        if (described != null) out.addAll(described);
        return out;
    }

    private static void dumpCompose(SemanticsNode n, String indent, StringBuilder out) {
        List<String> t = texts(n);
        if (!t.isEmpty()) {
            out.append(indent).append(n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick()) ? "(compose, clickable) " : "(compose) ")
                    .append(String.join(" | ", t)).append('\n');
        }
        for (SemanticsNode child : n.getChildren()) dumpCompose(child, indent, out);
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
        else if (id != null && !id.startsWith("android:")) out.append('[').append(id).append("] ").append(v.getClass().getSimpleName())
                .append(v.getContentDescription() != null && v.getContentDescription().length() > 0 ? " \"" + v.getContentDescription() + "\"" : "")
                .append(v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null ? " (" + ((RecyclerView) v).getAdapter().getItemCount() + " items)" : "").append('\n');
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
        server.stop();
    }
}
