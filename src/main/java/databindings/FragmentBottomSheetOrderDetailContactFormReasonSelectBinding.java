/*
 * Wraps the single RecyclerView of the contact-form reason-select sheet. The binding declares no
 * variables and observes no fields, so its rebind cycle only flips the dirty mask between all ones
 * and zero.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_bottom_sheet_order_detail_contact_form_reason_select.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetOrderDetailContactFormReasonSelectBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // One entry: the list's id maps to slot 1, leaving slot 0 out of the map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewOrderDetailContactFormReasonSelect, 1);
    }

    public final RecyclerView recyclerViewOrderDetailContactFormReasonSelect;
    public long mDirtyFlags = -1L;

    /**
     * Passes 0 as localFieldCount and stores the list as given, null included.
     */
    public FragmentBottomSheetOrderDetailContactFormReasonSelectBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerViewOrderDetailContactFormReasonSelect) {
        super(bindingComponent, root, 0);
        this.recyclerViewOrderDetailContactFormReasonSelect = recyclerViewOrderDetailContactFormReasonSelect;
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

    /**
     * Resets the mask so hasPendingBindings turns false; neither the list nor its adapter is
     * touched here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
