/*
 * Draws a divider drawable under each visible child of a RecyclerView, spanning the list width
 * inside its horizontal padding. Nothing is drawn while divider is null.
 */
package app.checkout.slots;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerItemDecoration3 extends RecyclerView.ItemDecoration {
    public Drawable divider;

    @Override
    public final void onDrawOver(Canvas canvas, 
                                 RecyclerView recyclerView,
                                 RecyclerView.State state) {
        Drawable drawable = this.divider;
        int left = recyclerView.getPaddingLeft();
        int right = recyclerView.getWidth() - recyclerView.getPaddingRight();
        int childCount = recyclerView.getChildCount();

        for(int i = 0; i < childCount; ++i) {
            View child = recyclerView.getChildAt(i);
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            // The cast requires children to carry RecyclerView layout params, and their bottom
            // margin pushes the divider below the margin.
            ViewGroup.MarginLayoutParams marginParams = (RecyclerView.LayoutParams)layoutParams;
            // Example: a child ending at 200 px with a 4 px bottom margin and a 2 px tall drawable
            // gets divider bounds from 204 to 206.
            int top = child.getBottom() + marginParams.bottomMargin;
            int bottom = 0;
            if (drawable != null) {
                bottom = top + drawable.getIntrinsicHeight();
            }

            if (drawable != null) {
                drawable.setBounds(left, top, right, bottom);
            }

            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
