/*
 * Holds the views of the MCC registration screen, including a nested registration form binding,
 * and coordinates rebinds between the two. Most views arrive through the constructor; eight more
 * are looked up by id under the root inside it, so those can be null when the layout lacks them.
 * Pending state is one long of dirty flags guarded by this object's lock. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding first and then forward to
 * registrationForm when it is non-null. The title and subtitle are plain holders: setting them
 * marks nothing dirty, and the rebind pass does not read them.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_mcc_registration.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentMccRegistrationBinding extends ViewDataBinding {

    public static final SparseIntArray VIEW_IDS;
    /**
     * Records which slot receives an included layout's binding and which layout it is built from.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS;

    static {
        // Sized for 40 binding slots, 0 to 39; the highest slot in VIEW_IDS is 39.
        INCLUDED_LAYOUTS = new IncludedLayouts(40);
        // At slot 0, the include tagged mcc_registration_form goes to slot 2 and is built from
        // R.layout.mcc_registration_form; slot 2 has no VIEW_IDS entry, so the form is reached
        // only through this include.
        INCLUDED_LAYOUTS.setIncludes(0, new String[] {"mcc_registration_form"}, new int[] {2}, new int[] {R.layout.mcc_registration_form});
        // Id-to-slot table for the 25 views found by id; slots 0, 1, 2, 6, 11 to 16, 19, 22, 25,
        // 29 and 30 have no entry.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layoutMccRegistration2, 3);
        VIEW_IDS.put(R.id.tvMccSubTitle, 4);
        VIEW_IDS.put(R.id.stepOneTitleTextView, 5);
        VIEW_IDS.put(R.id.stepTwoTitleTextView, 7);
        VIEW_IDS.put(R.id.textViewMccRegistration, 8);
        VIEW_IDS.put(R.id.layoutMccRegistration, 9);
        VIEW_IDS.put(R.id.viewMccRegistration2, 10);
        VIEW_IDS.put(R.id.textViewMccRegistration2, 17);
        VIEW_IDS.put(R.id.viewMccRegistration, 18);
        VIEW_IDS.put(R.id.communicationCheckbox, 20);
        VIEW_IDS.put(R.id.stepTwoNumberTextView, 21);
        VIEW_IDS.put(R.id.cbPermitAggreement, 23);
        VIEW_IDS.put(R.id.phoneErrorText, 24);
        VIEW_IDS.put(R.id.personalInfo, 26);
        VIEW_IDS.put(R.id.moneyGoldSubscribeButton, 27);
        VIEW_IDS.put(R.id.moneyGoldConstraint, 28);
        VIEW_IDS.put(R.id.etMccPhoneNumberEditText, 31);
        VIEW_IDS.put(R.id.textViewMccRegistration3, 32);
        VIEW_IDS.put(R.id.textViewMccRegistration4, 33);
        VIEW_IDS.put(R.id.stepOneNumberTextView, 34);
        VIEW_IDS.put(R.id.termsCheckBox, 35);
        VIEW_IDS.put(R.id.textViewMccRegistration5, 36);
        VIEW_IDS.put(R.id.membershipCheckBox, 37);
        VIEW_IDS.put(R.id.tvConfirmedPhoneTextView, 38);
        VIEW_IDS.put(R.id.btnContinue, 39);
    }

    public final MaterialButton btnContinue;
    public final MaterialCheckBox termsCheckBox;
    public final MaterialCheckBox membershipCheckBox;
    public final TextView tvConfirmedPhoneTextView;
    public final View viewMccRegistration;
    public final TextInputEditText etMccPhoneNumberEditText;
    public final TextView stepOneNumberTextView;
    public final View viewMccRegistration2;
    public final ConstraintLayout moneyGoldConstraint;
    public final MaterialCheckBox communicationCheckbox;
    public final MaterialTextView stepTwoNumberTextView;
    public final ConstraintLayout layoutMccRegistration;
    public final MaterialCheckBox cbPermitAggreement;
    public final MaterialTextView phoneErrorText;
    public final MaterialButton moneyGoldSubscribeButton;
    public final MaterialTextView personalInfo;
    public final MaterialTextView tvMccSubTitle;
    public final MaterialTextView stepOneTitleTextView;
    public final MaterialTextView stepTwoTitleTextView;
    public final MaterialTextView textViewMccRegistration;
    public final ConstraintLayout layoutMccRegistration2;
    public final MaterialTextView textViewMccRegistration2;
    public final TextView textViewMccRegistration3;
    public final TextView textViewMccRegistration4;
    public final TextView textViewMccRegistration5;
    /**
     * Each lifecycle method checks this for null before forwarding to it, so a null form passed to
     * the constructor is tolerated.
     */
    public final MccRegistrationFormBinding registrationForm;
    // Views of the registration screen version the fragment is written against; looked up by id.
    public final View backButton;
    public final MaterialTextView tvPermitAggreement;
    public final MaterialTextView kvkkTextView;
    public final MaterialTextView communicationTextView;
    public final ConstraintLayout moneyConstraint;
    public final MaterialTextView moneyGoldPackageNameTextView;
    public final MaterialTextView moneyGoldPackagePriceTextView;
    public final MaterialTextView moneyGoldOfferTextView;
    // Layout variables.
    @Nullable
    protected String mTitle;
    @Nullable
    protected String mSubtitle;
    public long dirtyFlags = -1L;

    public FragmentMccRegistrationBinding(DataBindingComponent bindingComponent, View root, MaterialButton btnContinue, MaterialCheckBox termsCheckBox, MaterialCheckBox membershipCheckBox, TextView tvConfirmedPhoneTextView, View viewMccRegistration, TextInputEditText etMccPhoneNumberEditText, TextView stepOneNumberTextView, View viewMccRegistration2, ConstraintLayout moneyGoldConstraint, MaterialCheckBox communicationCheckbox, MaterialTextView stepTwoNumberTextView, ConstraintLayout layoutMccRegistration, MaterialCheckBox cbPermitAggreement, MaterialTextView phoneErrorText, MaterialButton moneyGoldSubscribeButton, MaterialTextView personalInfo, MaterialTextView tvMccSubTitle, MaterialTextView stepOneTitleTextView, MaterialTextView stepTwoTitleTextView, MaterialTextView textViewMccRegistration, ConstraintLayout layoutMccRegistration2, MaterialTextView textViewMccRegistration2, TextView textViewMccRegistration3, TextView textViewMccRegistration4, TextView textViewMccRegistration5, MccRegistrationFormBinding registrationForm) {
        super(bindingComponent, root, 0);
        this.btnContinue = btnContinue;
        this.termsCheckBox = termsCheckBox;
        this.membershipCheckBox = membershipCheckBox;
        this.tvConfirmedPhoneTextView = tvConfirmedPhoneTextView;
        this.viewMccRegistration = viewMccRegistration;
        this.etMccPhoneNumberEditText = etMccPhoneNumberEditText;
        this.stepOneNumberTextView = stepOneNumberTextView;
        this.viewMccRegistration2 = viewMccRegistration2;
        this.moneyGoldConstraint = moneyGoldConstraint;
        this.communicationCheckbox = communicationCheckbox;
        this.stepTwoNumberTextView = stepTwoNumberTextView;
        this.layoutMccRegistration = layoutMccRegistration;
        this.cbPermitAggreement = cbPermitAggreement;
        this.phoneErrorText = phoneErrorText;
        this.moneyGoldSubscribeButton = moneyGoldSubscribeButton;
        this.personalInfo = personalInfo;
        this.tvMccSubTitle = tvMccSubTitle;
        this.stepOneTitleTextView = stepOneTitleTextView;
        this.stepTwoTitleTextView = stepTwoTitleTextView;
        this.textViewMccRegistration = textViewMccRegistration;
        this.layoutMccRegistration2 = layoutMccRegistration2;
        this.textViewMccRegistration2 = textViewMccRegistration2;
        this.textViewMccRegistration3 = textViewMccRegistration3;
        this.textViewMccRegistration4 = textViewMccRegistration4;
        this.textViewMccRegistration5 = textViewMccRegistration5;
        this.registrationForm = registrationForm;
        // findViewById returns null for any id absent from root's subtree, so these eight fields
        // can be null; its generic result is cast to each field's type, throwing
        // ClassCastException on a mismatch.
        this.backButton = root.findViewById(R.id.backButton);
        this.tvPermitAggreement = root.findViewById(R.id.tvPermitAggreement);
        this.kvkkTextView = root.findViewById(R.id.kvkkTextView);
        this.communicationTextView = root.findViewById(R.id.communicationTextView);
        this.moneyConstraint = root.findViewById(R.id.moneyConstraint);
        this.moneyGoldPackageNameTextView = root.findViewById(R.id.moneyGoldPackageNameTextView);
        this.moneyGoldPackagePriceTextView = root.findViewById(R.id.moneyGoldPackagePriceTextView);
        this.moneyGoldOfferTextView = root.findViewById(R.id.moneyGoldOfferTextView);
    }

    /**
     * Stores the value only: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mTitle.
     */
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    /**
     * Works like setTitle: a plain holder that triggers no rebind.
     */
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
    }

    @Nullable
    public String getSubtitle() {
        return mSubtitle;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        // The nested form is invalidated before the rebind request, so both bindings are dirty by
        // the time it is made.
        if (registrationForm != null) registrationForm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; when they are clear, a dirty form alone still makes this
        // return true.
        if (registrationForm != null && registrationForm.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Title and subtitle cannot be set through this path; every variable id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the form runs, so an exception inside the form's pass
            // still leaves this binding marked clean.
            dirtyFlags = 0;
        }
        // Runs the nested form's pass through executeBindingsOn, after this binding's own flags
        // are reset.
        if (registrationForm != null) executeBindingsOn(registrationForm);
    }

    @NonNull
    public static FragmentMccRegistrationBinding bind(@NonNull View view) {
        // Calls the three-argument bind with a null binding component and this layout's id; the
        // cast throws ClassCastException if that call returns a binding of another type.
        return (FragmentMccRegistrationBinding) bind(null, view, R.layout.fragment_mcc_registration);
    }
}
