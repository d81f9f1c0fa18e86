/*
 * Binds a registration screen's fourteen views, passed straight to the constructor: email and
 * phone fields, agreement checkboxes with their texts, headings, a referral illustration and
 * invitation text, the register button and a scroll root. The static bind delegates to the
 * inherited three-argument bind with this layout's id and casts the result. Instance state is a
 * single flag word that invalidateAll sets and executeBindings clears, since no variables are
 * bound.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_register.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentRegisterBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Null; nothing here maps views by id.
        sViewsWithIds = null;
    }

    public final MaterialCheckBox communicationAgreementCheckBox;
    public final MaterialTextView tvHaveAccountRegister;
    public final MaterialTextView privacyAgreementTextView;
    public final MaterialTextView createAccountTextView;
    public final TextInputEditText phoneNumberEditText;
    public final ImageView ivReferralIllustration;
    public final MaterialTextView createAccountDescriptionTextView;
    public final TextInputEditText emailEditText;
    public final MaterialCheckBox privacyAgreementCheckBox;
    public final MaterialTextView communicationAgreementTextView;
    public final MaterialTextView referralInvitationTextView;
    public final MaterialButton registerButton;
    public final ScrollView rootScrollView;
    public final MaterialTextView kvkkAgreementTextView;
    /**
     * -1L, so the binding is pending from construction; this constructor does not request a
     * rebind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Arguments are stored in declaration order. The two MaterialCheckBox, two TextInputEditText
     * and several MaterialTextView parameters share types, so swapping them at a call site
     * compiles but wires the wrong views.
     */
    public FragmentRegisterBinding(DataBindingComponent bindingComponent, View root, MaterialCheckBox communicationAgreementCheckBox, MaterialTextView tvHaveAccountRegister, MaterialTextView privacyAgreementTextView, MaterialTextView createAccountTextView, TextInputEditText phoneNumberEditText, ImageView ivReferralIllustration, MaterialTextView createAccountDescriptionTextView, TextInputEditText emailEditText, MaterialCheckBox privacyAgreementCheckBox, MaterialTextView communicationAgreementTextView, MaterialTextView referralInvitationTextView, MaterialButton registerButton, ScrollView rootScrollView, MaterialTextView kvkkAgreementTextView) {
        super(bindingComponent, root, 0);
        this.communicationAgreementCheckBox = communicationAgreementCheckBox;
        this.tvHaveAccountRegister = tvHaveAccountRegister;
        this.privacyAgreementTextView = privacyAgreementTextView;
        this.createAccountTextView = createAccountTextView;
        this.phoneNumberEditText = phoneNumberEditText;
        this.ivReferralIllustration = ivReferralIllustration;
        this.createAccountDescriptionTextView = createAccountDescriptionTextView;
        this.emailEditText = emailEditText;
        this.privacyAgreementCheckBox = privacyAgreementCheckBox;
        this.communicationAgreementTextView = communicationAgreementTextView;
        this.referralInvitationTextView = referralInvitationTextView;
        this.registerButton = registerButton;
        this.rootScrollView = rootScrollView;
        this.kvkkAgreementTextView = kvkkAgreementTextView;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets every flag bit, then requests a rebind outside the lock.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass binds nothing and only clears the flags.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentRegisterBinding bind(@NonNull View view) {
        // Passes no binding component and R.layout.fragment_register to the inherited bind. The
        // cast throws ClassCastException if that call returns a different binding type.
        return (FragmentRegisterBinding) bind(null, view, R.layout.fragment_register);
    }
}
