/*
 * Sets only the left and right offsets of list items. Items on the outer edges get the full
 * inherited spacing on their outer side and a quarter on the inner side, so neighbours end up
 * spacing/2 apart. Equality, hash and text use localSpace, which keeps the constructor argument.
 */
package com.branotra.sm.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalSpaceDecoration extends SpacingItemDecoration {
    public final int localSpace;

    public HorizontalSpaceDecoration(int i) {
        super(i);
        this.localSpace = i;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalSpaceDecoration)) {
            return false;
        }
        HorizontalSpaceDecoration decoration = (HorizontalSpaceDecoration) other;
        return this.localSpace == decoration.localSpace;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView parent, RecyclerView.State state) {
        Rect outRect=rect;
        View view2 = view;
        RecyclerView recycler = parent;
        RecyclerView.State state2 = state;
        // Get the position of the current item
        int childAdapterPosition = recycler.getChildAdapterPosition(view2);
        // itemCount is the last adapter index. With a single item, position 0 takes the first
        // branch, getting spacing on the left and spacing/4 on the right.
        int itemCount = state2.getItemCount() - 1;
        // With spacing 16, the first item gets left 16 and right 4, middle items get 4 and 4, and
        // the last gets 4 and 16. Integer division means spacing 10 gives inner sides of 2. A view
        // without an adapter position (-1) gets the in-between offsets, unless the state reports
        // zero items.
        if (childAdapterPosition == 0) {
            // First item
            outRect.left = this.spacing;
            outRect.right = this.spacing / 4;
        } else if (childAdapterPosition == itemCount) {
            // Last item
            outRect.left = this.spacing / 4;
            outRect.right = this.spacing;
        } else {
            // Items in between
            outRect.right = this.spacing / 4;
            outRect.left = this.spacing / 4;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.localSpace);
    }

    @Override
    public final String toString() {
        return androidx.compose.animation.Outlines.wrap(this.localSpace, "HorizontalSpace(localSpace=", ")");
    }

}
