/*
 * Binds a bottom sheet layout holding a confirm button and a list, both resolved from the root
 * once at construction. The id map sends them to slots 1 and 2 of a three-slot array. The private
 * constructor casts those slots into final fields, then tags the root and marks everything dirty.
 * With no variables or observed fields, executeBindings only zeroes the flags.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_bottom_sheet_delivery_fee.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetDeliveryFeeBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slots in the mapped array; slot 0 is not read into a
        // field here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonOkDeliveryFee, 1);
        sViewsWithIds.put(R.id.recyclerViewDeliveryFee, 2);
    }

    public final MaterialButton buttonOkDeliveryFee;
    public final RecyclerView recyclerView;
    public long mDirtyFlags = -1L;

    public FragmentBottomSheetDeliveryFeeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentBottomSheetDeliveryFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.buttonOkDeliveryFee = (MaterialButton) bindings[1];
        // The field named recyclerView receives the view with id recyclerViewDeliveryFee. These
        // casts throw ClassCastException if a view type in the layout changes.
        this.recyclerView = (RecyclerView) bindings[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Done under this instance's lock; requestRebind is called only after the lock is
            // released.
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
