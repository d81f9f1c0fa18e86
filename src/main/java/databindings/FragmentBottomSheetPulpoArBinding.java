/*
 * Holds the description text and the button of the PulpoAr bottom sheet. The binding carries no
 * variables, so rebinding only resets the dirty mask, and the views' text and click handling are
 * set outside this class.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_bottom_sheet_pulpo_ar.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetPulpoArBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Description at slot 1 and button at slot 2; slot 0 is not mapped.
        sViewsWithIds.put(R.id.description, 1);
        sViewsWithIds.put(R.id.button, 2);
    }

    public final MaterialButton button;
    public final TextView description;
    public long mDirtyFlags = -1L;

    /**
     * Takes the button before the description, the reverse of slot order.
     */
    public FragmentBottomSheetPulpoArBinding(DataBindingComponent bindingComponent, View root, MaterialButton button, TextView description) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.description = description;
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

    /**
     * Returns false for every variable id, so no data can be pushed into the views through this
     * call.
     */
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
