/*
 * Applies item spacing chosen by a SpacingStyle mode. With NONE, the first getItemOffsets call
 * picks a mode from the layout manager: grid, flexbox, horizontal if it scrolls horizontally, and
 * vertical otherwise. That choice is stored in mode and kept for later calls. Several modes vary
 * the gaps by whether an item is first or last in the list, row or column.
 */
package app.checkout.slots;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;
    /**
     * The resolved mode is never reset, so reusing the decoration with another layout manager
     * keeps the first choice.
     */
    public SpacingStyle mode;

    public SpacingDecoration(int spacing) {
        this(spacing, SpacingStyle.NONE);
    }

    public SpacingDecoration(int spacing, SpacingStyle mode) {
        super();
        this.spacing = spacing;
        this.mode = mode;
    }

    @Override
    public final void getItemOffsets(Rect rect,
                                     View view,
                                     RecyclerView recyclerView,
                                     RecyclerView.State state) {
        // The position is -1 (NO_POSITION) for an item that is no longer in the adapter, so it
        // then matches neither first nor last.
        int position = recyclerView.getChildViewHolder(view).getAbsoluteAdapterPosition();
        int itemCount = state.getItemCount();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int spacingValue = this.spacing;
        if (this.mode == SpacingStyle.NONE) {
            if (layoutManager instanceof GridLayoutManager) {
                this.mode = SpacingStyle.GRID;
            } else if (layoutManager instanceof FlexboxLayoutManager) {
                this.mode = SpacingStyle.FLEXBOX;
            } else if (layoutManager != null && layoutManager.canScrollHorizontally()) {
                this.mode = SpacingStyle.HORIZONTAL;
            } else {
                this.mode = SpacingStyle.VERTICAL;
            }
        }

        switch (this.mode) {
            case FLEXBOX -> {
                rect.left = spacingValue;
                rect.right = spacingValue;
                rect.top = spacingValue;
                rect.bottom = spacingValue;
            }
            case ONLY_VERTICAL_SPACE -> {
                rect.left = 0;
                rect.right = 0;
                rect.top = spacingValue;
                rect.bottom = 0;
            }
            case HORIZONTAL -> {
                rect.left = spacingValue;
                // Each item gets a leading gap, and only the last item also gets a trailing one,
                // so neighbours are separated by a single gap.
                rect.right = position == itemCount - 1 ? spacingValue : 0;
                rect.top = spacingValue;
                rect.bottom = spacingValue;
            }
            case VERTICAL -> {
                rect.left = spacingValue;
                rect.right = spacingValue;
                // Example with spacing 8 and 3 items: item 0 gets top 0, item 1 gets top 8, and
                // item 2 gets top 8 and bottom 8.
                rect.top = position == 0 ? 0 : spacingValue;
                rect.bottom = position == itemCount - 1 ? spacingValue : 0;
            }
            case ONLY_VERTICAL_SPACE_INSIDE -> {
                rect.left = 0;
                rect.right = 0;
                rect.top = position == 0 ? 0 : spacingValue;
                rect.bottom = 0;
            }
            case GRID -> {
                GridLayoutManager gridLayoutManager = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
                // With any other layout manager, this mode leaves rect unchanged.
                if (gridLayoutManager != null) {
                    int spanCount = gridLayoutManager.getSpanCount();
                    // The row count rounds up. For example, 7 items over 3 spans gives totalRows 3,
                    // so the partial row 2 (position 6) gets the bottom gap.
                    int totalRows = (itemCount + spanCount - 1) / spanCount;

                    rect.left = spacingValue;
                    // Only the last column gets a right gap. With 3 spans, position 5 is in column
                    // 2 and gets spacing, while position 4 gets 0.
                    rect.right = (position % spanCount) == spanCount - 1 ? spacingValue : 0;

                    rect.top = spacingValue;
                    rect.bottom = (position / spanCount) == totalRows - 1 ? spacingValue : 0;
                }
            }
            case VERTICAL_SPACE_BETWEEN -> {
                rect.left = 0;
                rect.right = 0;
                rect.top = position == 0 ? 0 : spacingValue;
                rect.bottom = 0;
            }
            case HORIZONTAL_SPACE_WITH_START_END_MARGIN -> {
                // With spacing 10, the first item gets left 20, inner sides get 5, and the last
                // item gets right 20, so inner neighbours sit 10 apart. Top and bottom keep the
                // values they came in with.
                rect.left = position == 0 ? spacingValue * 2 : spacingValue / 2;
                rect.right = position == itemCount - 1 ? spacingValue * 2 : spacingValue / 2;
            }
            case ONLY_HORIZONTAL_SPACE -> {
                rect.left = position == 0 ? 0 : spacingValue;
                rect.right = 0;
                rect.top = 0;
                rect.bottom = 0;
            }
            case GRID_SPACE_HORIZONTALLY -> {
                GridLayoutManager gridLayoutManager1 = layoutManager instanceof GridLayoutManager ? (GridLayoutManager) layoutManager : null;
                if (gridLayoutManager1 != null) {
                    int spanCount = gridLayoutManager1.getSpanCount();
                    int halfSpacing = spacingValue / 2;

                    int column = position % spanCount;
                    rect.left = column == 0 ? 0 : halfSpacing;
                    // The right gap is dropped for the last column only when spanCount is 2 or 3.
                    // With spacing 10 and 2 spans, column 0 gets 0 and 5, and column 1 gets 5 and
                    // 0.
                    rect.right = (spanCount == 2 && column == spanCount - 1) || (spanCount == 3 && column == spanCount - 1) ? 0 : halfSpacing;

                    rect.top = 0;
                    rect.bottom = 0;
                }
            }
        }
    }
}
