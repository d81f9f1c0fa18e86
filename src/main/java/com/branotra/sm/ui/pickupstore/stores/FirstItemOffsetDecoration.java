/*
 * Adds leftOffset pixels of space to the left of the first adapter item only.
 */
package com.branotra.sm.ui.pickupstore.stores;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FirstItemOffsetDecoration extends RecyclerView.ItemDecoration {

    public final int leftOffset;

    public FirstItemOffsetDecoration(int leftOffset) {
        this.leftOffset = leftOffset;
    }

    @Override
    public final void getItemOffsets(
            Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position (-1, for example while being removed) and every later
        // item get no extra offset.
        if (position == 0) {
            outRect.left = leftOffset;
        }
    }
}
