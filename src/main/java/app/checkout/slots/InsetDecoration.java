/*
 * Gives every item the same fixed offsets on all four sides, ignoring its position and the layout
 * manager.
 */
package app.checkout.slots;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class InsetDecoration extends RecyclerView.ItemDecoration {
    public final int top;
    public final int bottom;
    public final int left;
    public final int right;

    /**
     * The argument order is top, bottom, left, right, which differs from Rect's left, top, right,
     * bottom order.
     */
    public InsetDecoration(int top, int bottom, int left, int right) {
        super();
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    @Override
    public final void getItemOffsets(Rect rect,
                                     View view,
                                     RecyclerView recyclerView,
                                     RecyclerView.State state) {
        rect.left = this.left;
        rect.right = this.right;
        rect.top = this.top;
        rect.bottom = this.bottom;
    }
}
