/*
 * Holds the views of the food orders list screen plus a nested binding for an included search bar,
 * and forwards the rebind cycle to that child. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's own dirty word first, then on the search bar when it
 * is non-null. No variable or observable field is bound.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget;

/**
 * Binding for layout/fragment_food_orders.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentFoodOrdersBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    public static final IncludedLayouts sIncludes;

    static {
        // Registers one include under index 0: the layout named food_orders_search_bar, its
        // resource id, and slot 2. Slot 2 is therefore absent from the id table below, whose
        // entries take slots 3 to 6. The 7 passed in equals one more than that highest slot.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"food_orders_search_bar"}, new int[] {2}, new int[] {R.layout.food_orders_search_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editTextFoodOrderList, 3);
        sViewsWithIds.put(R.id.textViewFoodOrderListHelpTitle, 4);
        sViewsWithIds.put(R.id.recyclerViewFoodOrderList, 5);
        sViewsWithIds.put(R.id.starDiscountWidgetOrders, 6);
    }

    /**
     * Field names are shorter than the ids they hold. For example, editText is
     * editTextFoodOrderList in slot 3, and helpTitle is textViewFoodOrderListHelpTitle in slot 4.
     */
    public final EditText editText;
    public final FoodOrdersSearchBarBinding searchBar;
    public final RecyclerView recyclerView;
    public final StarDiscountWidget starDiscountWidget;
    public final TextView helpTitle;
    public long mDirtyFlags = -1L;

    public FragmentFoodOrdersBinding(DataBindingComponent bindingComponent, View root, EditText editText, FoodOrdersSearchBarBinding searchBar, RecyclerView recyclerView, StarDiscountWidget starDiscountWidget, TextView helpTitle) {
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.starDiscountWidget = starDiscountWidget;
        this.helpTitle = helpTitle;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // The child is marked dirty before this binding requests its rebind, so both carry full
        // dirty bits when that request is made.
        if (searchBar != null) searchBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the search bar counts as pending here even when this binding's own bits
        // are clear.
        if (searchBar != null && searchBar.hasPendingBindings()) return true;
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
        // The search bar is rebound through the base helper rather than through its own
        // executeBindings, and is skipped when null.
        if (searchBar != null) executeBindingsOn(searchBar);
    }
}
