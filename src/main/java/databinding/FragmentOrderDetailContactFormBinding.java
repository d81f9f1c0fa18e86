/*
 * Holds the reason container and text, four contact edit texts plus firstNameInput, the note input
 * layout and the send button of the order detail contact form, with a dirty-bit word. The
 * constructor stores the nine views as passed. invalidateAll raises every flag and then calls
 * requestRebind, executeBindings lowers them, and hasPendingBindings reports whether any remain.
 * No form value passes through these methods, since setVariable and onFieldChange return false.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for layout/fragment_order_detail_contact_form.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentOrderDetailContactFormBinding extends ViewDataBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Nine entries in slots 2, 4, 6, 8, 9, 10, 12, 13 and 14; slots 0, 1, 3, 5, 7 and 11 have
        // none.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.editTextLastName, 2);
        VIEW_IDS.put(R.id.editTextEmail, 4);
        VIEW_IDS.put(R.id.editTextFirstName, 6);
        VIEW_IDS.put(R.id.firstNameInput, 8);
        VIEW_IDS.put(R.id.constraintLayoutReason, 9);
        VIEW_IDS.put(R.id.reasonText, 10);
        VIEW_IDS.put(R.id.textInputLayoutNote, 12);
        VIEW_IDS.put(R.id.editTextPhone, 13);
        VIEW_IDS.put(R.id.sendButton, 14);
    }

    public final ConstraintLayout constraintLayoutReason;
    public final TextInputEditText editTextFirstName;
    public final TextInputEditText editTextLastName;
    public final TextInputEditText editTextEmail;
    public final TextInputEditText editTextPhone;
    public final TextInputEditText firstNameInput;
    public final MaterialButton sendButton;
    public final TextInputLayout textInputLayoutNote;
    public final TextView reasonText;
    public long dirtyFlags = -1L;

    /**
     * Five parameters share the TextInputEditText type, so reordering arguments at a call still
     * compiles yet stores, say, the email field in editTextPhone. Match them by name.
     */
    public FragmentOrderDetailContactFormBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayoutReason, TextInputEditText editTextFirstName, TextInputEditText editTextLastName, TextInputEditText editTextEmail, TextInputEditText editTextPhone, TextInputEditText firstNameInput, MaterialButton sendButton, TextInputLayout textInputLayoutNote, TextView reasonText) {
        super(bindingComponent, root, 0);
        this.constraintLayoutReason = constraintLayoutReason;
        this.editTextFirstName = editTextFirstName;
        this.editTextLastName = editTextLastName;
        this.editTextEmail = editTextEmail;
        this.editTextPhone = editTextPhone;
        this.firstNameInput = firstNameInput;
        this.sendButton = sendButton;
        this.textInputLayoutNote = textInputLayoutNote;
        this.reasonText = reasonText;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused with false, null values included.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reset to 0 without touching any of the nine views, so text typed into the edit texts
            // is left as it is.
            dirtyFlags = 0;
        }
    }
}
