/*
 * Binds a layout whose root is the only view it tracks and that takes no variables, so its whole
 * state is the dirty-flag word. Either public constructor maps and tags the root, and then
 * invalidateAll marks every flag dirty and requests a rebind. A later executeBindings clears the
 * flags, which turns hasPendingBindings from true to false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/item_search_appbar.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class ItemSearchAppbarBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Null: no child view id is given a slot.
        sViewsWithIds = null;
    }

    /**
     * -1L has all 64 bits set, so a new binding counts as pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ItemSearchAppbarBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ItemSearchAppbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemSearchAppbarBinding(DataBindingComponent bindingComponent, View[] roots) {
        // roots[0] becomes the main root, so an empty array throws here. The loop then tags every
        // root, including roots[0] a second time, after invalidateAll has already run.
        this(bindingComponent, roots[0], mapBindings(bindingComponent, roots, 1, null, sViewsWithIds));
        for (View r : roots) {
            setRootTag(r);
        }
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
