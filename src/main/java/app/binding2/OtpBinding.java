/*
 * Lets the one-time code screen reach its views as fields rather than lookups. The constructor
 * stores the references it is given without checking them, and getRoot returns the
 * ConstraintLayout root, typed narrowly so callers need no cast. Both code inputs are always held
 * by the object, so which one the user sees is left to the code that uses the binding.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import pelriren.masterpass.attributes.MasterPassEditText;

/**
 * View binding of layout/fragment_otp_new.xml as OTPFragmentNew.inflateBinding builds it: title and description, the code field (plain, or the card vault's MasterPassEditText with its logo row), expiry countdown, resend and verify (the barrier and the toolbar are only checked for presence).
 */
public final class OtpBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView expirationTimeTextView;
    @NonNull
    public final AppCompatImageView imageBackPress;
    @NonNull
    public final LinearLayout layoutMasterpassLogo;
    @NonNull
    public final MasterPassEditText masterPassEditSmsCode;
    /**
     * The plain code input; otpNumberTextInputLayout below is its wrapper, so text is read from
     * this field while layout-level state such as an error goes through the wrapper.
     */
    @NonNull
    public final TextInputEditText otpNumberTextInputEditText;
    @NonNull
    public final TextInputLayout otpNumberTextInputLayout;
    @NonNull
    public final MaterialTextView sendCodeAgainTextView;
    @NonNull
    public final TextView textDescription;
    @NonNull
    public final AppCompatTextView textTitle;
    @NonNull
    public final MaterialButton verifyButton;

    /**
     * The parameters follow field declaration order. expirationTimeTextView and
     * sendCodeAgainTextView share MaterialTextView, so swapping them compiles and puts the
     * countdown and the resend text in each other's fields.
     */
    public OtpBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView expirationTimeTextView,
            @NonNull AppCompatImageView imageBackPress,
            @NonNull LinearLayout layoutMasterpassLogo,
            @NonNull MasterPassEditText masterPassEditSmsCode,
            @NonNull TextInputEditText otpNumberTextInputEditText,
            @NonNull TextInputLayout otpNumberTextInputLayout,
            @NonNull MaterialTextView sendCodeAgainTextView,
            @NonNull TextView textDescription,
            @NonNull AppCompatTextView textTitle,
            @NonNull MaterialButton verifyButton) {
        this.rootView = rootView;
        this.expirationTimeTextView = expirationTimeTextView;
        this.imageBackPress = imageBackPress;
        this.layoutMasterpassLogo = layoutMasterpassLogo;
        this.masterPassEditSmsCode = masterPassEditSmsCode;
        this.otpNumberTextInputEditText = otpNumberTextInputEditText;
        this.otpNumberTextInputLayout = otpNumberTextInputLayout;
        this.sendCodeAgainTextView = sendCodeAgainTextView;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
        this.verifyButton = verifyButton;
    }

    /**
     * Narrowed to ConstraintLayout, so callers can use layout-specific methods on the root without
     * a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
