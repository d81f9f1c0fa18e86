/*
 * Exposes the twenty-one views of the restaurant search layout, including a FoodSearchBarView, six
 * RecyclerViews and four linear containers, for fragment code to fill. Rebind tracking is one
 * long: invalidateAll sets every bit and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. setVariable rejects every id, so lists,
 * banners and texts all have to be set by callers through the fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.foodsearch.FoodSearchBarView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_search_restaurant.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentSearchRestaurantBinding extends ViewDataBinding {

    /**
     * Null: no view id is mapped to a slot here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final CardView cardViewSearchRestaurantInlineBanner;
    public final View viewSearchRestaurant;
    /**
     * Typed as the app's FoodSearchBarView, so callers reach its own methods without a cast.
     */
    public final FoodSearchBarView foodSearchBarViewSearchRestaurant;
    public final FrameLayout layoutRestaurantSearchResultItemInfo;
    public final AppCompatImageView imageViewSearchRestaurantBack;
    public final LinearLayoutCompat layoutSearchRestaurant;
    /**
     * A plain LinearLayout, unlike the LinearLayoutCompat fields layoutSearchRestaurant,
     * layoutSearchRestaurant3 and layoutSearchRestaurant4, so compat-only methods are not
     * available on it.
     */
    public final LinearLayout layoutSearchRestaurant2;
    public final LinearLayoutCompat layoutSearchRestaurant3;
    public final RecyclerView recyclerViewSearchChainRestaurants;
    public final RecyclerView recyclerViewSearchRestaurantTrendKeywords;
    public final RecyclerView recyclerViewRestaurantSearchResultItemChild;
    public final RecyclerView recyclerViewSearchRestaurant;
    public final RecyclerView recyclerViewSearchRestaurant2;
    public final RecyclerView recyclerViewSearchRestaurant3;
    public final LinearLayoutCompat layoutSearchRestaurant4;
    public final MaterialTextView tvRecent;
    public final MaterialTextView textViewSearchRestaurantIsPromoted;
    public final MaterialTextView textViewSearchChainRestaurantsTitle;
    public final MaterialTextView textViewSearchRestaurantTrendKeywords;
    /**
     * MaterialTextView extends AppCompatTextView, so a helper that takes AppCompatTextView accepts
     * this field and the five MaterialTextView ones alike.
     */
    public final AppCompatTextView textViewSearchRestaurant;
    public final MaterialTextView textViewSearchRestaurant2;
    /**
     * -1L sets all 64 bits; executeBindings is the only method here that brings it back to 0.
     */
    public long mDirtyFlags = -1L;

    /**
     * Stores the views in parameter order; six RecyclerView parameters sit side by side, so
     * swapping two of them compiles and wires the wrong list.
     */
    public FragmentSearchRestaurantBinding(DataBindingComponent bindingComponent, View root, CardView cardViewSearchRestaurantInlineBanner, View viewSearchRestaurant, FoodSearchBarView foodSearchBarViewSearchRestaurant, FrameLayout layoutRestaurantSearchResultItemInfo, AppCompatImageView imageViewSearchRestaurantBack, LinearLayoutCompat layoutSearchRestaurant, LinearLayout layoutSearchRestaurant2, LinearLayoutCompat layoutSearchRestaurant3, RecyclerView recyclerViewSearchChainRestaurants, RecyclerView recyclerViewSearchRestaurantTrendKeywords, RecyclerView recyclerViewRestaurantSearchResultItemChild, RecyclerView recyclerViewSearchRestaurant, RecyclerView recyclerViewSearchRestaurant2, RecyclerView recyclerViewSearchRestaurant3, LinearLayoutCompat layoutSearchRestaurant4, MaterialTextView tvRecent, MaterialTextView textViewSearchRestaurantIsPromoted, MaterialTextView textViewSearchChainRestaurantsTitle, MaterialTextView textViewSearchRestaurantTrendKeywords, AppCompatTextView textViewSearchRestaurant, MaterialTextView textViewSearchRestaurant2) {
        super(bindingComponent, root, 0);
        this.cardViewSearchRestaurantInlineBanner = cardViewSearchRestaurantInlineBanner;
        this.viewSearchRestaurant = viewSearchRestaurant;
        this.foodSearchBarViewSearchRestaurant = foodSearchBarViewSearchRestaurant;
        this.layoutRestaurantSearchResultItemInfo = layoutRestaurantSearchResultItemInfo;
        this.imageViewSearchRestaurantBack = imageViewSearchRestaurantBack;
        this.layoutSearchRestaurant = layoutSearchRestaurant;
        this.layoutSearchRestaurant2 = layoutSearchRestaurant2;
        this.layoutSearchRestaurant3 = layoutSearchRestaurant3;
        this.recyclerViewSearchChainRestaurants = recyclerViewSearchChainRestaurants;
        this.recyclerViewSearchRestaurantTrendKeywords = recyclerViewSearchRestaurantTrendKeywords;
        this.recyclerViewRestaurantSearchResultItemChild = recyclerViewRestaurantSearchResultItemChild;
        this.recyclerViewSearchRestaurant = recyclerViewSearchRestaurant;
        this.recyclerViewSearchRestaurant2 = recyclerViewSearchRestaurant2;
        this.recyclerViewSearchRestaurant3 = recyclerViewSearchRestaurant3;
        this.layoutSearchRestaurant4 = layoutSearchRestaurant4;
        this.tvRecent = tvRecent;
        this.textViewSearchRestaurantIsPromoted = textViewSearchRestaurantIsPromoted;
        this.textViewSearchChainRestaurantsTitle = textViewSearchChainRestaurantsTitle;
        this.textViewSearchRestaurantTrendKeywords = textViewSearchRestaurantTrendKeywords;
        this.textViewSearchRestaurant = textViewSearchRestaurant;
        this.textViewSearchRestaurant2 = textViewSearchRestaurant2;
    }

    /**
     * Marks all bits dirty inside the lock, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * Returning from inside the synchronized block still releases the monitor, as leaving such a
     * block always does.
     */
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

    /**
     * Nothing is observed: every change notification is declined with false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to zero; with no bound expressions this is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
