/*
 * Holds the tab layout, the ViewPager2, a star-discount widget and two plain views of the
 * favourites pager screen, and keeps rebind state in one dirty-flag word. The constructor only
 * stores what it is given. invalidateAll, hasPendingBindings and executeBindings set, test and
 * clear that word, and binding changes no view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout/fragment_food_favourites_pager.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentFoodFavouritesPagerBinding extends ViewDataBinding {

    /**
     * Five ids fill slots 1 to 5. viewPagerFoodFavourites sits at slot 3 as a plain View, while
     * the ViewPager2 field pager is at slot 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewFoodFavouritesPager, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPagerFoodFavourites, 3);
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.starDiscountWidget, 5);
    }

    public final View viewPagerFoodFavourites;
    public final View viewFoodFavouritesPager;
    public final ViewPager2 pager;
    public final TabLayout tabLayout;
    public final StarDiscountWidget starDiscountWidget;
    public long mDirtyFlags = -1L;

    /**
     * The order is root, the two plain views, then bindingComponent as the fourth argument; the
     * super call reorders them. Both plain views have the View type, so swapping them still
     * compiles.
     */
    public FragmentFoodFavouritesPagerBinding(View root, View viewPagerFoodFavourites, View viewFoodFavouritesPager, DataBindingComponent bindingComponent, ViewPager2 pager, TabLayout tabLayout, StarDiscountWidget starDiscountWidget) {
        super(bindingComponent, root, 0);
        this.viewPagerFoodFavourites = viewPagerFoodFavourites;
        this.viewFoodFavouritesPager = viewFoodFavouritesPager;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.starDiscountWidget = starDiscountWidget;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Called after the lock is released, so the base class never runs under this binding's
        // monitor.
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
            // Clears the flags without updating any view; invalidateAll sets them again.
            mDirtyFlags = 0;
        }
    }
}
