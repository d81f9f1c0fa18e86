/*
 * Gives every item the same spacing_tiny gap on all four sides.
 */
package app.checkout.slots;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.DimensionResources;

public final class UniformSpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect,
                                     View view,
                                     RecyclerView parent,
                                     RecyclerView.State state) {
        Context context = parent.getContext();
        // The dimension is read from resources on every call, once per item offset request, and is
        // not cached. getDimensionPixelSize returns it as whole pixels.
        int spacing = context.getResources().getDimensionPixelSize(DimensionResources.spacing_tiny);
        rect.left = spacing;
        rect.right = spacing;
        rect.bottom = spacing;
        rect.top = spacing;
    }
}
