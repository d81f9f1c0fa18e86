/*
 * Smooth scroller that snaps the target item to the start edge, shifted horizontally by a fixed
 * offset.
 */
package app.checkout.slots;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class OffsetSmoothScroller extends LinearSmoothScroller {
    public final int offset;

    public OffsetSmoothScroller(int offset, Context context) {
        super(context);
        this.offset = offset;
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int snapPreference) {
        // The offset is added to the horizontal distance the base class computes for a start snap.
        return super.calculateDxToMakeVisible(view, snapPreference) + this.offset;
    }

    @Override
    public final int getHorizontalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
    }

    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Time per pixel is 120 divided by the screen's density dpi. For example, 480 dpi gives
        // 0.25 ms per pixel.
        return 120f / displayMetrics.densityDpi;
    }
}
