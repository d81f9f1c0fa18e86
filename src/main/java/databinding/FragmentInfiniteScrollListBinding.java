/*
 * Holds the six views of an infinite-scroll list screen and a dirty-flag word, with no bound
 * variables. The public constructor passes the array from mapBindings to the private one, which
 * casts slots 1 to 6 into the final fields and then invalidates. After that, invalidateAll sets
 * every flag and requests a rebind, executeBindings only clears the flags, and hasPendingBindings
 * reports whether any flag is still set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.view.MoneyCardMembershipView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout/fragment_infinite_scroll_list.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentInfiniteScrollListBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; a slot here must match the index the
     * private constructor reads, or the wrong view lands in a field and its cast fails.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerInfiniteScrollList, 1);
        sViewsWithIds.put(R.id.constraintLayoutScrollToTop, 2);
        sViewsWithIds.put(R.id.moneyMembershipView, 3);
        sViewsWithIds.put(R.id.tabsLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    public final RecyclerView viewPagerInfiniteScrollList;
    public final ConstraintLayout constraintLayoutScrollToTop;
    public final MoneyCardMembershipView moneyMembershipView;
    public final TabLayout tabsLayout;
    public final ViewPager2 viewPager;
    public final RecyclerView recyclerView;
    public long mDirtyFlags = -1L;

    public FragmentInfiniteScrollListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 7 is one more than the highest slot, 6, so indexes 1 through 6 fit; slot 0 is
        // never read by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentInfiniteScrollListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.viewPagerInfiniteScrollList = (RecyclerView) bindings[1];
        this.constraintLayoutScrollToTop = (ConstraintLayout) bindings[2];
        this.moneyMembershipView = (MoneyCardMembershipView) bindings[3];
        this.tabsLayout = (TabLayout) bindings[4];
        this.viewPager = (ViewPager2) bindings[5];
        this.recyclerView = (RecyclerView) bindings[6];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Any nonzero bit counts as pending, so the -1 from invalidateAll reads as pending
            // until executeBindings runs.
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
            // With no variables to apply, the rebind step does nothing but reset the flags to
            // zero.
            mDirtyFlags = 0;
        }
    }
}
