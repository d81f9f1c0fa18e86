/*
 * Holds eight views of the favorite foods layout: two buttons, three linear layouts, a recycler
 * view, a swipe-refresh layout and a title text. The constructor takes each view from the caller.
 * The static bind method instead goes through the superclass's bind with the layout id and casts
 * the result to this class. No variables are accepted; the dirty flags start at -1L, stay pending
 * until executeBindings clears them, and are reset by invalidateAll.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_favorite_foods.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentFavoriteFoodsBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1 to 4, 6, 7 and 9, so slots 5 and 8 have no id, and swipeRefreshLayout
        // has no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutFoodFavouritesResults, 1);
        sViewsWithIds.put(R.id.textViewFoodFavouritesTitle, 2);
        sViewsWithIds.put(R.id.layoutFavoriteFoods, 3);
        sViewsWithIds.put(R.id.recyclerViewFoodFavourites, 4);
        sViewsWithIds.put(R.id.buttonAccountMyFavoriteFoods, 6);
        sViewsWithIds.put(R.id.linearLayoutFoodFavouritesResultEmptyView, 7);
        sViewsWithIds.put(R.id.buttonFoodFavouritesGoBack, 9);
    }

    public final MaterialButton buttonFoodFavouritesGoBack;
    public final MaterialButton buttonAccountMyFavoriteFoods;
    public final LinearLayout linearLayoutFoodFavouritesResultEmptyView;
    public final LinearLayout linearLayoutFoodFavouritesResults;
    public final LinearLayout layoutFavoriteFoods;
    public final RecyclerView recyclerViewFoodFavourites;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView textViewFoodFavouritesTitle;
    /**
     * Starts with every bit set, so the binding counts as pending from construction.
     */
    public long mDirtyFlags = -1L;

    public FragmentFavoriteFoodsBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonFoodFavouritesGoBack, MaterialButton buttonAccountMyFavoriteFoods, LinearLayout linearLayoutFoodFavouritesResultEmptyView, LinearLayout linearLayoutFoodFavouritesResults, LinearLayout layoutFavoriteFoods, RecyclerView recyclerViewFoodFavourites, SwipeRefreshLayout swipeRefreshLayout, TextView textViewFoodFavouritesTitle) {
        // Passes the root to the superclass and stores each view as given; nothing is looked up,
        // the root's tag is not touched and no rebind is requested.
        super(bindingComponent, root, 0);
        this.buttonFoodFavouritesGoBack = buttonFoodFavouritesGoBack;
        this.buttonAccountMyFavoriteFoods = buttonAccountMyFavoriteFoods;
        this.linearLayoutFoodFavouritesResultEmptyView = linearLayoutFoodFavouritesResultEmptyView;
        this.linearLayoutFoodFavouritesResults = linearLayoutFoodFavouritesResults;
        this.layoutFavoriteFoods = layoutFavoriteFoods;
        this.recyclerViewFoodFavourites = recyclerViewFoodFavourites;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewFoodFavouritesTitle = textViewFoodFavouritesTitle;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // requestRebind runs after the lock is released, once every bit has been set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only zeroes the flags; none of the eight views changes.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentFavoriteFoodsBinding bind(@NonNull View view) {
        // The three-argument bind is the inherited one, since this class declares only a
        // one-argument bind. It is called with no binding component and fragment_favorite_foods,
        // and if it returns a binding of another class, the cast throws ClassCastException.
        return (FragmentFavoriteFoodsBinding) bind(null, view, R.layout.fragment_favorite_foods);
    }
}
