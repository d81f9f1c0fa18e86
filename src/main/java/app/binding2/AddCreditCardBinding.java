/*
 * Wraps the views of the add-credit-card form. Fifteen of them are final and fixed by the
 * constructor, while one more, the card number's TextInputLayout, is a plain public field the
 * caller fills in afterwards. getRoot hands back the root ConstraintLayout. No field carries a
 * nullness annotation, and the constructor stores whatever it receives without checking it.
 */
package app.binding2;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pelriren.masterpass.attributes.MasterPassEditText;

/**
 * Binding of the add-credit-card-to-wallet form: card name, number, owner, expiry and CVV inputs,
 * the Masterpass secure fields, the Masterpass checkbox and the save button.
 * AddCreditCardToWalletFragment.inflateBinding builds it after checking every view.
 */
public final class AddCreditCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextInputEditText cardNameEditText;
    /**
     * Unlike masterpassCheckBox in AddCardBinding, the checkbox here is named cbMasterpass, which
     * puts it second in the constructor's parameter order.
     */
    public final AppCompatCheckBox cbMasterpass;
    public final TextInputEditText creditCardNumberEditText;
    public final TextInputEditText creditCardOwnerNameEditText;
    public final TextInputEditText cvvCodeEditText;
    public final TextInputLayout cvvTextInputLayout;
    public final View divider1;
    public final AutoCompleteTextView expirationMonthAutoCompleteTextView;
    /**
     * Month and year each keep both the AutoCompleteTextView and its surrounding TextInputLayout;
     * for the card number, only the edit text comes through the constructor.
     */
    public final TextInputLayout expirationMonthTextInputLayout;
    public final AutoCompleteTextView expirationYearAutoCompleteTextView;
    public final TextInputLayout expirationYearTextInputLayout;
    public final MasterPassEditText masterPassEditTextCreditCardNumber;
    public final MasterPassEditText masterPassEditTextCvv;
    public final MaterialButton saveButton;
    /** Layout around the card number field; set by inflateBinding after construction. */
    public TextInputLayout creditCardNumberTextInputLayout;

    /**
     * Takes every final field, in the ASCII order of their names after rootView, but not
     * creditCardNumberTextInputLayout. That field stays null, as Java defaults it, until something
     * assigns it, so code that reads it right after construction gets null.
     */
    public AddCreditCardBinding(ConstraintLayout rootView, TextInputEditText cardNameEditText,
            AppCompatCheckBox cbMasterpass, TextInputEditText creditCardNumberEditText,
            TextInputEditText creditCardOwnerNameEditText, TextInputEditText cvvCodeEditText,
            TextInputLayout cvvTextInputLayout, View divider1,
            AutoCompleteTextView expirationMonthAutoCompleteTextView,
            TextInputLayout expirationMonthTextInputLayout,
            AutoCompleteTextView expirationYearAutoCompleteTextView,
            TextInputLayout expirationYearTextInputLayout,
            MasterPassEditText masterPassEditTextCreditCardNumber, MasterPassEditText masterPassEditTextCvv,
            MaterialButton saveButton) {
        this.rootView = rootView;
        this.cardNameEditText = cardNameEditText;
        this.cbMasterpass = cbMasterpass;
        this.creditCardNumberEditText = creditCardNumberEditText;
        this.creditCardOwnerNameEditText = creditCardOwnerNameEditText;
        this.cvvCodeEditText = cvvCodeEditText;
        this.cvvTextInputLayout = cvvTextInputLayout;
        this.divider1 = divider1;
        this.expirationMonthAutoCompleteTextView = expirationMonthAutoCompleteTextView;
        this.expirationMonthTextInputLayout = expirationMonthTextInputLayout;
        this.expirationYearAutoCompleteTextView = expirationYearAutoCompleteTextView;
        this.expirationYearTextInputLayout = expirationYearTextInputLayout;
        this.masterPassEditTextCreditCardNumber = masterPassEditTextCreditCardNumber;
        this.masterPassEditTextCvv = masterPassEditTextCvv;
        this.saveButton = saveButton;
    }

    /**
     * Returns the constructor's rootView as a plain View.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
