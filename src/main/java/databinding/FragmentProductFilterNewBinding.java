/*
 * Wraps the product filter screen's view-products button, clear text and aggregation-group list,
 * pulled from slots 1 to 3 of the array mapBindings builds. Slot numbers in sViewsWithIds and the
 * casts in the private constructor must agree, or a field gets the wrong view or a
 * ClassCastException is thrown. The rest is the shared dirty-flag cycle: invalidateAll sets every
 * bit and requests a rebind, and executeBindings clears it. setVariable and onFieldChange decline
 * everything.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_product_filter_new.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentProductFilterNewBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnViewProducts, 1);
        sViewsWithIds.put(R.id.tvClearButton, 2);
        sViewsWithIds.put(R.id.rvAggregationGroups, 3);
    }

    public final MaterialButton btnViewProducts;
    public final TextView tvClearButton;
    public final RecyclerView rvAggregationGroups;
    public long mDirtyFlags = -1L;

    public FragmentProductFilterNewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three ids in slots 1 to 3, plus the unread slot 0, give the count of 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentProductFilterNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.btnViewProducts = (MaterialButton) bindings[1];
        this.tvClearButton = (TextView) bindings[2];
        this.rvAggregationGroups = (RecyclerView) bindings[3];
        // The root's tag is cleared, then set to this binding, and then all state is marked dirty.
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
        // No observable fields are registered, so every field change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
