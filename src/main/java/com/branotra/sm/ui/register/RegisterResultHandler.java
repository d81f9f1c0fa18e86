/*
 * Handles three kinds of results for the registration screen, picked by type. Type 0 opens an
 * agreement dialog from the given arguments. Type 1 combines an OTP response with the current form
 * input into arguments for the OTP screen and pushes it. Any other type shows an error alert. The
 * caller must pass the object type that each branch casts to, or a ClassCastException follows.
 */
package com.branotra.sm.ui.register;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import databinding.FragmentRegisterBinding;

import kotlin.jvm.functions.Function1;

import com.branotra.sm.ui.checkout.payment.AgreementDialogFragment;
import com.branotra.sm.ui.otp.RegisterOtpFragment;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.TextExtKt;

import kotlin.Unit;

import fragmentnav.FragmentNavigator2;

public final class RegisterResultHandler implements Function1 {
    public final int type;
    public final RegisterFragment fragment;

    public RegisterResultHandler(RegisterFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                {
                    AgreementDialogFragment.Arguments arguments = (AgreementDialogFragment.Arguments) obj;
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ARGS_ARGUMENT_DIALOG", arguments);
                    AgreementDialogFragment agreementDialogFragment = new AgreementDialogFragment();
                    agreementDialogFragment.setArguments(bundle);
                    Fragment registerFragment = this.fragment;
                    // The dialog gets this fragment as its target with request code 0 and is shown
                    // through the parent fragment manager under the tag AgreementDialogFragment.
                    agreementDialogFragment.setTargetFragment(registerFragment, 0);
                    agreementDialogFragment.show(registerFragment.getParentFragmentManager(), "AgreementDialogFragment");
                    break;
                }
            case 1:
                {
                    OtpResponseViewEntity otpResponseViewEntity = (OtpResponseViewEntity) obj;
                    RegisterFragment registerFragment = this.fragment;
                    FragmentNavigator2 fragmentBackStackManager = registerFragment.getFragmentBackStackManager();
                    // The phone number comes from the live input through digitsOnly;
                    // String.valueOf turns null text into the string "null" rather than throwing.
                    String phoneNumber = TextExtKt.digitsOnly(String.valueOf(((FragmentRegisterBinding) registerFragment.getBinding()).phoneNumberInput.getText()));
                    String email = String.valueOf(((FragmentRegisterBinding) registerFragment.getBinding()).emailInput.getText());
                    String phoneClaimId = otpResponseViewEntity.phoneClaimId;
                    String emailClaimId = otpResponseViewEntity.emailClaimId;
                    String emailClaimToken = otpResponseViewEntity.emailClaimToken;
                    int expireInSeconds = otpResponseViewEntity.expireInSeconds;
                    int tryAgainInSeconds = otpResponseViewEntity.tryAgainEnableTimeInSeconds;
                    // The contact-permission checkbox and the view model's delivery-address flag
                    // are read when this handler runs, not stored with the response.
                    boolean isChecked = ((FragmentRegisterBinding) registerFragment.getBinding()).permitContactCheckBox.isChecked();
                    boolean fromSelectDeliveryAddress = registerFragment.getRegisterViewModel().fromSelectDeliveryAddress;
                    Fragment otpFragment = new RegisterOtpFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("ARG_PHONE_NUMBER", phoneNumber);
                    bundle.putString("ARG_EMAIL", email);
                    bundle.putString("ARG_PHONE_NUMBER_CLAIM_ID", phoneClaimId);
                    bundle.putString("ARG_EMAIL_CLAIM_ID", emailClaimId);
                    bundle.putString("ARG_EMAIL_CLAIM_TOKEN", emailClaimToken);
                    bundle.putInt("ARG_EXPIRATION_IN_SECONDS", expireInSeconds);
                    bundle.putInt("ARG_TRY_AGAIN_IN_SECONDS", tryAgainInSeconds);
                    bundle.putBoolean("ARG_PERMIT_CONTACT", isChecked);
                    bundle.putBoolean("ARG_FROM_SELECT_DELIVERY_ADDRESS", fromSelectDeliveryAddress);
                    // The referral deep link flag is always false from this screen.
                    bundle.putBoolean("ARG_FROM_REFERRAL_DEEPLINK", false);
                    otpFragment.setArguments(bundle);
                    fragmentBackStackManager.push(otpFragment, true);
                    break;
                }
            default:
                {
                    Throwable th = (Throwable) obj;
                    RegisterFragment registerFragment = this.fragment;
                    Context requireContext = registerFragment.requireContext();
                    // requireContext throws if the fragment is detached; otherwise the throwable
                    // is mapped to a message and shown in an alert.
                    registerFragment.showAlert(CommonViewExtensionsKt.getErrorMessage(requireContext, th));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
