/*
 * Binds the installment info layout, keeping only its RecyclerView. It takes no variables and
 * watches no fields, so its work is limited to tracking through mDirtyFlags whether a rebind is
 * pending.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/view_installment_new.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class ViewInstallmentNewBinding extends ViewDataBinding {

    /**
     * Only one id is mapped: the installment RecyclerView goes to slot 9, so any bindings array
     * used with this table needs at least ten slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewInstallmentInfo, 9);
    }

    public final RecyclerView recyclerViewInstallmentInfo;
    /**
     * Every bit is set at start, so hasPendingBindings is true until executeBindings first clears
     * it.
     */
    public long mDirtyFlags = -1L;

    public ViewInstallmentNewBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerViewInstallmentInfo) {
        super(bindingComponent, root, 0);
        this.recyclerViewInstallmentInfo = recyclerViewInstallmentInfo;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // The flags are set before requestRebind is called, and the call itself runs outside the
        // lock.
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
