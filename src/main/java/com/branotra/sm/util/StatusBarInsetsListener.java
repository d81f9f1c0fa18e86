/*
 * Rewrites the window insets passed down the view tree. Status bar insets become zero. Navigation
 * bar insets are also zeroed, unless keepNavigationBar is set and the device runs API 35 or later,
 * so views below lay out as if those bars took no space.
 */
package com.branotra.sm.util;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public final class StatusBarInsetsListener implements View.OnApplyWindowInsetsListener {
    public final boolean keepNavigationBar;

    public StatusBarInsetsListener(boolean z) {
        this.keepNavigationBar = z;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat
                wic = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, view);

        WindowInsetsCompat.Builder builder = new WindowInsetsCompat.Builder(wic);

        // Insets.of on an empty Rect gives zero insets on every side.
        builder.setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(new Rect()));

        // Below API 35 the flag has no effect: keepNavigationBar true on API 34 still zeroes the
        // navigation bar.
        if (keepNavigationBar && Build.VERSION.SDK_INT >= 35) {
            Insets insets = wic.getInsets(WindowInsetsCompat.Type.navigationBars());

            builder.setInsets(WindowInsetsCompat.Type.navigationBars(), insets);
        } else {
            builder.setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(new Rect()));
        }

        WindowInsets w=builder.build().toWindowInsets();

        // If toWindowInsets returns null, the original insets are passed on unchanged.
        return w != null ? w : windowInsets;
    }
}
