/*
 * Binds the demand-suggestion form: label texts, name, email and phone input fields, a message
 * text, a send button and a plain View slot for a spinner. mapBindings fills a 12-slot array from
 * the id table, and the constructor casts slots 1 to 11 into the fields before tagging the root
 * and invalidating. The static bind(View) casts an existing view's binding through the base class.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_demand_suggestion.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentDemandSuggestionBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are contiguous, so every index the constructor reads is backed by an id
        // here.
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.etLastName, 2);
        sViewsWithIds.put(R.id.etEmail, 3);
        sViewsWithIds.put(R.id.etPhoneNumber, 4);
        sViewsWithIds.put(R.id.btnSend, 5);
        sViewsWithIds.put(R.id.composeViewDemandFragmentSpinner, 6);
        sViewsWithIds.put(R.id.etMessage, 7);
        sViewsWithIds.put(R.id.firstNameInput, 8);
        sViewsWithIds.put(R.id.lastNameInput, 9);
        sViewsWithIds.put(R.id.emailInput, 10);
        sViewsWithIds.put(R.id.phoneInput, 11);
    }

    public final MaterialTextView etName;
    public final MaterialTextView etLastName;
    public final MaterialTextView etEmail;
    public final MaterialTextView etPhoneNumber;
    public final MaterialButton btnSend;
    public final View composeViewDemandFragmentSpinner;
    public final MaterialTextView etMessage;
    public final TextInputEditText firstNameInput;
    public final TextInputEditText lastNameInput;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    public long mDirtyFlags = -1L;

    public FragmentDemandSuggestionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A size of 12 holds slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentDemandSuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.etName = (MaterialTextView) bindings[1];
        this.etLastName = (MaterialTextView) bindings[2];
        this.etEmail = (MaterialTextView) bindings[3];
        this.etPhoneNumber = (MaterialTextView) bindings[4];
        this.btnSend = (MaterialButton) bindings[5];
        // Kept as a plain View, so any view class at this id passes the cast.
        this.composeViewDemandFragmentSpinner = (View) bindings[6];
        this.etMessage = (MaterialTextView) bindings[7];
        // The TextInputEditText fields are the editable inputs; the et-prefixed fields above are
        // cast to MaterialTextView.
        this.firstNameInput = (TextInputEditText) bindings[8];
        this.lastNameInput = (TextInputEditText) bindings[9];
        this.emailInput = (TextInputEditText) bindings[10];
        this.phoneInput = (TextInputEditText) bindings[11];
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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

    @NonNull
    public static FragmentDemandSuggestionBinding bind(@NonNull View view) {
        return (FragmentDemandSuggestionBinding) bind(null, view, R.layout.fragment_demand_suggestion);
    }
}
