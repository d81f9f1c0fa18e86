/*
 * Holds the one text view of the rated-order bottom sheet and a long of dirty bits for rebinding.
 * The text view arrives through the constructor, and the static table assigns its id slot 2,
 * leaving slots 0 and 1 without an id. Rebinding only clears the bits, because no variable can be
 * set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_order_rated_bottom_sheet_fragment.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentOrderRatedBottomSheetFragmentBinding extends ViewDataBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textViewOrderRated, 2);
    }

    public final MaterialTextView textViewOrderRated;
    /**
     * -1L marks all bits dirty, and executeBindings resets the value to 0.
     */
    public long dirtyFlags = -1L;

    public FragmentOrderRatedBottomSheetFragmentBinding(DataBindingComponent bindingComponent, View root, MaterialTextView textViewOrderRated) {
        super(bindingComponent, root, 0);
        this.textViewOrderRated = textViewOrderRated;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        // requestRebind runs outside the lock, after the bits have been set.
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
