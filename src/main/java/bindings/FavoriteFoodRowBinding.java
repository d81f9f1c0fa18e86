/*
 * Holds the views of one past food order card inside a ConstraintLayout: an icon plus texts for
 * restaurant name, rate, reviewer count, item names, item count, points and repeat. It stores them
 * once at construction and returns the layout as its root.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of item_food_home_order_history (one past food order card), as OrderHistoryAdapter looks them up and reads them.
 */
public final class FavoriteFoodRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView icon;
    /**
     * Every text is a plain TextView, so any TextView subclass placed in the layout fits these
     * fields.
     */
    @NonNull
    public final TextView itemCountText;
    @NonNull
    public final TextView itemNamesText;
    @NonNull
    public final TextView pointText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView repeatText;
    @NonNull
    public final TextView restaurantNameText;
    @NonNull
    public final TextView reviewerCountText;

    public FavoriteFoodRowBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon, @NonNull TextView itemCountText,
            @NonNull TextView itemNamesText, @NonNull TextView pointText, @NonNull TextView rateText, @NonNull TextView repeatText,
            @NonNull TextView restaurantNameText, @NonNull TextView reviewerCountText) {
        this.root = root;
        this.icon = icon;
        this.itemCountText = itemCountText;
        this.itemNamesText = itemNamesText;
        this.pointText = pointText;
        this.rateText = rateText;
        this.repeatText = repeatText;
        this.restaurantNameText = restaurantNameText;
        this.reviewerCountText = reviewerCountText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
