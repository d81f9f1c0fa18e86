/*
 * Stand-in for the Google maps-utils library (com.google.maps.android.ui, not served by a registry here), written
 * from the project's callers: the container of the text-bubble layout.
 */
package com.google.maps.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * STAND-IN: the app only inflates it from a layout, swaps its child and looks views up in it (BindingHolder), so it
 * is a plain FrameLayout; no rotation is applied because no caller sets one.
 */
public class RotationLayout extends FrameLayout {

    public RotationLayout(Context context) {
        super(context);
    }

    public RotationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotationLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
