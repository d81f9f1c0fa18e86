/*
 * Keeps typed references to the student document form under a ScrollView root. The form has a
 * barcode field, identity number fields including a confirmed variant, two consent checkboxes with
 * their texts, and descriptive text views. The constructor receives views the fragment has already
 * found and only stores them. getRoot returns the ScrollView for the fragment to show.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_student_add_document.xml as StudentAddDocumentFragment binds it (views only checked for presence are
 * not kept here).
 */
public final class StudentAddDocumentBinding implements ViewBinding {
    /**
     * The ScrollView scrolls the whole form as one block; getRoot exposes it typed only as View.
     */
    @NonNull
    public final ScrollView rootView;
    @NonNull
    public final MaterialCheckBox commercialPermissionCheckBox;
    @NonNull
    public final MaterialCheckBox explicitConsentCheckBox;
    /**
     * identityNumberConfirmedLayout and identityInputFrameLayout are containers kept apart from
     * the identity edit texts, so changing a container's visibility affects everything inside it
     * rather than a single field.
     */
    @NonNull
    public final ConstraintLayout identityNumberConfirmedLayout;
    @NonNull
    public final FrameLayout identityInputFrameLayout;
    @NonNull
    public final TextInputEditText barcodeEditText;
    @NonNull
    public final TextInputEditText identityNumberEditText;
    @NonNull
    public final TextInputEditText identityNumberConfirmedEditText;
    /**
     * In the material library, hint and error text belong to a TextInputLayout, while the entered
     * text is read from a TextInputEditText, which is why both kinds are kept for the barcode and
     * identity inputs.
     */
    @NonNull
    public final TextInputLayout barcodeInputLayout;
    @NonNull
    public final TextInputLayout identityNumberInputLayout;
    @NonNull
    public final MaterialTextView commercialPermissionTextView;
    @NonNull
    public final MaterialTextView agreementsTextView;
    @NonNull
    public final MaterialTextView nonInclusiveProgramsTextView;
    @NonNull
    public final MaterialTextView explicitConsentTextView;
    @NonNull
    public final MaterialTextView uniMoneyDescriptionTextView;

    public StudentAddDocumentBinding(@NonNull final ScrollView rootView,
                                     @NonNull final MaterialCheckBox commercialPermissionCheckBox,
                                     @NonNull final MaterialCheckBox explicitConsentCheckBox,
                                     @NonNull final ConstraintLayout identityNumberConfirmedLayout,
                                     @NonNull final FrameLayout identityInputFrameLayout,
                                     @NonNull final TextInputEditText barcodeEditText,
                                     @NonNull final TextInputEditText identityNumberEditText,
                                     @NonNull final TextInputEditText identityNumberConfirmedEditText,
                                     @NonNull final TextInputLayout barcodeInputLayout,
                                     @NonNull final TextInputLayout identityNumberInputLayout,
                                     @NonNull final MaterialTextView commercialPermissionTextView,
                                     @NonNull final MaterialTextView agreementsTextView,
                                     @NonNull final MaterialTextView nonInclusiveProgramsTextView,
                                     @NonNull final MaterialTextView explicitConsentTextView,
                                     @NonNull final MaterialTextView uniMoneyDescriptionTextView) {
        this.rootView = rootView;
        this.commercialPermissionCheckBox = commercialPermissionCheckBox;
        this.explicitConsentCheckBox = explicitConsentCheckBox;
        this.identityNumberConfirmedLayout = identityNumberConfirmedLayout;
        this.identityInputFrameLayout = identityInputFrameLayout;
        this.barcodeEditText = barcodeEditText;
        this.identityNumberEditText = identityNumberEditText;
        this.identityNumberConfirmedEditText = identityNumberConfirmedEditText;
        this.barcodeInputLayout = barcodeInputLayout;
        this.identityNumberInputLayout = identityNumberInputLayout;
        this.commercialPermissionTextView = commercialPermissionTextView;
        this.agreementsTextView = agreementsTextView;
        this.nonInclusiveProgramsTextView = nonInclusiveProgramsTextView;
        this.explicitConsentTextView = explicitConsentTextView;
        this.uniMoneyDescriptionTextView = uniMoneyDescriptionTextView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
