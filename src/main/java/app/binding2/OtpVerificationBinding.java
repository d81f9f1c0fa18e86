/*
 * Binds a layout with a description, an expiration text, an input field, a resend text and a
 * verify button. bind looks up seven children in a fixed order and stores five of them with the
 * root. Otherwise it reports the first absent id through ErrorReporter and returns null. The
 * barrier and the TextInputLayout only have to exist; the binding keeps the edit text inside the
 * layout instead.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import errors.ErrorReporter;
import app.resources.ViewIds;

public final class OtpVerificationBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialTextView descriptionTextView;
    public final MaterialTextView expirationTextView;
    public final TextInputEditText otpInputEditText;
    public final MaterialTextView resendCodeTextView;
    public final MaterialButton verifyButton;

    /**
     * Parameter order differs from field order: the button comes second and the edit text third.
     * The three text views then map to description, expiration and resend in that order.
     */
    public OtpVerificationBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextInputEditText textInputEditText, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        this.rootLayout = constraintLayout;
        this.descriptionTextView = materialTextView;
        this.expirationTextView = materialTextView2;
        this.otpInputEditText = textInputEditText;
        this.resendCodeTextView = materialTextView3;
        this.verifyButton = materialButton;
    }

    public static OtpVerificationBinding bind(View rootView) {
        // viewId advances before each lookup, so on failure it holds the id that was not found.
        // For example, if sendCodeAgainTextView is absent, the report names that id's resource and
        // the verify button is never looked up.
        int viewId = ViewIds.barrier;
        if ((Barrier) ViewBindings.findChildViewById(rootView, viewId) != null) {
            viewId = ViewIds.descriptionTextView;
            MaterialTextView descriptionTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
            if (descriptionTextView != null) {
                viewId = ViewIds.expirationTimeTextView;
                MaterialTextView expirationTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
                if (expirationTextView != null) {
                    viewId = ViewIds.otpNumberTextInputEditText;
                    TextInputEditText otpInputEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId);
                    if (otpInputEditText != null) {
                        viewId = ViewIds.otpNumberTextInputLayout;
                        TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, viewId);
                        if (textInputLayout != null) {
                            viewId = ViewIds.sendCodeAgainTextView;
                            MaterialTextView resendCodeTextView = (MaterialTextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (resendCodeTextView != null) {
                                viewId = ViewIds.verifyButton;
                                MaterialButton verifyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
                                if (verifyButton != null) {
                                    // The root view itself must be a ConstraintLayout; any other
                                    // type throws ClassCastException here, even after all children
                                    // were found.
                                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                    return new OtpVerificationBinding(rootLayout, verifyButton, otpInputEditText, descriptionTextView, expirationTextView, resendCodeTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resources.getResourceName throws Resources.NotFoundException when viewId has no resource
        // entry, so the report relies on every checked id being a real resource.
        ErrorReporter.report("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(viewId)));
        return null;
    }

    @Override
    public final View getRoot() {
        return (View) rootLayout;
    }
}
