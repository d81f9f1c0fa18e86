/*
 * Collects the views of the student document form into final fields. These are two checkboxes,
 * three TextInputEditText fields, two TextInputLayout fields, a confirmation ConstraintLayout, a
 * FrameLayout and five consent and agreement text views. No values are bound: the dirty-flag long
 * starts at -1L, invalidateAll sets it back to -1L and calls requestRebind, hasPendingBindings
 * reports whether it is nonzero, and executeBindings clears it to 0.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_student_add_document.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentStudentAddDocumentBinding extends ViewDataBinding {

    /**
     * Null, so no id-to-slot entries are kept here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * The two checkboxes are told apart only by the numeric suffix on the second name.
     */
    public final MaterialCheckBox checkBoxStudentAddDocument;
    public final MaterialCheckBox checkBoxStudentAddDocument2;
    public final ConstraintLayout identityNumberConfirmedLayout;
    public final FrameLayout layoutStudentAddDocument;
    /**
     * This class pairs none of the three TextInputEditText fields with either TextInputLayout
     * field; each is stored on its own.
     */
    public final TextInputEditText identityNumberEditText;
    public final TextInputEditText identityNumberConfirmedEditText;
    public final TextInputEditText primaryInput;
    public final TextInputLayout identityNumberInputLayout;
    public final TextInputLayout barcodeInputLayout;
    public final MaterialTextView tvAgreements;
    public final MaterialTextView tvExplicitConsent;
    public final MaterialTextView tvPersonalDataDescription;
    public final MaterialTextView tvCommercialPermission;
    public final MaterialTextView agreementsTextView;
    /**
     * -1L sets all 64 bits, so the form's binding reports pending work from construction until
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Fourteen views follow root; each lands in the same-named final field, with no null checks.
     */
    public FragmentStudentAddDocumentBinding(DataBindingComponent bindingComponent, View root, MaterialCheckBox checkBoxStudentAddDocument, MaterialCheckBox checkBoxStudentAddDocument2, ConstraintLayout identityNumberConfirmedLayout, FrameLayout layoutStudentAddDocument, TextInputEditText identityNumberEditText, TextInputEditText identityNumberConfirmedEditText, TextInputEditText primaryInput, TextInputLayout identityNumberInputLayout, TextInputLayout barcodeInputLayout, MaterialTextView tvAgreements, MaterialTextView tvExplicitConsent, MaterialTextView tvPersonalDataDescription, MaterialTextView tvCommercialPermission, MaterialTextView agreementsTextView) {
        super(bindingComponent, root, 0);
        this.checkBoxStudentAddDocument = checkBoxStudentAddDocument;
        this.checkBoxStudentAddDocument2 = checkBoxStudentAddDocument2;
        this.identityNumberConfirmedLayout = identityNumberConfirmedLayout;
        this.layoutStudentAddDocument = layoutStudentAddDocument;
        this.identityNumberEditText = identityNumberEditText;
        this.identityNumberConfirmedEditText = identityNumberConfirmedEditText;
        this.primaryInput = primaryInput;
        this.identityNumberInputLayout = identityNumberInputLayout;
        this.barcodeInputLayout = barcodeInputLayout;
        this.tvAgreements = tvAgreements;
        this.tvExplicitConsent = tvExplicitConsent;
        this.tvPersonalDataDescription = tvPersonalDataDescription;
        this.tvCommercialPermission = tvCommercialPermission;
        this.agreementsTextView = agreementsTextView;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written inside the lock because a long store is not atomic on its own.
            mDirtyFlags = -1L;
        }
        // Runs once the monitor is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, such as the initial -1L, returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields; every report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing is the whole binding step; none of the fourteen views is written.
            mDirtyFlags = 0;
        }
    }
}
