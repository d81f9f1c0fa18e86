package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.InstantDeliveryBinding;

/**
 * Form screen binding. rootLayout, formContainer and footerContainer are three separate
 * ConstraintLayouts, and only rootLayout is returned by getRoot.
 */
public final class TextInputFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final ConstraintLayout formContainer;
    @NonNull
    public final ConstraintLayout footerContainer;
    @NonNull
    public final TextInputEditText inputField;
    @NonNull
    public final PaymentBinder inputHelper;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final InstantDeliveryBinding helperBinding;

    /**
     * The three ConstraintLayout parameters share a type, as do titleText and messageText.
     * Swapping any two of the same type compiles and binds the wrong view, so keep this order
     * fixed.
     */
    public TextInputFormBinding(@NonNull final ConstraintLayout rootLayout,
                                @NonNull final MaterialButton submitButton,
                                @NonNull final ConstraintLayout formContainer,
                                @NonNull final ConstraintLayout footerContainer,
                                @NonNull final TextInputEditText inputField,
                                @NonNull final PaymentBinder inputHelper,
                                @NonNull final TextView titleText,
                                @NonNull final TextView messageText,
                                @NonNull final InstantDeliveryBinding helperBinding) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.formContainer = formContainer;
        this.footerContainer = footerContainer;
        this.inputField = inputField;
        this.inputHelper = inputHelper;
        this.titleText = titleText;
        this.messageText = messageText;
        this.helperBinding = helperBinding;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

}
