/*
 * Holds the views of the membership agreement sheet under a NestedScrollView root. These are the
 * confirm and continue-as-anonymous buttons, the agreement and communication checkboxes with their
 * texts, a warning text, an info layout with three info text parts, and textViewReadKVKK. It only
 * stores the views passed to its constructor and has no inflate or bind.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/** View binding of the membership agreement sheet (fragment_bottom_sheet_membership_agreement). */
public final class MembershipAgreementBinding implements ViewBinding {
    /**
     * The root is a NestedScrollView, so getRoot yields a scroll container rather than a
     * ConstraintLayout.
     */
    public final NestedScrollView root;
    public final MaterialButton buttonConfirm;
    public final MaterialButton buttonContinueWithAnonymousUser;
    public final MaterialCheckBox checkboxAgreement;
    public final MaterialCheckBox checkboxCommunication;
    public final ConstraintLayout constraintLayoutInfo;
    public final MaterialTextView textViewAgreementWarning;
    public final MaterialTextView textViewConfirmAgreement;
    public final MaterialTextView textViewConfirmCommunication;
    public final MaterialTextView textViewInfoPartOne;
    /**
     * Declared in the order part three, then part two, and the constructor takes them in that
     * order as well, so callers must pass part three before part two.
     */
    public final MaterialTextView textViewInfoPartThree;
    public final MaterialTextView textViewInfoPartTwo;
    public final MaterialTextView textViewReadKVKK;

    /**
     * Seven children are MaterialTextViews, two are MaterialCheckBoxes and two are
     * MaterialButtons, so swapping arguments of the same type still compiles. Only the parameter
     * order ties each view to its field.
     */
    public MembershipAgreementBinding(NestedScrollView root, MaterialButton buttonConfirm,
            MaterialButton buttonContinueWithAnonymousUser, MaterialCheckBox checkboxAgreement,
            MaterialCheckBox checkboxCommunication, ConstraintLayout constraintLayoutInfo,
            MaterialTextView textViewAgreementWarning, MaterialTextView textViewConfirmAgreement,
            MaterialTextView textViewConfirmCommunication, MaterialTextView textViewInfoPartOne,
            MaterialTextView textViewInfoPartThree, MaterialTextView textViewInfoPartTwo,
            MaterialTextView textViewReadKVKK) {
        this.root = root;
        this.buttonConfirm = buttonConfirm;
        this.buttonContinueWithAnonymousUser = buttonContinueWithAnonymousUser;
        this.checkboxAgreement = checkboxAgreement;
        this.checkboxCommunication = checkboxCommunication;
        this.constraintLayoutInfo = constraintLayoutInfo;
        this.textViewAgreementWarning = textViewAgreementWarning;
        this.textViewConfirmAgreement = textViewConfirmAgreement;
        this.textViewConfirmCommunication = textViewConfirmCommunication;
        this.textViewInfoPartOne = textViewInfoPartOne;
        this.textViewInfoPartThree = textViewInfoPartThree;
        this.textViewInfoPartTwo = textViewInfoPartTwo;
        this.textViewReadKVKK = textViewReadKVKK;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
