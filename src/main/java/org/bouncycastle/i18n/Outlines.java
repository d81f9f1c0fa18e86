package org.bouncycastle.i18n;

import android.graphics.Rect;
import android.view.View;

/**
 * The list helper the visible-item trackers call (R8 outlined it into this class): visiblePercent gives
 * how much of an item (its on-screen rect) lies inside the visible rect, as a percentage of the item
 * view's width when horizontal, else of its height; nothing (0) while no visible rect is known yet (before the first scroll).
 */
public final class Outlines {
    private Outlines() {
    }

    public static int visiblePercent(Rect visibleRect, Rect itemRect, View itemView, boolean horizontal) {
        int size = horizontal ? itemView.getWidth() : itemView.getHeight();
        if (visibleRect == null || size <= 0) {
            return 0;
        }
        int overlap = horizontal
                ? Math.min(itemRect.right, visibleRect.right) - Math.max(itemRect.left, visibleRect.left)
                : Math.min(itemRect.bottom, visibleRect.bottom) - Math.max(itemRect.top, visibleRect.top);
        return Math.max(0, overlap) * 100 / size;
    }
}
