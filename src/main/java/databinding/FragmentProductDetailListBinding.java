/*
 * Holds five views of the product detail list screen (close button, tab layout, coordinator root,
 * tabbed view pager and title). Whoever constructs the binding passes these views in directly, so
 * no id table or slot array is involved and sViewsWithIds stays null. The constructor only stores
 * the views. It does not tag the root or call invalidateAll, so mDirtyFlags keeps its initial
 * all-set value until executeBindings clears it. There are no variables or observed fields, so
 * setVariable and onFieldChange answer false for every input.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout/fragment_product_detail_list.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentProductDetailListBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final ImageButton closeButton;
    public final TabLayout productDetailTabLayout;
    public final CoordinatorLayout rootLayout;
    public final ViewPager2 tabbedProductDetailListViewPager;
    public final AppCompatTextView titleTextView;
    /**
     * Only the lock-guarded methods below touch this flag.
     */
    public long mDirtyFlags = -1L;

    /**
     * No argument is null-checked, so a null view only fails when a caller later uses that field.
     */
    public FragmentProductDetailListBinding(DataBindingComponent bindingComponent, View root, ImageButton closeButton, TabLayout productDetailTabLayout, CoordinatorLayout rootLayout, ViewPager2 tabbedProductDetailListViewPager, AppCompatTextView titleTextView) {
        super(bindingComponent, root, 0);
        this.closeButton = closeButton;
        this.productDetailTabLayout = productDetailTabLayout;
        this.rootLayout = rootLayout;
        this.tabbedProductDetailListViewPager = tabbedProductDetailListViewPager;
        this.titleTextView = titleTextView;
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
