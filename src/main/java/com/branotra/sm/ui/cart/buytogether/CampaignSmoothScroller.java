/*
 * Smooth scroller whose behaviour is set by a mode fixed at construction: every mode aligns the
 * target item with the start of the list, and only modes 3 and 4 replace the base class's scroll
 * speed.
 */
package com.branotra.sm.ui.cart.buytogether;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * A LinearSmoothScroller that snaps target items to the start and, for some modes,
 * scrolls at a custom speed.
 */
public final class CampaignSmoothScroller extends LinearSmoothScroller {
    public final int mode;

    public CampaignSmoothScroller(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public final int getVerticalSnapPreference() {
        switch (mode) {
            case 0:
                return SNAP_TO_START;
            case 1:
                return SNAP_TO_START;
            case 2:
                return SNAP_TO_START;
            case 3:
                return SNAP_TO_START;
            default:
                return SNAP_TO_START;
        }
    }

    @Override
    public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        switch (mode) {
            case 3:
                // Example: at 480 dpi, mode 3 gives 75 / 480 ≈ 0.156 ms per pixel, three times
                // mode 4's 25 / 480 ≈ 0.052; null metrics divide by 1 instead.
                return 75f / (displayMetrics != null ? displayMetrics.densityDpi : 1);

            case 4:
                return 25f / displayMetrics.densityDpi;

            default:
                return super.calculateSpeedPerPixel(displayMetrics);
        }
    }
}
