/*
 * Data-binding class for a step indicator layout that binds no variables. The static table gives
 * the indicator slot 1 and its surrounding layout slot 2. The dirty-flag cycle is the same as in
 * the other data bindings: invalidateAll sets all bits, hasPendingBindings reports any set bit,
 * and executeBindings clears them because nothing is written into the views.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.common.StepIndicator;

/**
 * Binding for layout/step_indicator_view.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class StepIndicatorViewBinding extends ViewDataBinding {

    /**
     * Maps a view id to its slot index: the indicator is 1 and its RelativeLayout is 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stepIndicatorStepIndicator, 1);
        sViewsWithIds.put(R.id.layoutStepIndicator, 2);
    }

    public final RelativeLayout layoutStepIndicator;
    public final StepIndicator stepIndicatorStepIndicator;
    /**
     * Starts at -1L, with all bits set, so a new binding has pending work until executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    public StepIndicatorViewBinding(DataBindingComponent bindingComponent, View root, RelativeLayout layoutStepIndicator, StepIndicator stepIndicatorStepIndicator) {
        super(bindingComponent, root, 0);
        this.layoutStepIndicator = layoutStepIndicator;
        this.stepIndicatorStepIndicator = stepIndicatorStepIndicator;
    }

    @Override
    public void invalidateAll() {
        // The lock makes the 64-bit write atomic with respect to the synchronized readers in
        // hasPendingBindings and executeBindings.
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
        // Only clears the flags, since no variable or field feeds any view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
