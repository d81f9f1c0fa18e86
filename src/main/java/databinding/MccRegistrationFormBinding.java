/*
 * Binds the mcc registration form by looking up each of its eight views by id under the root, with
 * no id-to-slot table. The public constructor calls mapBindings with one slot and null tables,
 * then hands off to the private constructor. That constructor resolves the views, clears the root
 * tag, calls setRootTag and marks everything dirty. No variables exist, so executeBindings only
 * clears the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/mcc_registration_form.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class MccRegistrationFormBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Null rather than empty: no view here is reached through an id key, and this null goes
        // straight into mapBindings.
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;

    // Form views, looked up by id.
    public final android.widget.RadioGroup genderRadioGroup;
    public final com.google.android.material.textfield.TextInputEditText firstNameEditText;
    public final com.google.android.material.textfield.TextInputEditText lastNameEditText;
    public final com.google.android.material.textfield.TextInputEditText userEmailEditText;
    public final com.google.android.material.textfield.TextInputEditText birthdateTextView;
    public final android.widget.TextView genderTextView;
    public final android.widget.RadioButton maleRadioButton;
    public final android.widget.RadioButton femaleRadioButton;

    /**
     * mapBindings is evaluated inside the this() call because this() must be the first statement,
     * so its arguments are the only place a call can run before the base constructor.
     */
    public MccRegistrationFormBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private MccRegistrationFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // findViewById searches root's subtree and gives null when no view has the id. A found
        // view of a class that does not fit the field throws ClassCastException at this
        // assignment.
        this.genderRadioGroup = root.findViewById(com.branotra.sm.R.id.genderRadioGroup);
        this.firstNameEditText = root.findViewById(com.branotra.sm.R.id.firstNameEditText);
        this.lastNameEditText = root.findViewById(com.branotra.sm.R.id.lastNameEditText);
        this.userEmailEditText = root.findViewById(com.branotra.sm.R.id.userEmailEditText);
        this.birthdateTextView = root.findViewById(com.branotra.sm.R.id.birthdateTextView);
        this.genderTextView = root.findViewById(com.branotra.sm.R.id.genderTextView);
        this.maleRadioButton = root.findViewById(com.branotra.sm.R.id.rbMale);
        this.femaleRadioButton = root.findViewById(com.branotra.sm.R.id.rbFemale);
        root.setTag(null);
        setRootTag(root);
        // mDirtyFlags is already -1L from its initializer, which runs before this body. This call
        // still requests a rebind once every view field is set.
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
