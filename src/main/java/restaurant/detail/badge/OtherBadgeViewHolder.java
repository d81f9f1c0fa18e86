/*
 * Holds an ItemBinding for a RecyclerView row and uses its LinearLayout root as the item view.
 */
package restaurant.detail.badge;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.location.bridge.ItemBinding;

public final class OtherBadgeViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;
    public final ItemBinding binding;

    public OtherBadgeViewHolder(ItemBinding binding) {
        // A root of any other view class throws ClassCastException.
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
