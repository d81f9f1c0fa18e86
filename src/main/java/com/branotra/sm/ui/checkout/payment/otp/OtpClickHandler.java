/*
 * Turns a click into one of three fragment actions, chosen by the integer given at construction: 0
 * goes back, 1 confirms, and any other value requests a new code. A new-code request first hides
 * the keyboard. For a payment code it then launches the view model's resend request, passing the
 * fragment's resend flag and a completion callback. Otherwise it sends a fresh code to the
 * fragment's phone number or email, depending on the fragment's operation type.
 */
package com.branotra.sm.ui.checkout.payment.otp;

import android.view.View;

import com.branotra.sm.compose.screen.new_survey.SurveyActionInvoker;
import com.branotra.sm.ui.cart.fragment.UiCallbackHandler;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.ContextUtils;

import verification.OperationType;

public final class OtpClickHandler implements View.OnClickListener {
   // Selects which of the fragment's click actions this listener performs
   public final int actionId;
   public final OTPFragmentNew fragment;

   public OtpClickHandler(OTPFragmentNew oTPFragmentNewVar, int i) {
      this.actionId = i;
      this.fragment = oTPFragmentNewVar;
   }

   @Override
   // android.view.View.OnClickListener
   public final void onClick(View view) {
      switch (this.actionId) {
         case 0:
            this.fragment.navigateBack();
            break;
         case 1:
            this.fragment.onConfirmClick();
            break;
         // Every id other than 0 and 1 lands here, so any unknown id is treated as a resend
         // request.
         default: {
            OTPFragmentNew fragment = this.fragment;
            ContextUtils.hideKeyboard(fragment.getContext(), null);
            // The payment path checks isPaymentOtp before looking at operationType, so the
            // operation type is never read for payment codes.
            if (fragment.isPaymentOtp) {
               OtpViewModel viewModel = fragment.getViewModel();
               boolean isResend = fragment.isResend;
               // Runs when the resend request finishes, with action 22 on this fragment.
               SurveyActionInvoker onFinished = new SurveyActionInvoker(fragment, 22);
               CommonViewExtensionsKt.launchRequest(viewModel, false, new UiCallbackHandler(viewModel, 7),
                     new ResendPaymentOtpCoroutine(viewModel, isResend, onFinished, null), 1);
            } else {
               OperationType operationType = fragment.operationType;
               if (operationType == OperationType.PHONE) {
                  OtpViewModel viewModel = fragment.getViewModel();
                  String phoneNumber = fragment.phoneNumber;
                  CommonViewExtensionsKt.launchRequest(viewModel, false, null,
                        new SendPhoneOtpCoroutine(phoneNumber, viewModel, null), 3);
               } else if (operationType == OperationType.EMAIL) {
                  OtpViewModel viewModel = fragment.getViewModel();
                  String email = fragment.email;
                  CommonViewExtensionsKt.launchRequest(viewModel, false, null,
                        new SendEmailOtpCoroutine(email, viewModel, null), 3);
               }
            }
            break;
         }
      }
   }
}
