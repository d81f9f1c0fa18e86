/*
 * Holds references to a number picker, a layout, a click-area view and seven text views of a food
 * cart item, along with a dirty-flag word. The constructor stores the views as given and leaves
 * the flags at their initial all-set value. invalidateAll sets the flags again and requests a
 * rebind, executeBindings clears them without updating any view, and hasPendingBindings reads them
 * under the instance lock. Nothing is accepted through setVariable or onFieldChange.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.food.FoodNumberPicker;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_food_cart.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FoodCartItemBinding extends ViewDataBinding {

    /**
     * Ten ids map to slots 3 to 13, skipping 11; slots 0 to 2 have no entry. The picker is slot 9
     * and the layout slot 10, though both come first in the constructor.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textViewFoodCartEmptyRestaurantListHeader, 3);
        viewsWithIds.put(R.id.textViewFoodCartEmptyMessage, 4);
        viewsWithIds.put(R.id.textViewPopularFoodsCartTotalBadge, 5);
        viewsWithIds.put(R.id.textViewFoodCartPriceExpandableDiscountTitle, 6);
        viewsWithIds.put(R.id.textViewFoodCartPriceExpandableFreeDiscountText, 7);
        viewsWithIds.put(R.id.textViewFavoriteFoodCartTotalBadge, 8);
        viewsWithIds.put(R.id.foodNumberPickerFoodCart, 9);
        viewsWithIds.put(R.id.layoutFoodCart, 10);
        viewsWithIds.put(R.id.textViewFoodCartPriceExpandableDiscount, 12);
        viewsWithIds.put(R.id.viewFavoriteFoodClickAddToCartArea, 13);
    }

    public final FoodNumberPicker foodNumberPickerFoodCart;
    public final ConstraintLayout layoutFoodCart;
    public final View viewFavoriteFoodClickAddToCartArea;
    public final MaterialTextView textViewFoodCartEmptyMessage;
    public final MaterialTextView textViewFavoriteFoodCartTotalBadge;
    public final MaterialTextView textViewPopularFoodsCartTotalBadge;
    public final MaterialTextView textViewFoodCartPriceExpandableDiscount;
    public final MaterialTextView textViewFoodCartEmptyRestaurantListHeader;
    public final MaterialTextView textViewFoodCartPriceExpandableDiscountTitle;
    public final MaterialTextView textViewFoodCartPriceExpandableFreeDiscountText;
    /**
     * -1L has all 64 bits set; any nonzero value makes hasPendingBindings return true.
     */
    public long dirtyFlags = -1L;

    /**
     * Seven MaterialTextView parameters in a row mean the compiler cannot catch a misordered call;
     * for example swapping the two total-badge arguments would build but point each badge field at
     * the other view.
     */
    public FoodCartItemBinding(DataBindingComponent bindingComponent, View root, FoodNumberPicker foodNumberPickerFoodCart, ConstraintLayout layoutFoodCart, View viewFavoriteFoodClickAddToCartArea, MaterialTextView textViewFoodCartEmptyMessage, MaterialTextView textViewFavoriteFoodCartTotalBadge, MaterialTextView textViewPopularFoodsCartTotalBadge, MaterialTextView textViewFoodCartPriceExpandableDiscount, MaterialTextView textViewFoodCartEmptyRestaurantListHeader, MaterialTextView textViewFoodCartPriceExpandableDiscountTitle, MaterialTextView textViewFoodCartPriceExpandableFreeDiscountText) {
        super(bindingComponent, root, 0);
        this.foodNumberPickerFoodCart = foodNumberPickerFoodCart;
        this.layoutFoodCart = layoutFoodCart;
        this.viewFavoriteFoodClickAddToCartArea = viewFavoriteFoodClickAddToCartArea;
        this.textViewFoodCartEmptyMessage = textViewFoodCartEmptyMessage;
        this.textViewFavoriteFoodCartTotalBadge = textViewFavoriteFoodCartTotalBadge;
        this.textViewPopularFoodsCartTotalBadge = textViewPopularFoodsCartTotalBadge;
        this.textViewFoodCartPriceExpandableDiscount = textViewFoodCartPriceExpandableDiscount;
        this.textViewFoodCartEmptyRestaurantListHeader = textViewFoodCartEmptyRestaurantListHeader;
        this.textViewFoodCartPriceExpandableDiscountTitle = textViewFoodCartPriceExpandableDiscountTitle;
        this.textViewFoodCartPriceExpandableFreeDiscountText = textViewFoodCartPriceExpandableFreeDiscountText;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        // Requested after the lock is released, so the base class's rebind path does not run while
        // this monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected, so no binding variable can be attached to this item.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; the cart views keep whatever state other code gave them.
            dirtyFlags = 0;
        }
    }
}
