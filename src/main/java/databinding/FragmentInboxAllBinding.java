/*
 * Holds a screen's empty-state layout, two recycler views and a progress bar. Both public
 * constructors fill a five-slot array: one through mapBindings, one from views passed in. The
 * private constructor casts slots 1 to 4 into fields, tags the root and invalidates. The flag
 * methods only set, test and clear mDirtyFlags, since there are no variables or observed fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_inbox_all.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentInboxAllBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // These ids take slots 1 to 4, and slot 0 is left for the root, giving the count of 5
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyInboxAllLayout, 1);
        sViewsWithIds.put(R.id.notificationsRecyclerView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.loadingView, 4);
    }

    public final ConstraintLayout emptyInboxAllLayout;
    public final RecyclerView notificationsRecyclerView;
    public final RecyclerView recyclerView;
    public final ProgressBar loadingView;
    public long mDirtyFlags = -1L;

    public FragmentInboxAllBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * The plain view-binding order the inbox list screen passes; recyclerView and loadingView, which
     * that screen does not bind, stay null.
     */
    public FragmentInboxAllBinding(@NonNull View root, @NonNull ConstraintLayout emptyInboxAllLayout, @NonNull RecyclerView notificationsRecyclerView) {
        // Slot 0 is null rather than root because the private constructor never reads it. The
        // array still has length 5, so indexes 3 and 4 exist and yield null fields.
        this(null, root, new Object[]{null, emptyInboxAllLayout, notificationsRecyclerView, null, null});
    }

    /**
     * Casting null to a view type yields null, so empty slots leave their fields null without
     * error.
     */
    private FragmentInboxAllBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.emptyInboxAllLayout = (ConstraintLayout) bindings[1];
        this.notificationsRecyclerView = (RecyclerView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.loadingView = (ProgressBar) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every bit set marks all bindings pending until executeBindings clears them.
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
            // Clearing to 0 ends the pending state begun in the private constructor's
            // invalidateAll call.
            mDirtyFlags = 0;
        }
    }
}
