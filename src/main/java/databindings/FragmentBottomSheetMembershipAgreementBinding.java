/*
 * Holds the views of a membership-agreement bottom sheet: explanatory text parts, a warning, two
 * checkboxes with their confirmation texts, and confirm and continue-anonymously buttons. Every
 * view comes in through the constructor and is stored in a final field. The id map lists twelve of
 * them by slot, but the constructor does not read it. No variables or observed fields exist, so
 * the binding methods only set, test and clear the dirty-flag word, which starts with all bits
 * set.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_bottom_sheet_membership_agreement.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetMembershipAgreementBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots run from 1 to 12, in an order that differs from the constructor's parameter order.
        // For example, buttonConfirm is slot 12 but the second view parameter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutInfo, 1);
        sViewsWithIds.put(R.id.textViewAgreementWarning, 2);
        sViewsWithIds.put(R.id.textViewInfoPartThree, 3);
        sViewsWithIds.put(R.id.textViewInfoPartOne, 4);
        sViewsWithIds.put(R.id.textViewInfoPartTwo, 5);
        sViewsWithIds.put(R.id.consentCheckBox, 6);
        sViewsWithIds.put(R.id.textViewConfirmAgreement, 7);
        sViewsWithIds.put(R.id.agreementCheckBox, 8);
        sViewsWithIds.put(R.id.textViewConfirmCommunication, 9);
        sViewsWithIds.put(R.id.buttonContinueWithAnonymousUser, 10);
        sViewsWithIds.put(R.id.textViewReadKVKK, 11);
        sViewsWithIds.put(R.id.buttonConfirm, 12);
    }

    public final MaterialButton buttonContinueWithAnonymousUser;
    public final MaterialButton buttonConfirm;
    /**
     * consentCheckBox maps to slot 6 and agreementCheckBox to slot 8. Both share a type, so only
     * these ids tell their roles apart.
     */
    public final MaterialCheckBox consentCheckBox;
    public final MaterialCheckBox agreementCheckBox;
    public final ConstraintLayout constraintLayoutInfo;
    public final MaterialTextView textViewReadKVKK;
    public final MaterialTextView textViewConfirmAgreement;
    public final MaterialTextView textViewConfirmCommunication;
    public final MaterialTextView textViewAgreementWarning;
    public final MaterialTextView textViewInfoPartOne;
    public final MaterialTextView textViewInfoPartThree;
    public final MaterialTextView textViewInfoPartTwo;
    public long mDirtyFlags = -1L;

    /**
     * Seven MaterialTextView parameters, plus pairs of MaterialButton and MaterialCheckBox, sit
     * side by side. Passing views in the wrong position still compiles and silently assigns them
     * to the wrong fields.
     */
    public FragmentBottomSheetMembershipAgreementBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonContinueWithAnonymousUser, MaterialButton buttonConfirm, MaterialCheckBox consentCheckBox, MaterialCheckBox agreementCheckBox, ConstraintLayout constraintLayoutInfo, MaterialTextView textViewReadKVKK, MaterialTextView textViewConfirmAgreement, MaterialTextView textViewConfirmCommunication, MaterialTextView textViewAgreementWarning, MaterialTextView textViewInfoPartOne, MaterialTextView textViewInfoPartThree, MaterialTextView textViewInfoPartTwo) {
        // The constructor does not invalidate, but the -1L initializer already marks the binding
        // as pending.
        super(bindingComponent, root, 0);
        this.buttonContinueWithAnonymousUser = buttonContinueWithAnonymousUser;
        this.buttonConfirm = buttonConfirm;
        this.consentCheckBox = consentCheckBox;
        this.agreementCheckBox = agreementCheckBox;
        this.constraintLayoutInfo = constraintLayoutInfo;
        this.textViewReadKVKK = textViewReadKVKK;
        this.textViewConfirmAgreement = textViewConfirmAgreement;
        this.textViewConfirmCommunication = textViewConfirmCommunication;
        this.textViewAgreementWarning = textViewAgreementWarning;
        this.textViewInfoPartOne = textViewInfoPartOne;
        this.textViewInfoPartThree = textViewInfoPartThree;
        this.textViewInfoPartTwo = textViewInfoPartTwo;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // All 64 bits are set under the lock; requestRebind follows once the lock is released.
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
        // No variable id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag word changes; none of the twelve views is written here.
            mDirtyFlags = 0;
        }
    }
}
