/*
 * Function1 callbacks bound to an IdentityVerificationFragment; the kind chooses the reaction, and
 * every kind returns Unit. Kinds 0 to 3 pass an InputState to showFieldError for the national id,
 * last name, first name and birth date layouts, in that order. Kind 4 switches the form between
 * showing saved masked info and manual entry. Kind 5 calls showIdentityInfo(true), and kind 6
 * shows a two-button dialog built from a pair of strings. Any other kind starts CheckoutActivity
 * with the given CheckoutInfo and a phone number.
 */
package com.branotra.sm.ui.lottery.cart.identityverification;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import kotlin.jvm.functions.Function1;
import com.branotra.sm.data.model.response.User;
import com.branotra.sm.data.model.response.cart.CheckoutInfo;
import com.branotra.sm.ui.checkout.CheckoutActivity;
import com.branotra.sm.util.DialogUtils;
import com.branotra.sm.util.ext.CommonExt;
import kotlin.Pair;
import kotlin.Unit;
import app.resources.StringResources;
import app.ui.textinput.InputState;

import java.util.Vector;

public final class IdentityVerificationCallback implements Function1 {
    public final int $kind;
    public final IdentityVerificationFragment fragment;

    public IdentityVerificationCallback(IdentityVerificationFragment identityVerificationFragment, int i) {
        this.$kind = i;
        this.fragment = identityVerificationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays true; it is read only in kind 4, where showIdentityInfo receives true exactly when
        // no saved info is present.
        boolean z = true;
        String str = null;
        Unit unit2 = Unit.INSTANCE;
        IdentityVerificationFragment identityVerificationFragment = this.fragment;
        switch (this.$kind) {
            case 0:
                InputState inputState = (InputState) obj;
                // getClass() rejects a null state with NullPointerException before the layout is
                // touched.
                inputState.getClass();
                identityVerificationFragment.showFieldError(identityVerificationFragment.getBinding().nationalIdInputLayout, inputState);
                break;
            case 1:
                InputState inputState2 = (InputState) obj;
                inputState2.getClass();
                identityVerificationFragment.showFieldError(identityVerificationFragment.getBinding().lastNameInputLayout, inputState2);
                break;
            case 2:
                InputState inputState3 = (InputState) obj;
                inputState3.getClass();
                identityVerificationFragment.showFieldError(identityVerificationFragment.getBinding().firstNameInputLayout, inputState3);
                break;
            case 3:
                InputState inputState4 = (InputState) obj;
                inputState4.getClass();
                identityVerificationFragment.showFieldError(identityVerificationFragment.getBinding().birthdateInputLayout, inputState4);
                break;
            // Non-null info gives read-only masked fields with the continue and change buttons.
            // Null gives editable fields, the verify button and the manual-entry note.
            case 4:
                MaskedPersonalInfo mPersonalInfoEntity = (MaskedPersonalInfo) obj;
                // Every enable and visibility setting below follows the same null test, so the two
                // modes never mix controls: the fields can be edited only when there is no saved
                // info.
                identityVerificationFragment.getBinding().firstNameEditText.setEnabled(mPersonalInfoEntity == null);
                identityVerificationFragment.getBinding().lastNameEditText.setEnabled(mPersonalInfoEntity == null);
                identityVerificationFragment.getBinding().birthdateEditText.setEnabled(mPersonalInfoEntity == null);
                identityVerificationFragment.getBinding().nationalIdEditText.setEnabled(mPersonalInfoEntity == null);
                identityVerificationFragment.getBinding().manualEntryNote.setVisibility(mPersonalInfoEntity == null ? View.VISIBLE : View.GONE);
                identityVerificationFragment.getBinding().verifyButton.setVisibility(mPersonalInfoEntity == null ? View.VISIBLE : View.GONE);
                identityVerificationFragment.getBinding().continueButton.setVisibility(mPersonalInfoEntity == null ? View.GONE : View.VISIBLE);
                identityVerificationFragment.getBinding().changeInfoButton.setVisibility(mPersonalInfoEntity == null ? View.GONE : View.VISIBLE);
                identityVerificationFragment.showIdentityInfo(mPersonalInfoEntity != null ? false : z);
                if (mPersonalInfoEntity != null) {
                    identityVerificationFragment.getBinding().firstNameEditText.setText(mPersonalInfoEntity.maskedFirstName);
                    identityVerificationFragment.getBinding().lastNameEditText.setText(mPersonalInfoEntity.maskedLastName);
                    identityVerificationFragment.getBinding().birthdateEditText.setText(mPersonalInfoEntity.maskedBirthdate);
                    identityVerificationFragment.getBinding().nationalIdEditText.setText(mPersonalInfoEntity.maskedNationalId);
                    // With saved info the fields show the masked values, and the description
                    // becomes the lottery_identity_verification_continue_with_same_info string.
                    String string = identityVerificationFragment.getString(StringResources.lottery_identity_verification_continue_with_same_info);
                    string.getClass();
                    identityVerificationFragment.bindIdentityDescription(string);
                } else {
                    // Without saved info all four fields are emptied and the description is
                    // cleared by passing null.
                    identityVerificationFragment.getBinding().firstNameEditText.setText("");
                    identityVerificationFragment.getBinding().lastNameEditText.setText("");
                    identityVerificationFragment.getBinding().birthdateEditText.setText("");
                    identityVerificationFragment.getBinding().nationalIdEditText.setText("");
                    identityVerificationFragment.bindIdentityDescription(null);
                }
                // Errors are turned off for all four layouts on both paths, so messages from the
                // other mode do not carry over.
                identityVerificationFragment.getBinding().lastNameInputLayout.setErrorEnabled(false);
                identityVerificationFragment.getBinding().firstNameInputLayout.setErrorEnabled(false);
                identityVerificationFragment.getBinding().birthdateInputLayout.setErrorEnabled(false);
                identityVerificationFragment.getBinding().nationalIdInputLayout.setErrorEnabled(false);
                break;
            case 5:
                Unit unit = (Unit) obj;
                identityVerificationFragment.showIdentityInfo(true);
                break;
            case 6:
                Pair pa2 = (Pair) obj;
                // The third argument is the try-again message; the fourth is empty, and both
                // button actions are empty lambdas.
                String string2 = identityVerificationFragment.requireContext().getString(StringResources.lottery_verification_try_again_message);
                string2.getClass();
                Vector vector = DialogUtils.dialogs;
                // Both pair elements are cast to String, so a non-String element throws
                // ClassCastException.
                DialogUtils.INSTANCE.showTwoButtonConfirmDialog(identityVerificationFragment.requireContext(), (String) pa2.getFirst(), (String) pa2.getSecond(), string2, "", () -> { }, () -> { });
                break;
            default:
                CheckoutInfo checkoutInfo = (CheckoutInfo) obj;
                checkoutInfo.getClass();
                Intent intent = new Intent(identityVerificationFragment.getContext(), CheckoutActivity.class);
                // Phone number choice: without an Arg but with a user, the Masterpass number is
                // used unless it is empty, in which case the plain phone number is used. With an
                // Arg, its phone number wins, and with neither the extra is null.
                User user = CommonExt.getUser2(identityVerificationFragment.getViewModel());
                IdentityVerificationFragment.Arg arg = identityVerificationFragment.getArg();
                if (arg == null && user != null) {
                    str = TextUtils.isEmpty(user.getMasterpassPhoneNumber()) ? user.getPhoneNumber() : user.getMasterpassPhoneNumber();
                } else if (arg != null) {
                    str = arg.getPhoneNumber();
                }
                intent.putExtra("ARG_PHONE_NUMBER", str);
                // Checkout opens outside addition mode, and the CheckoutInfo travels with the
                // intent under ARG_CHECKOUT_INFO.
                intent.putExtra("ARG_IS_ADDITION_MODE", false);
                intent.putExtra("ARG_CHECKOUT_INFO", checkoutInfo);
                identityVerificationFragment.startActivity(intent);
                break;
        }
        return unit2;
    }
}
