/*
 * Sets the offsets for each cell of a product list backed by ProductListAdapter. Header rows and
 * separator rows get no horizontal inset. Product cells alternate left and right, like a
 * two-column grid, and the alternation restarts after each separator. The first row gets half the
 * vertical spacing above it. The adapter's header count and separator positions are read on every
 * call, so they must match the list whenever layout runs.
 */
package app.productlist2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.data.product.model.ProductListViewType;

import java.util.ArrayList;
import java.util.Objects;


import kotlin.collections.CollectionsKt;

public final class ProductListSpacingDecoration
        extends RecyclerView.ItemDecoration {
    /**
     * Each cell gets the full gap on its outer side and half on its inner side, so two
     * neighbouring cells add up to one full gap. With 16, a left cell gets 16 left and 8 right,
     * and a right cell 8 left and 16 right. An odd 15 gives 7 for the halves.
     */
    public final int horizontalSpacing;
    public final int verticalSpacing;

    public ProductListSpacingDecoration(final int horizontalSpacing, final int verticalSpacing) {

        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public final void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {

        Objects.requireNonNull(outRect);
        Objects.requireNonNull(view);
        Objects.requireNonNull(parent);
        Objects.requireNonNull(state);
        final int position = parent.getChildAdapterPosition(view);
        // Views with no adapter position, or a list not backed by ProductListAdapter, get no
        // offsets set here.
        if (position != RecyclerView.NO_POSITION) {
            final ProductListAdapter adapter =
                    (parent.getAdapter() instanceof ProductListAdapter ? (ProductListAdapter) parent.getAdapter() : null);
            if (adapter != null) {
                // Product index is the adapter position minus headers, clamped at 0 so positions
                // inside the header block never go negative.
                final int productPosition = Math.max(position - adapter.getHeaderCount(), 0);
                // Separators are compared here as adapter positions, headers included, unlike the
                // product indexes used below.
                final boolean isFirstSeparator = position == adapter.firstSeparatorPosition;
                final boolean isSecondSeparator = position == adapter.secondSeparatorPosition;
                final boolean isHeader = adapter.getItemViewType(position) == ProductListViewType.HEADER.ordinal();

                // Full-width rows get zero side insets; their top offset is left as it was.
                if (isFirstSeparator || isSecondSeparator || isHeader) {
                    outRect.left = 0;
                    outRect.right = 0;
                } else {
                    final Integer position3 = adapter.firstSeparatorPosition == RecyclerView.NO_POSITION ? null : adapter.firstSeparatorPosition;
                    final Integer num = position3 == null ? null : Math.max(position3 - adapter.getHeaderCount(), 0);
                    final Integer position4 = adapter.secondSeparatorPosition == RecyclerView.NO_POSITION ? null : adapter.secondSeparatorPosition;
                    final Integer num1 = position4 == null ? null : Math.max(position4 - adapter.getHeaderCount(), 0);
                    final ArrayList t = CollectionsKt.arrayListOf(new Integer[]{num, num1});
                    int n1 = 0;
                    int lastSeparator = -1;
                    if (!t.isEmpty()) {
                        for (final Number int1 : (Iterable<? extends Number>) t) {
                            // An absent separator (null) is not counted.
                            if (int1 == null) continue;
                            final int position5 = int1.intValue();
                            // Counts the separators before this cell, in product indexes.
                            // The column parity restarts after the last of them.
                            // With one header and a separator at position 5, positions 6 and 7 are
                            // product indexes 5 and 6. They follow the separator at index 4, so the
                            // cells go left, then right.
                            if (productPosition > position5) {
                                lastSeparator = Math.max(lastSeparator, position5);
                            }
                            if (productPosition > position5 && ++n1 < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // With no separator, lastSeparator stays -1 and parity follows the product
                    // index alone. Index 0 is left, 1 is right, 2 is left again.
                    final boolean isLeft = (productPosition - lastSeparator - 1) % 2 == 0;
                    final Integer num2 = adapter.firstSeparatorPosition == RecyclerView.NO_POSITION ? null : adapter.firstSeparatorPosition;
                    final Integer num3 = adapter.secondSeparatorPosition == RecyclerView.NO_POSITION ? null : adapter.secondSeparatorPosition;
                    final ArrayList t2 = CollectionsKt.arrayListOf(new Integer[]{num2, num3});
                    int n2 = 0;
                    if (!t2.isEmpty()) {
                        for (final Number n3 : (Iterable<? extends Number>) t2) {
                            if (n3 == null) continue;
                            final int position6 = n3.intValue();
                            // This count compares adapter positions, so n2 counts the separators
                            // placed before this cell in adapter order.
                            if (position > position6 && ++n2 < 0) {
                                CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    // Uses product indexes, headers excluded. After earlier separators are
                    // subtracted, only values 0 and 1 count as the top row and get half the
                    // vertical spacing. The bottom offset is never set.
                    final boolean isTop = ((productPosition - n2) / 2) == 0;
                    // isLeft picks which side gets the full horizontal spacing and which gets the
                    // half.
                    outRect.left = isLeft ? this.horizontalSpacing : (this.horizontalSpacing / 2);
                    outRect.right = isLeft ? (this.horizontalSpacing / 2) : this.horizontalSpacing;
                    outRect.top = isTop ? (this.verticalSpacing / 2) : this.verticalSpacing;
                }
            }
        }
    }
}
