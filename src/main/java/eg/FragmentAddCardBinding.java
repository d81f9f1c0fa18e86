/*
 * Finds the add-card screen's views itself. The public constructor has mapBindings fill a six-slot
 * array from the root using the id table. The private constructor casts slots 1 to 5 into typed
 * fields, clears the root's tag, registers the root and marks all bindings dirty. After
 * construction the dirty flag is the only state, and executeBindings clears it without binding any
 * value.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for layout/fragment_add_card.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentAddCardBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The slot numbers here must match the indexes the private constructor reads; for example
        // saveButton's id maps to slot 4 and is read back as bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expirationMonthAutoCompleteTextView, 1);
        sViewsWithIds.put(R.id.expirationYearAutoCompleteTextView, 2);
        sViewsWithIds.put(R.id.creditCardNumberEditText, 3);
        sViewsWithIds.put(R.id.saveButton, 4);
        sViewsWithIds.put(R.id.cvvTextInputLayout, 5);
    }

    public final AutoCompleteTextView expirationMonthAutoCompleteTextView;
    public final AutoCompleteTextView expirationYearAutoCompleteTextView;
    public final TextInputEditText creditCardNumberEditText;
    public final MaterialButton saveButton;
    public final TextInputLayout cvvTextInputLayout;
    public long mDirtyFlags = -1L;

    public FragmentAddCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots cover indexes 0 to 5, and 5 is the highest slot in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentAddCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view found for that slot is of another type.
        // Slot 0 is not kept in a field.
        this.expirationMonthAutoCompleteTextView = (AutoCompleteTextView) bindings[1];
        this.expirationYearAutoCompleteTextView = (AutoCompleteTextView) bindings[2];
        this.creditCardNumberEditText = (TextInputEditText) bindings[3];
        this.saveButton = (MaterialButton) bindings[4];
        this.cvvTextInputLayout = (TextInputLayout) bindings[5];
        // The root's tag is cleared before setRootTag runs, so no earlier tag on the root is still
        // present at that call.
        root.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the binding starts with all flags set and
        // hasPendingBindings returning true.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
