/*
 * Keeps typed references to a TabLayout, a ViewPager2, a title TextView and two containers from
 * fragment_address_list, along with dirty-flag bookkeeping. The constructor only stores the views
 * it receives. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the
 * instance lock, and no variables or fields are ever bound.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout/fragment_address_list.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentAddressListBinding extends ViewDataBinding {

    /**
     * Four ids, mapped to slots 1, 4, 5 and 6. rootLayout has no entry, so it is known only
     * through its constructor argument.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.viewPagerAddressList, 5);
        sViewsWithIds.put(R.id.textViewAddressListTitle, 6);
    }

    public final TabLayout tabLayout;
    public final ConstraintLayout rootLayout;
    /**
     * Declared as a plain View, so no pager methods are available on it; the ViewPager2 is the
     * viewPager field.
     */
    public final View viewPagerAddressList;
    public final TextView textViewAddressListTitle;
    public final ViewPager2 viewPager;
    /**
     * Starts at -1L, all bits set, so hasPendingBindings returns true until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentAddressListBinding(DataBindingComponent bindingComponent, View root, TabLayout tabLayout, ConstraintLayout rootLayout, View viewPagerAddressList, TextView textViewAddressListTitle, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.rootLayout = rootLayout;
        this.viewPagerAddressList = viewPagerAddressList;
        this.textViewAddressListTitle = textViewAddressListTitle;
        this.viewPager = viewPager;
    }

    /**
     * Setting -1L flags every bit; requestRebind is called only after the lock is released.
     */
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

    /**
     * Clears the mask and writes nothing to any of the five views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
