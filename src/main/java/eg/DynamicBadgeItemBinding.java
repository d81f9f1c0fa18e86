/*
 * Holds the FoodTagLayout that forms the root of the dynamic badge item, as passed by the caller,
 * together with a flag word named dirtyFlags. invalidateAll sets every bit and requests a rebind,
 * hasPendingBindings tests for non-zero, and executeBindings zeroes the word, each under the
 * instance lock.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.food.FoodTagLayout;

/**
 * Binding for layout/item_dynamic_badge.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class DynamicBadgeItemBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Null because the only view kept is the root, which is passed in directly.
        sViewsWithIds = null;
    }

    public final FoodTagLayout rootView;
    /**
     * -1L sets all 64 bits, so the item reads as pending until executeBindings runs.
     */
    public long dirtyFlags = -1L;

    /**
     * Stores rootView as given, and the constructor does not itself call invalidateAll.
     */
    public DynamicBadgeItemBinding(DataBindingComponent bindingComponent, View root, FoodTagLayout rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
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
            dirtyFlags = 0;
        }
    }
}
