/*
 * Wraps a layout whose only exposed view is its ConstraintLayout root, with a dirty mask that
 * records whether a rebind is pending. The mask starts fully set. invalidateAll resets it to all
 * bits and then requests a rebind, hasPendingBindings checks it, and executeBindings clears it.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/item_checkout_time_slot.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CheckoutTimeSlotItemBinding extends ViewDataBinding {

    /**
     * Null because no view is looked up by id; only the root is held.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    /**
     * Passed in separately from the superclass's root View; nothing here checks that both are the
     * same object.
     */
    public final ConstraintLayout rootView;
    public long dirtyFlags = -1L;

    /**
     * Hands the superclass 0 local fields.
     */
    public CheckoutTimeSlotItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootView) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
    }

    /**
     * The lock covers only the mask write, not requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * -1 yields true and 0 yields false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the mask.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
