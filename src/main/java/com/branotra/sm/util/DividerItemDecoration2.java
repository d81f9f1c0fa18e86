/*
 * Draws a divider drawable over the RecyclerView after its children are drawn. A divider goes
 * below each attached child except the last one in child order. Each divider spans the list's
 * width inside its left and right padding.
 */
package com.branotra.sm.util;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration2 extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    public DividerItemDecoration2(Drawable drawable) {
        this.divider = drawable;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Index of the last child that gets a divider below it
        int childCount = parent.getChildCount() - 2;

        // childCount is the last index that gets a divider. With 0 or 1 child it is negative and
        // nothing is drawn; with 4 children, dividers go below indices 0 to 2.
        if (0 <= childCount) {
            int i = 0;
            while (true) {
                View childAt = parent.getChildAt(i);

                ViewGroup.LayoutParams layoutParams = childAt.getLayoutParams();
                // The cast relies on children of a RecyclerView carrying
                // RecyclerView.LayoutParams.
                RecyclerView.LayoutParams layoutParams2 = (RecyclerView.LayoutParams) layoutParams;

                // The divider starts below the child's bottom margin and is as tall as the
                // drawable's intrinsic height. A null drawable draws nothing, but the loop still
                // runs.
                int bottom = childAt.getBottom() + layoutParams2.bottomMargin;
                Drawable drawable = this.divider;
                int dividerBottom = bottom + (drawable != null ? drawable.getIntrinsicHeight() : 0);
                if (drawable != null) {
                    drawable.setBounds(left, bottom, right, dividerBottom);
                }
                if (drawable != null) {
                    drawable.draw(c);
                }
                if (i == childCount) {
                    return;
                } else {
                    i++;
                }
            }
        }
    }
}
