package com.branotra.sm.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.appcompat.R;

import com.branotra.sm.util.ext.ContextUtils;

/**
 * Utility class for customizing the status bar behavior.
 * Supports both edge-to-edge layouts and restoring the default window inset handling.
 */
public final class StatusBarController {
    public final Activity activity;

    public StatusBarController(Activity activity) {
        this.activity = activity;
    }

    /**
     * Enables edge-to-edge display by:
     * - Making the status bar fully transparent,
     * - Installing an insets listener that drops the status bar insets
     *   (and the navigation bar insets, unless kept on API 35+).
     *
     * This allows your content to extend under the status bar area.
     */
    public void applyEdgeToEdge(boolean keepNavigationBar) {
        Window window = activity.getWindow();

        // Set status bar to fully transparent
        window.setStatusBarColor(Color.TRANSPARENT);

        // Drop the status bar insets so content draws under the status bar
        View rootView = window.getDecorView();
        // Replaces any listener already set on the decor view; restoreStatusBar clears it by
        // setting null.
        rootView.setOnApplyWindowInsetsListener(new StatusBarInsetsListener(keepNavigationBar));
        // Without this request the new listener would not take effect until the next insets
        // dispatch.
        rootView.requestApplyInsets();
    }

    /**
     * Restores default system inset handling:
     * - Optionally restores the themed status bar color,
     * - Removes custom inset listener,
     * - Requests that the insets be applied again.
     */
    public void restoreStatusBar(boolean restoreThemeStatusBarColor) {
        Window window = activity.getWindow();

        // When false, the status bar stays transparent even after the insets are restored.
        if (restoreThemeStatusBarColor) {
            int colorPrimary = ContextUtils.getThemeAttrValue(R.attr.colorPrimary, activity);
            window.setStatusBarColor(colorPrimary);
        }

        // Remove the custom inset listener
        View rootView = window.getDecorView();
        rootView.setOnApplyWindowInsetsListener(null);
        // Re-dispatch so default inset handling restores the bar padding immediately.
        rootView.requestApplyInsets();
    }
}
