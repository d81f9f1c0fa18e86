/*
 * Keeps the button, text view and root layout of the not-linked notice as final fields, plus a
 * dirty-flag word. There are no variables, so binding only resets the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/layout_masterpass_existing_not_linked.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutMasterpassExistingNotLinkedBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The text view goes to slot 2 and the button to slot 3; slots 0 and 1 get no id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewMasterpassExistingNotLinked, 2);
        sViewsWithIds.put(R.id.buttonMasterpassExistingNotLinked, 3);
    }

    public final MaterialButton buttonMasterpassExistingNotLinked;
    public final ConstraintLayout rootView;
    public final AppCompatTextView textViewMasterpassExistingNotLinked;
    public long mDirtyFlags = -1L;

    /**
     * Views are taken as passed, in the order button, root, text. The constructor does not
     * invalidate, so the -1L start value keeps hasPendingBindings true until executeBindings runs.
     */
    public LayoutMasterpassExistingNotLinkedBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonMasterpassExistingNotLinked, ConstraintLayout rootView, AppCompatTextView textViewMasterpassExistingNotLinked) {
        super(bindingComponent, root, 0);
        this.buttonMasterpassExistingNotLinked = buttonMasterpassExistingNotLinked;
        this.rootView = rootView;
        this.textViewMasterpassExistingNotLinked = textViewMasterpassExistingNotLinked;
    }

    @Override
    public void invalidateAll() {
        // All flag bits are set under the lock before requestRebind is called outside it.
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
        // Resets the flags to 0 without writing to any view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
