/*
 * A plain holder: the constructor stores six references and getRoot returns the root
 * ConstraintLayout; nothing is looked up or checked here.
 */
package bindings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget;

/**
 * View binding of layout/fragment_food_orders.xml as FoodOrdersFragment.inflateBinding builds it: search field, empty content (FoodOrderListEmptyContentBinding of the included layout), orders list, star-discount widget and help title.
 */
public final class FoodOrdersBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final EditText editText;
    /**
     * A nested binding rather than a view; its own views are reached through it, for example
     * emptyContent.getRoot() gives the block's ConstraintLayout and
     * emptyContent.showAllRestaurants the row inside.
     */
    @NonNull
    public final FoodOrderListEmptyContentBinding emptyContent;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final StarDiscountWidget starDiscountWidget;
    @NonNull
    public final TextView helpTitle;

    public FoodOrdersBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText editText,
            @NonNull FoodOrderListEmptyContentBinding emptyContent,
            @NonNull RecyclerView recyclerView,
            @NonNull StarDiscountWidget starDiscountWidget,
            @NonNull TextView helpTitle) {
        this.rootView = rootView;
        this.editText = editText;
        this.emptyContent = emptyContent;
        this.recyclerView = recyclerView;
        this.starDiscountWidget = starDiscountWidget;
        this.helpTitle = helpTitle;
    }

    /**
     * Narrows the return type to ConstraintLayout, which Java allows for an override, so callers
     * get layout methods without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
