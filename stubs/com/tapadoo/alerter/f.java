// Stand-in for the Alerter library's builder under its R8 name `f` (library not served): holds the alert
// (b) and the window's decor view (c_3); x sets the background colour, z shows the alert, which hides
// itself after three seconds unless Alert.d is set.
package com.tapadoo.alerter;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;

public final class f {
    public static WeakReference<ViewGroup> c_3;

    public Alert b;

    public f(int kind, boolean unused) {
    }

    public void x(int colorRes) {
        if (b != null) b.setBackgroundColor(ContextCompat.getColor(b.getContext(), colorRes));
    }

    public void z() {
        final Alert alert = b;
        final ViewGroup decor = c_3 == null ? null : c_3.get();
        if (alert == null || decor == null) return;
        decor.post(() -> {
            decor.addView(alert);
            if (!alert.d && alert.h) alert.postDelayed(new RemoveViewRunnable(alert, 2), 3000);
        });
    }
}
