/*
 * Holds a screen's pager, tab strip and two divider views. The mapBindings constructor goes
 * through the private constructor, which reads slots 1 to 4, tags the root and invalidates. The
 * view-binding constructor instead stores the passed views directly. The remaining methods only
 * set, test and clear mDirtyFlags, as there are no variables or observed fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout/fragment_inbox.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentInboxBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // With the root at slot 0, these four ids make the 5 slots requested from mapBindings
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerInbox, 1);
        sViewsWithIds.put(R.id.tabLayoutInboxElements, 2);
        sViewsWithIds.put(R.id.dividerView, 3);
        sViewsWithIds.put(R.id.dividerViewTop, 4);
    }

    public final ViewPager2 viewPagerInbox;
    public final View dividerView;
    public final View dividerViewTop;
    public final TabLayout tabLayoutInboxElements;
    public long mDirtyFlags = -1L;

    public FragmentInboxBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /** View-binding style: InboxFragment looks the views up itself and hands them in. */
    public FragmentInboxBinding(@NonNull ConstraintLayout root, @NonNull View dividerView, @NonNull View dividerViewTop,
            @NonNull TabLayout tabLayoutInboxElements, @NonNull ViewPager2 viewPagerInbox) {
        // This path skips root.setTag, setRootTag and invalidateAll, so mDirtyFlags keeps its
        // initial all-ones value and hasPendingBindings reports true until executeBindings runs.
        // Parameters come in alphabetical order, not slot order.
        super(null, root, 0);
        this.viewPagerInbox = viewPagerInbox;
        this.tabLayoutInboxElements = tabLayoutInboxElements;
        this.dividerView = dividerView;
        this.dividerViewTop = dividerViewTop;
    }

    private FragmentInboxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Fields are assigned out of slot order; only the index matters, so tabLayoutInboxElements
        // still comes from slot 2.
        this.viewPagerInbox = (ViewPager2) bindings[1];
        this.dividerView = (View) bindings[3];
        this.dividerViewTop = (View) bindings[4];
        this.tabLayoutInboxElements = (TabLayout) bindings[2];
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
            // True from construction on either path until executeBindings has run once.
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
        // In this class, this is the only way to end the pending state that the view-binding
        // constructor leaves behind.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
