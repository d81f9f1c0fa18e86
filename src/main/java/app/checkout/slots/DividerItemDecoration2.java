/*
 * Paints divider drawables across the padded width of a RecyclerView, one below each attached
 * child and one at the top of the first child, drawn over the items. Only the adapter's last item
 * reserves room for its divider, so other dividers overlap the top of the next item.
 * skipLastDivider removes both that room and the divider under the last attached child.
 */
package app.checkout.slots;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class DividerItemDecoration2 extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final boolean skipLastDivider;

    public DividerItemDecoration2(Context context, int drawable, boolean skipLastDivider) {
        // getDrawable may return null; every use below checks for that, and then nothing is drawn
        // or reserved.
        this.skipLastDivider = skipLastDivider;
        this.divider = ResourcesCompat.getDrawable(context.getResources(), drawable, context.getTheme());
    }

    @Override
    public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        Integer itemCount = null;
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter != null) {
            itemCount = Integer.valueOf(adapter.getItemCount());
        }
        // Uses the default offsets unless the view is the adapter's last item and skipLastDivider
        // is false; with 10 items only position 9 qualifies.
        if (parent.getAdapter() == null || itemCount == null || childAdapterPosition != itemCount.intValue() - 1 || this.skipLastDivider) {
            super.getItemOffsets(outRect, view, parent, state);
            return;
        }
        Drawable drawable = this.divider;
        if (drawable != null) {
            outRect.set(0, 0, 0, drawable.getIntrinsicHeight());
        }
    }

    @Override
    public void onDrawOver(@NotNull Canvas canvas, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
        int childCount;
        canvas.save();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        if (this.skipLastDivider) {
            childCount = parent.getChildCount() - 1;
        } else {
            childCount = parent.getChildCount();
        }
        int i = 0;
        while (i < childCount) {
            View child = parent.getChildAt(i);
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            // Throws NullPointerException if a child lacks layout params; the cast assumes
            // RecyclerView layout params.
            layoutParams.getClass();
            // The divider starts below the child's bottom margin: bottom 200, margin 8 and a 2 px
            // divider cover 208 to 210.
            int top = child.getBottom() + ((RecyclerView.LayoutParams) layoutParams).bottomMargin;
            int bottom = 0;
            if (this.divider != null) {
                bottom = top + this.divider.getIntrinsicHeight();
            }
            Drawable drawable = this.divider;
            if (drawable != null) {
                drawable.setBounds(left, top, right, bottom);
            }
            Drawable drawable2 = this.divider;
            if (drawable2 != null) {
                drawable2.draw(canvas);
            }
            // The first attached child also gets a divider starting at its top less its top
            // margin, drawn downward over the child: top 100, margin 0 and 2 px cover 100 to 102.
            if (i == 0) {
                ViewGroup.LayoutParams layoutParams2 = child.getLayoutParams();
                layoutParams2.getClass();
                int bottom2 = child.getTop() - ((RecyclerView.LayoutParams) layoutParams2).topMargin;
                int top2 = 0;
                if (this.divider != null) {
                    top2 = bottom2 + this.divider.getIntrinsicHeight();
                }
                Drawable drawable3 = this.divider;
                if (drawable3 != null) {
                    drawable3.setBounds(left, bottom2, right, top2);
                }
                Drawable drawable4 = this.divider;
                if (drawable4 != null) {
                    drawable4.draw(canvas);
                }
            }
            i++;
        }
        canvas.restore();
    }
}
