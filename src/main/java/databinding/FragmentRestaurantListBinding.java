/*
 * Holds five views of the restaurant list screen, handed in ready-made rather than found through
 * an id map, and keeps only the dirty-flag state shared by the binding methods.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.common.PaginatedRecyclerView;
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget;
import com.branotra.sm.ui.foodsearch.FoodSearchBarView;

/**
 * Binding for layout/fragment_restaurant_list.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentRestaurantListBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Null, since the constructor takes its views as arguments and maps no slots.
        sViewsWithIds = null;
    }

    public final FoodSearchBarView foodSearchBarRestaurantList;
    public final LinearLayout relativeLayoutRestaurantSearchResultShowAllRestaurants;
    public final PaginatedRecyclerView recyclerView;
    public final RelativeLayout linearLayoutFoodSearchResultEmptyView;
    public final StarDiscountWidget starDiscountWidgetRestaurantList;
    /**
     * Begins at -1L from this initializer. The constructor does not call invalidateAll, so this
     * value alone makes hasPendingBindings true until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Stores each view argument as is, with no id lookup. Unlike the mapping constructors, it does
     * not touch the root's tag or request a rebind.
     */
    public FragmentRestaurantListBinding(DataBindingComponent bindingComponent, View root, FoodSearchBarView foodSearchBarRestaurantList, LinearLayout relativeLayoutRestaurantSearchResultShowAllRestaurants, PaginatedRecyclerView recyclerView, RelativeLayout linearLayoutFoodSearchResultEmptyView, StarDiscountWidget starDiscountWidgetRestaurantList) {
        super(bindingComponent, root, 0);
        this.foodSearchBarRestaurantList = foodSearchBarRestaurantList;
        this.relativeLayoutRestaurantSearchResultShowAllRestaurants = relativeLayoutRestaurantSearchResultShowAllRestaurants;
        this.recyclerView = recyclerView;
        this.linearLayoutFoodSearchResultEmptyView = linearLayoutFoodSearchResultEmptyView;
        this.starDiscountWidgetRestaurantList = starDiscountWidgetRestaurantList;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
