/*
 * Holds an ItemBinding for a badge row and can set horizontal margins on a label from two
 * dimension resources.
 */
package restaurant.detail.badge;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.location.bridge.ItemBinding;

import com.branotra.sm.util.ext.ViewExtKt;

public final class PaddedBadgeViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public int leftOffset;
    public int rightOffset;
    public final ItemBinding binding;

    public PaddedBadgeViewHolder(ItemBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }

    // Sets the start offset from dimension i and the end offset from dimension i2 on the label.
    public final void applyPadding(ItemBinding itemBinding, int i, int i2) {
        // Both sizes come from this holder's own context via getDimensionPixelOffset, which
        // truncates to whole pixels, while the margins land on the label of the binding passed in,
        // which need not be this holder's.
        int pixelSize = ((LinearLayout) binding.root).getContext().getResources().getDimensionPixelOffset(i);
        int endPixelSize = ((LinearLayout) binding.root).getContext().getResources().getDimensionPixelOffset(i2);
        ViewExtKt.setMarginsWithDefaults((TextView) itemBinding.label, pixelSize, 0, 0, 0, 14);
        ViewExtKt.setMarginsWithDefaults((TextView) itemBinding.label, 0, 0, endPixelSize, 0, 11);
    }
}
