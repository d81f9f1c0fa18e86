/*
 * Holds the Kurban representative form: a description field with its length warning, a phone field
 * with its error text, a terms check box, an info image and a confirm button. Every view is looked
 * up by id under the root, because no slot map exists. The dirty-flag word is set by invalidateAll
 * at the end of construction and cleared by executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_kurban_representative.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentKurbanRepresentativeBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;
    /** The representative form: description (representative name/note), phone, terms box, errors and buttons. */
    public com.google.android.material.textfield.TextInputEditText descriptionEditText;
    public com.google.android.material.textview.MaterialTextView lengthWarningView;
    public com.google.android.material.textfield.TextInputEditText phoneEditText;
    public com.google.android.material.textview.MaterialTextView phoneErrorView;
    public android.widget.CheckBox termsCheckBox;
    public android.widget.ImageView infoButton;
    public com.google.android.material.button.MaterialButton confirmButton;

    public FragmentKurbanRepresentativeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 is the only entry, and the constructor uses none of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private FragmentKurbanRepresentativeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Field names differ from the ids they read, for example lengthWarningView is taken from
        // the name-error id, so a renamed id must be changed here.
        this.descriptionEditText = root.findViewById(com.branotra.sm.R.id.kurbanRepresentativeEditText);
        this.lengthWarningView = root.findViewById(com.branotra.sm.R.id.kurbanNameErrorText);
        this.phoneEditText = root.findViewById(com.branotra.sm.R.id.kurbanRepresentativePhoneNoEditText);
        this.phoneErrorView = root.findViewById(com.branotra.sm.R.id.kurbanPhoneErrorText);
        // The generic findViewById casts to the field type, so the terms id must sit on a
        // CheckBox.
        this.termsCheckBox = root.findViewById(com.branotra.sm.R.id.kurbanRepresentativeCheckBox);
        this.infoButton = root.findViewById(com.branotra.sm.R.id.kurbanNoteInfoImage);
        this.confirmButton = root.findViewById(com.branotra.sm.R.id.kurbanRepresentativeConfirmText);
        root.setTag(null);
        setRootTag(root);
        // Leaves every flag set, so this binding reports pending work right after it is built.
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
        // Returns false for any id.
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
