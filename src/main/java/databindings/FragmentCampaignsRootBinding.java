/*
 * Holds the views of the campaigns root screen: a divider, a tab layout, a view pager container, a
 * ViewPager2 and a StarDiscountWidget. Nothing is bound from data. mDirtyFlags alone records
 * whether a rebind is due: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it.
 */
package databindings;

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
 * Binding for layout/fragment_campaigns_root.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentCampaignsRootBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Five ids take slots 1 to 5; slot 0 has no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewDividerCampaignsRootTop, 1);
        sViewsWithIds.put(R.id.tabLayoutCampaignsRootElements, 2);
        sViewsWithIds.put(R.id.viewPagerCampaignsRoot, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.starDiscountWidget, 5);
    }

    /**
     * Typed as a plain View; the ViewPager2 is the separate viewPager field in slot 4.
     */
    public final View viewPagerCampaignsRoot;
    public final View viewDividerCampaignsRootTop;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayoutCampaignsRootElements;
    public final StarDiscountWidget starDiscountWidget;
    public long mDirtyFlags = -1L;

    /**
     * Unlike its sibling bindings, root comes first and bindingComponent fourth. The super call
     * still passes them as (bindingComponent, root, 0), so callers must follow this parameter
     * order, not the base constructor's.
     */
    public FragmentCampaignsRootBinding(View root, View viewPagerCampaignsRoot, View viewDividerCampaignsRootTop, DataBindingComponent bindingComponent, ViewPager2 viewPager, TabLayout tabLayoutCampaignsRootElements, StarDiscountWidget starDiscountWidget) {
        super(bindingComponent, root, 0);
        this.viewPagerCampaignsRoot = viewPagerCampaignsRoot;
        this.viewDividerCampaignsRootTop = viewDividerCampaignsRootTop;
        this.viewPager = viewPager;
        this.tabLayoutCampaignsRootElements = tabLayoutCampaignsRootElements;
        this.starDiscountWidget = starDiscountWidget;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // All bits set means fully dirty; the lock is released before requestRebind.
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
        // No variables; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to zero is all the rebind does.
            mDirtyFlags = 0;
        }
    }
}
