/*
 * Holds the views of an insurance success sheet: the root layout, a button that activates the
 * policy, description and subtitle texts, and a divider view. Its fields carry no @NonNull marks
 * and the constructor stores the arguments as given, so a null argument is kept and fails only
 * where that field is later used.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of fragment_bottom_sheet_insurance_success: subtitle, description, divider and the
 * activate-policy button. InsuranceSuccessBottomSheetDialogFragment.inflateBinding builds it after
 * checking the views.
 */
public final class InsuranceSuccessBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonActivatePolicy;
    public final MaterialTextView textViewInsuranceDescription;
    public final MaterialTextView textViewInsuranceSubTitle;
    public final View viewDivider;

    /**
     * The description comes before the subtitle, and both are MaterialTextView, so swapping those
     * two arguments compiles but shows each text in the other's place.
     */
    public InsuranceSuccessBinding(ConstraintLayout rootView, MaterialButton buttonActivatePolicy,
            MaterialTextView textViewInsuranceDescription, MaterialTextView textViewInsuranceSubTitle,
            View viewDivider) {
        this.rootView = rootView;
        this.buttonActivatePolicy = buttonActivatePolicy;
        this.textViewInsuranceDescription = textViewInsuranceDescription;
        this.textViewInsuranceSubTitle = textViewInsuranceSubTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
