/*
 * Keeps one final reference to each view of the add-card layout, all set once in the constructor
 * and never reassigned, and gives back the root ConstraintLayout as the binding's root. Every
 * field and parameter is marked @NonNull, so whoever builds the binding must already have found
 * each view; the constructor itself does no lookups or checks.
 */
package app.binding2;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import pelriren.masterpass.attributes.MasterPassEditText;

/**
 * View binding of layout/fragment_add_card.xml as AddCardFragment binds it (the text input layouts
 * other than the CVV one are only checked for presence and not kept here).
 */
public final class AddCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextInputEditText cardNameEditText;
    @NonNull
    public final TextInputEditText creditCardNumberEditText;
    @NonNull
    public final TextInputEditText creditCardOwnerNameEditText;
    @NonNull
    public final TextInputEditText cvvCodeEditText;
    @NonNull
    public final TextInputLayout cvvTextInputLayout;
    @NonNull
    public final View divider1;
    /**
     * Month and year are both AutoCompleteTextView, so the compiler cannot catch them being passed
     * in swapped; the same holds for the four TextInputEditText fields above.
     */
    @NonNull
    public final AutoCompleteTextView expirationMonthAutoCompleteTextView;
    @NonNull
    public final AutoCompleteTextView expirationYearAutoCompleteTextView;
    /**
     * The card number and the CVV each have two fields here: a TextInputEditText above and a
     * MasterPassEditText here. The binding holds both and says nothing about which one the screen
     * uses.
     */
    @NonNull
    public final MasterPassEditText masterPassEditTextCreditCardNumber;
    @NonNull
    public final MasterPassEditText masterPassEditTextCvv;
    @NonNull
    public final AppCompatCheckBox masterpassCheckBox;
    @NonNull
    public final MaterialButton saveButton;

    /**
     * After rootView, the parameters follow the ASCII order of the field names, with capitals
     * before lower case, which is why masterPassEditTextCvv comes before masterpassCheckBox. A
     * positional caller has to keep that order exactly.
     */
    public AddCardBinding(@NonNull final ConstraintLayout rootView,
                          @NonNull final TextInputEditText cardNameEditText,
                          @NonNull final TextInputEditText creditCardNumberEditText,
                          @NonNull final TextInputEditText creditCardOwnerNameEditText,
                          @NonNull final TextInputEditText cvvCodeEditText,
                          @NonNull final TextInputLayout cvvTextInputLayout,
                          @NonNull final View divider1,
                          @NonNull final AutoCompleteTextView expirationMonthAutoCompleteTextView,
                          @NonNull final AutoCompleteTextView expirationYearAutoCompleteTextView,
                          @NonNull final MasterPassEditText masterPassEditTextCreditCardNumber,
                          @NonNull final MasterPassEditText masterPassEditTextCvv,
                          @NonNull final AppCompatCheckBox masterpassCheckBox,
                          @NonNull final MaterialButton saveButton) {
        this.rootView = rootView;
        this.cardNameEditText = cardNameEditText;
        this.creditCardNumberEditText = creditCardNumberEditText;
        this.creditCardOwnerNameEditText = creditCardOwnerNameEditText;
        this.cvvCodeEditText = cvvCodeEditText;
        this.cvvTextInputLayout = cvvTextInputLayout;
        this.divider1 = divider1;
        this.expirationMonthAutoCompleteTextView = expirationMonthAutoCompleteTextView;
        this.expirationYearAutoCompleteTextView = expirationYearAutoCompleteTextView;
        this.masterPassEditTextCreditCardNumber = masterPassEditTextCreditCardNumber;
        this.masterPassEditTextCvv = masterPassEditTextCvv;
        this.masterpassCheckBox = masterpassCheckBox;
        this.saveButton = saveButton;
    }

    /**
     * Returns the same ConstraintLayout given to the constructor, typed as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
