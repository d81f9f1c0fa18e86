/*
 * Holds the views of the food cart screen, namely two recycler views, star-discount widgets, two
 * buttons, badges and empty-state views, plus a child binding for an included restaurant card. The
 * constructor takes every view already resolved by the caller and stores it; nothing is looked up
 * or inflated here. The dirty-flag word is set in invalidateAll, tested in hasPendingBindings and
 * cleared in executeBindings, which changes no view. No variables are accepted and no fields are
 * observed.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.food.stardiscount.StarDiscountProgressWidget;
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import views.RestaurantCardBinding;

/**
 * Binding for layout/fragment_food_cart.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentFoodCartBinding extends ViewDataBinding {

    /**
     * There are nineteen ids in slots 3 to 29, with gaps; restaurantCard has no entry in this
     * table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutFoodCart, 3);
        sViewsWithIds.put(R.id.layoutFoodCart4, 5);
        sViewsWithIds.put(R.id.textViewFoodCartEmptyMessage, 7);
        sViewsWithIds.put(R.id.viewFoodCart, 8);
        sViewsWithIds.put(R.id.recyclerViewFoodCart, 10);
        sViewsWithIds.put(R.id.textViewFavoriteFoodCartTotalBadge, 11);
        sViewsWithIds.put(R.id.recyclerViewFoodCartEmptyRestaurantList, 12);
        sViewsWithIds.put(R.id.layoutFoodCart3, 13);
        sViewsWithIds.put(R.id.imageViewFoodCartEmptyIcon, 14);
        sViewsWithIds.put(R.id.viewFoodCart2, 15);
        sViewsWithIds.put(R.id.starDiscountProgressWidgetFoodCart, 17);
        sViewsWithIds.put(R.id.textViewPopularFoodsCartTotalBadge, 19);
        sViewsWithIds.put(R.id.textViewFoodCartPriceExpandableDiscount, 20);
        sViewsWithIds.put(R.id.viewFavoriteFoodClickAddToCartArea, 21);
        sViewsWithIds.put(R.id.buttonFoodCart, 22);
        sViewsWithIds.put(R.id.layoutFoodCart2, 23);
        sViewsWithIds.put(R.id.buttonFoodCart2, 27);
        sViewsWithIds.put(R.id.starDiscountWidgetFoodCart, 28);
        sViewsWithIds.put(R.id.starDiscountProgressWidgetFoodCart2, 29);
    }

    public final View viewFavoriteFoodClickAddToCartArea;
    public final MaterialButton buttonFoodCart;
    public final ConstraintLayout layoutFoodCart;
    /**
     * Child binding for the included restaurant card, stored exactly as the caller built it.
     */
    public final RestaurantCardBinding restaurantCard;
    public final View viewFoodCart;
    public final MaterialTextView textViewFoodCartEmptyMessage;
    public final View viewFoodCart2;
    public final ConstraintLayout layoutFoodCart2;
    public final ImageView imageViewFoodCartEmptyIcon;
    public final LinearLayout layoutFoodCart3;
    public final RecyclerView recyclerViewFoodCartEmptyRestaurantList;
    public final ConstraintLayout layoutFoodCart4;
    public final RecyclerView recyclerViewFoodCart;
    public final StarDiscountWidget starDiscountWidgetFoodCart;
    public final StarDiscountProgressWidget starDiscountProgressWidgetFoodCart;
    public final StarDiscountProgressWidget starDiscountProgressWidgetFoodCart2;
    public final MaterialButton buttonFoodCart2;
    public final MaterialTextView textViewFavoriteFoodCartTotalBadge;
    public final MaterialTextView textViewPopularFoodsCartTotalBadge;
    public final TextView textViewFoodCartPriceExpandableDiscount;
    /**
     * Starts at -1L with every bit set, so the cart binding reports pending bindings from
     * construction on.
     */
    public long mDirtyFlags = -1L;

    /**
     * The order is bindingComponent, then root, then the twenty views in field order. Several
     * parameters share a type (two RecyclerViews, two MaterialButtons, two progress widgets), so
     * swapping such a pair still compiles but binds the wrong view.
     */
    public FragmentFoodCartBinding(DataBindingComponent bindingComponent, View root, View viewFavoriteFoodClickAddToCartArea, MaterialButton buttonFoodCart, ConstraintLayout layoutFoodCart, RestaurantCardBinding restaurantCard, View viewFoodCart, MaterialTextView textViewFoodCartEmptyMessage, View viewFoodCart2, ConstraintLayout layoutFoodCart2, ImageView imageViewFoodCartEmptyIcon, LinearLayout layoutFoodCart3, RecyclerView recyclerViewFoodCartEmptyRestaurantList, ConstraintLayout layoutFoodCart4, RecyclerView recyclerViewFoodCart, StarDiscountWidget starDiscountWidgetFoodCart, StarDiscountProgressWidget starDiscountProgressWidgetFoodCart, StarDiscountProgressWidget starDiscountProgressWidgetFoodCart2, MaterialButton buttonFoodCart2, MaterialTextView textViewFavoriteFoodCartTotalBadge, MaterialTextView textViewPopularFoodsCartTotalBadge, TextView textViewFoodCartPriceExpandableDiscount) {
        super(bindingComponent, root, 0);
        this.viewFavoriteFoodClickAddToCartArea = viewFavoriteFoodClickAddToCartArea;
        this.buttonFoodCart = buttonFoodCart;
        this.layoutFoodCart = layoutFoodCart;
        this.restaurantCard = restaurantCard;
        this.viewFoodCart = viewFoodCart;
        this.textViewFoodCartEmptyMessage = textViewFoodCartEmptyMessage;
        this.viewFoodCart2 = viewFoodCart2;
        this.layoutFoodCart2 = layoutFoodCart2;
        this.imageViewFoodCartEmptyIcon = imageViewFoodCartEmptyIcon;
        this.layoutFoodCart3 = layoutFoodCart3;
        this.recyclerViewFoodCartEmptyRestaurantList = recyclerViewFoodCartEmptyRestaurantList;
        this.layoutFoodCart4 = layoutFoodCart4;
        this.recyclerViewFoodCart = recyclerViewFoodCart;
        this.starDiscountWidgetFoodCart = starDiscountWidgetFoodCart;
        this.starDiscountProgressWidgetFoodCart = starDiscountProgressWidgetFoodCart;
        this.starDiscountProgressWidgetFoodCart2 = starDiscountProgressWidgetFoodCart2;
        this.buttonFoodCart2 = buttonFoodCart2;
        this.textViewFavoriteFoodCartTotalBadge = textViewFavoriteFoodCartTotalBadge;
        this.textViewPopularFoodsCartTotalBadge = textViewPopularFoodsCartTotalBadge;
        this.textViewFoodCartPriceExpandableDiscount = textViewFoodCartPriceExpandableDiscount;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Called after the lock is released, so the base class runs without this binding's monitor
        // held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit counts as pending. This class only assigns -1L or 0, so those are
            // the only values it produces.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, because no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags without updating any view.
            mDirtyFlags = 0;
        }
    }
}
