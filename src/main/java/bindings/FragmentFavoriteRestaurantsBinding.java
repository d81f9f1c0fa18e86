/*
 * Exposes ten views of the favorite restaurants layout: six linear layouts, two buttons, a
 * recycler view and a title text. Views arrive either through mapBindings with an eleven-slot
 * array from the id table, or from a constructor that takes them alphabetically and packs them
 * into the same slot order with the root in slot 0. Both paths end in the private constructor,
 * which casts slots 1 to 10, tags the root and invalidates. The binding accepts no variables, so
 * executing only clears the dirty flags.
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
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_favorite_restaurants.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentFavoriteRestaurantsBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 10 with no gaps, and each slot must match the cast the private
        // constructor applies to the same index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutOnlyOpen, 1);
        sViewsWithIds.put(R.id.linearLayoutAllRestaurants, 2);
        sViewsWithIds.put(R.id.linearLayoutFoodSearchResultOpenEmptyView, 3);
        sViewsWithIds.put(R.id.linearLayoutFoodSearchResultEmptyView, 4);
        sViewsWithIds.put(R.id.linearLayoutRestaurantResults, 5);
        sViewsWithIds.put(R.id.linearLayoutFavoritesResultInfo, 6);
        sViewsWithIds.put(R.id.buttonFavoriteRestaurantsGoBack, 7);
        sViewsWithIds.put(R.id.buttonFavoriteRestaurantsGoBackForOpens, 8);
        sViewsWithIds.put(R.id.recyclerViewFavoriteRestaurants, 9);
        sViewsWithIds.put(R.id.textViewFavoriteRestaurantsTitle, 10);
    }

    public final LinearLayout linearLayoutOnlyOpen;
    public final LinearLayout linearLayoutAllRestaurants;
    public final LinearLayout linearLayoutFoodSearchResultOpenEmptyView;
    public final LinearLayout linearLayoutFoodSearchResultEmptyView;
    public final LinearLayout linearLayoutRestaurantResults;
    public final LinearLayout linearLayoutFavoritesResultInfo;
    public final MaterialButton buttonFavoriteRestaurantsGoBack;
    public final MaterialButton buttonFavoriteRestaurantsGoBackForOpens;
    public final RecyclerView recyclerViewFavoriteRestaurants;
    public final TextView textViewFavoriteRestaurantsTitle;
    /**
     * -1L sets all 64 bits, so a new binding is pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentFavoriteRestaurantsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 slots are the highest index, 10, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    /** For FavoriteRestaurantsFragment, which looks the views up itself: puts them in their slots. */
    public FragmentFavoriteRestaurantsBinding(@NonNull LinearLayout root, @NonNull MaterialButton buttonFavoriteRestaurantsGoBack,
            @NonNull MaterialButton buttonFavoriteRestaurantsGoBackForOpens, @NonNull LinearLayout linearLayoutAllRestaurants,
            @NonNull LinearLayout linearLayoutFavoritesResultInfo, @NonNull LinearLayout linearLayoutFoodSearchResultEmptyView,
            @NonNull LinearLayout linearLayoutFoodSearchResultOpenEmptyView, @NonNull LinearLayout linearLayoutOnlyOpen,
            @NonNull LinearLayout linearLayoutRestaurantResults, @NonNull RecyclerView recyclerViewFavoriteRestaurants,
            @NonNull TextView textViewFavoriteRestaurantsTitle) {
        // The arguments arrive alphabetically but go into slot order. For example,
        // buttonFavoriteRestaurantsGoBack, the first argument, lands in slot 7, and
        // linearLayoutOnlyOpen, the seventh, lands in slot 1. Slot 0 holds the root, which the
        // private constructor never reads.
        this(null, root, new Object[] {root, linearLayoutOnlyOpen, linearLayoutAllRestaurants,
                linearLayoutFoodSearchResultOpenEmptyView, linearLayoutFoodSearchResultEmptyView, linearLayoutRestaurantResults,
                linearLayoutFavoritesResultInfo, buttonFavoriteRestaurantsGoBack, buttonFavoriteRestaurantsGoBackForOpens,
                recyclerViewFavoriteRestaurants, textViewFavoriteRestaurantsTitle});
    }

    private FragmentFavoriteRestaurantsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Ten casts run in slot order. An array shorter than 11 would throw
        // ArrayIndexOutOfBoundsException at the last read, and a mistyped slot throws
        // ClassCastException.
        this.linearLayoutOnlyOpen = (LinearLayout) bindings[1];
        this.linearLayoutAllRestaurants = (LinearLayout) bindings[2];
        this.linearLayoutFoodSearchResultOpenEmptyView = (LinearLayout) bindings[3];
        this.linearLayoutFoodSearchResultEmptyView = (LinearLayout) bindings[4];
        this.linearLayoutRestaurantResults = (LinearLayout) bindings[5];
        this.linearLayoutFavoritesResultInfo = (LinearLayout) bindings[6];
        this.buttonFavoriteRestaurantsGoBack = (MaterialButton) bindings[7];
        this.buttonFavoriteRestaurantsGoBackForOpens = (MaterialButton) bindings[8];
        this.recyclerViewFavoriteRestaurants = (RecyclerView) bindings[9];
        this.textViewFavoriteRestaurantsTitle = (TextView) bindings[10];
        // Root tagging and invalidation come only after every field is assigned.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are set inside the lock, and requestRebind is called after the lock is
        // released.
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending, and the flags become 0 only in executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused; false tells the caller nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports every field change as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is all a rebind does here; hasPendingBindings then reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
