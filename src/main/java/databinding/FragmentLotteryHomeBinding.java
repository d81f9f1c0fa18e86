/*
 * Holds the lottery home screen's TabLayout and ViewPager2, stored as the constructor receives
 * them, and tracks pending rebinds in one long of dirty flags. invalidateAll sets the flags to -1
 * and requests a rebind, and hasPendingBindings reports any non-zero value. executeBindings resets
 * the flags to 0 and has nothing else to bind, since setVariable and onFieldChange accept nothing.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout/fragment_lottery_home.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentLotteryHomeBinding extends ViewDataBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 1 holds the tab layout and slot 2 the pager; slot 0 has no id entry.
        VIEW_IDS.put(R.id.tabLayout, 1);
        VIEW_IDS.put(R.id.viewPager, 2);
    }

    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public long dirtyFlags = -1L;

    public FragmentLotteryHomeBinding(DataBindingComponent bindingComponent, View root, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zero means clean: after this, hasPendingBindings returns false until invalidateAll
            // runs again.
            dirtyFlags = 0;
        }
    }
}
