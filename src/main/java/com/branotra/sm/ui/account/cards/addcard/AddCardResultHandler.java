/*
 * One Function1 object serves as either of two callbacks on an AddCardFragment, chosen by the int
 * given at construction. For kind 0 the argument is an OtpValidation: the fragment calls
 * navigateBack, then builds an OTPFragmentNew whose Bundle carries the validation's phone number
 * and flags, and pushes it on the fragment's navigator. For any other kind the argument is a
 * Throwable, which becomes alert text. invoke returns Unit.INSTANCE in both cases, as a Kotlin
 * Unit-returning lambda expects.
 */
package com.branotra.sm.ui.account.cards.addcard;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.branotra.sm.data.checkout.model.OtpValidation;
import com.branotra.sm.ui.checkout.payment.otp.OTPFragmentNew;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import fragmentnav.FragmentNavigator2;

import kotlin.jvm.functions.Function1;

import otp.OperationType;

import kotlin.Unit;

// Callbacks of AddCardFragment, selected by kind: 0 opens the OTP screen, otherwise an error is shown.
public final class AddCardResultHandler implements Function1 {
   /**
    * Fixed for the life of the object; any value other than 0, such as 1 or -5, takes the error
    * branch.
    */
   public final int kind;
   public final AddCardFragment fragment;


   public AddCardResultHandler(AddCardFragment instance, int kind) {
      this.kind = kind;
      this.fragment = instance;
   }

   @Override
   public final Object invoke(Object p1) {
      switch (kind) {
         case 0: {
            // The cast assumes the caller pairs kind 0 with an OtpValidation; any other argument
            // type throws ClassCastException here.
            OtpValidation result = (OtpValidation)p1;
            // navigateBack runs first, and only afterwards is the navigator read and the OTP
            // fragment pushed.
            this.fragment.navigateBack();
            FragmentNavigator2 navigator = this.fragment.getFragmentBackStackManager();
            String phoneNumber = result.getPhoneNumber();
            boolean masterpassSdkOtp = result.isMasterpassSdkOtp();
            boolean bankValidation = result.isBankValidation();
            boolean payment = result.isPayment();
            boolean updatingMasterPassUser = result.isUpdatingMasterPassUser();
            boolean wallet = result.isWallet();
            Bundle bundle = new Bundle();
            Fragment otpFragment = new OTPFragmentNew();
            bundle.putString("ARG_PHONE_NUMBER", phoneNumber);
            bundle.putBoolean("ARG_IS_BANK_VALIDATION", bankValidation);
            bundle.putBoolean("ARG_IS_MP_OTP", masterpassSdkOtp);
            bundle.putBoolean("ARG_IS_PAYMENT", payment);
            bundle.putBoolean("ARG_IS_UPDATING_MP_USER", updatingMasterPassUser);
            // The operation type is always PHONE here, whatever flags the validation carries.
            bundle.putSerializable("ARG_OPERATION_TYPE", OperationType.PHONE);
            bundle.putBoolean("ARG_IS_WALLET", wallet);
            otpFragment.setArguments(bundle);
            navigator.push(otpFragment, true);
            break;
         }
         default: {
            Throwable error = (Throwable)p1;
            // requireContext throws IllegalStateException if the fragment is no longer attached
            // when the error arrives.
            Context context = this.fragment.requireContext();
            this.fragment.showAlert(CommonViewExtensionsKt.toErrorMessage(context, error));
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
