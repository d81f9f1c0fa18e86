/*
 * Holds the views of the OTP screen: the expiry time text, the back image, the code input, the
 * resend text and the verify button. The constructor stores only these five children and the root,
 * and does no lookup. Whoever builds it must pass views from one inflated layout.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_money_otp.xml as MccRegistrationOtpFragment binds it (views only checked for presence are
 * not kept here).
 */
public final class MccRegistrationOtpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView expirationTimeTextView;
    @NonNull
    public final AppCompatImageView imageBackPress;
    /**
     * Holds the code the user types. No length or digit check on that text happens here.
     */
    @NonNull
    public final TextInputEditText otpNumberTextInputEditText;
    @NonNull
    public final MaterialTextView sendCodeAgainTextView;
    @NonNull
    public final MaterialButton verifyButton;

    /**
     * Parameters go straight into the fields of the same name. Two of them share the
     * MaterialTextView type, so swapping expirationTimeTextView and sendCodeAgainTextView would
     * compile unnoticed.
     */
    public MccRegistrationOtpBinding(@NonNull final ConstraintLayout rootView,
                                     @NonNull final MaterialTextView expirationTimeTextView,
                                     @NonNull final AppCompatImageView imageBackPress,
                                     @NonNull final TextInputEditText otpNumberTextInputEditText,
                                     @NonNull final MaterialTextView sendCodeAgainTextView,
                                     @NonNull final MaterialButton verifyButton) {
        this.rootView = rootView;
        this.expirationTimeTextView = expirationTimeTextView;
        this.imageBackPress = imageBackPress;
        this.otpNumberTextInputEditText = otpNumberTextInputEditText;
        this.sendCodeAgainTextView = sendCodeAgainTextView;
        this.verifyButton = verifyButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
