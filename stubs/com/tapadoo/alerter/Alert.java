// Stand-in for the Alerter library's Alert view (library not served): a bar laid over the top of the
// window, with the given app layout or, for the default layout, one line of text.
package com.tapadoo.alerter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Alert extends FrameLayout {
    /** Shown until removed, instead of hiding after a while. */
    public boolean d;

    /** Hides itself after the builder's delay (false keeps it until removed, like d). */
    public boolean h = true;

    private TextView text;

    /** The alert's content view (its layout, or the default text line). */
    public final kotlin.Lazy<View> p;

    public Alert(Context context, int layoutRes) {
        super(context);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        if (layoutRes == R.layout.alerter_alert_default_layout) {
            text = new TextView(context);
            int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            addView(text);
            p = kotlin.LazyKt.lazyOf(text);
        } else {
            View content = LayoutInflater.from(context).inflate(layoutRes, this, false);
            addView(content);
            p = kotlin.LazyKt.lazyOf(content);
        }
    }

    /** A dismissible alert is taken off the window when tapped. */
    public void setDismissible(boolean dismissible) {
        if (dismissible) {
            setOnClickListener(v -> new RemoveViewRunnable(this, 2).run());
        } else {
            setOnClickListener(null);
            setClickable(false);
        }
    }

    /** The default layout's text line with an icon on its start side (0 for none). */
    public void setIcon(int iconRes) {
        if (text != null) text.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    public void setText(CharSequence value) {
        if (text != null) text.setText(value);
    }

    public void setTextAppearance(int style) {
        if (text != null) text.setTextAppearance(style);
    }
}
