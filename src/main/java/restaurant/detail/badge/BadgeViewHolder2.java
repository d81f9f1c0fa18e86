/*
 * Row holder for restaurant badges. It keeps the binding whose root view becomes the item view,
 * and VIEW_TYPE is set to 0 once in the static initializer.
 */
package restaurant.detail.badge;

import androidx.recyclerview.widget.RecyclerView;

import app.support.ActivityHomeBinding;

import com.google.android.material.card.MaterialCardView;

public final class BadgeViewHolder2 extends RecyclerView.ViewHolder {
    public final ActivityHomeBinding binding;

    public static final int VIEW_TYPE;

    public BadgeViewHolder2(ActivityHomeBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    static {

        VIEW_TYPE = 0;
    }
}
