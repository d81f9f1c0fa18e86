package bindings;

import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the included layout/layout_food_order_list_empty_content.xml in FoodOrdersBinding: its root and the
 * "show all restaurants" row FoodOrdersFragment listens to.
 */
public final class FoodOrderListEmptyContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RelativeLayout showAllRestaurants;

    public FoodOrderListEmptyContentBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout showAllRestaurants) {
        this.rootView = rootView;
        this.showAllRestaurants = showAllRestaurants;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
