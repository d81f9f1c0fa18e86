// Stand-in for the Marketing Cloud MobilePush SDK's in-app message manager (the SDK is not served by
// any registry here): keeps the app's listener, which decides whether a message is shown and hears
// when one is shown or closed. There is no marketing server: the messages it holds for the user are
// those a test puts with stubMessage. Each time the app sets its listener, the held messages are
// offered to it; one it accepts is shown over the app's activity in front (the SDK's own message view,
// here a dialog with the message's title, body and close button) and is not offered again.
package com.salesforce.marketingcloud.messages.iam;

import android.app.Activity;
import android.app.AlertDialog;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InAppMessageManager {

    public interface EventListener {
        boolean shouldShowMessage(InAppMessage message);

        void didShowMessage(InAppMessage message);

        void didCloseMessage(InAppMessage message);
    }

    private static final List<InAppMessage> HELD = new CopyOnWriteArrayList<>();

    /** The app's activity in front (set by the SDK's lifecycle tracking, SFMCSdk.configure). */
    public static volatile WeakReference<Activity> foreground = new WeakReference<>(null);

    private volatile EventListener listener;

    /** The marketing server's in-app message for this user: only a test's own call puts one. */
    public static void stubMessage(InAppMessage message) {
        HELD.add(message);
    }

    /** Drops the held messages (the server's state for a new test). */
    public static void clearStubMessages() {
        HELD.clear();
    }

    public void setInAppMessageListener(EventListener listener) {
        this.listener = listener;
        offerHeldMessages();
    }

    private void offerHeldMessages() {
        EventListener current = listener;
        Activity activity = foreground.get();
        if (current == null || activity == null || activity.isFinishing()) return;
        for (InAppMessage message : HELD) {
            if (!current.shouldShowMessage(message)) continue;
            HELD.remove(message);
            activity.runOnUiThread(() -> {
                new AlertDialog.Builder(activity)
                        .setTitle(message.title())
                        .setMessage(message.body())
                        .setPositiveButton(message.closeButtonText(), null)
                        .setOnDismissListener(dialog -> current.didCloseMessage(message))
                        .show();
                current.didShowMessage(message);
            });
        }
    }
}
