/*
 * Adds horizontal gaps around RecyclerView items. Every item gets `spacing` on its right edge.
 * Only the item at adapter position 0 also gets it on its left, so n items end up with n+1 equal
 * gaps.
 */
package com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ProductSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int spacing;

    public ProductSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.right = this.spacing;
        // A view that is being removed can report `NO_POSITION` (-1) here, so such a view gets no
        // left inset.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = this.spacing;
        }
    }
}
