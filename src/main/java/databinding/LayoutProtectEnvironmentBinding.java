/*
 * Binds the protect-environment layout, whose one view is the checkbox that sViewsWithIds maps to
 * slot 1. The constructor receives the checkbox directly and does not read the map. Its only state
 * is the dirty-flag word, which invalidateAll sets to all ones, hasPendingBindings tests against
 * zero, and executeBindings clears.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binding for layout/layout_protect_environment.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutProtectEnvironmentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBoxProtectEnvironment, 1);
    }

    /**
     * Set once in the constructor from the argument, which the constructor does not check for
     * null.
     */
    public final MaterialCheckBox checkBoxProtectEnvironment;
    /**
     * Starts with all 64 bits set, so hasPendingBindings is true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutProtectEnvironmentBinding(DataBindingComponent bindingComponent, View root, MaterialCheckBox checkBoxProtectEnvironment) {
        super(bindingComponent, root, 0);
        this.checkBoxProtectEnvironment = checkBoxProtectEnvironment;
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, executing the bindings only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
