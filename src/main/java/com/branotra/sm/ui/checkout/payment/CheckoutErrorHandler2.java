/*
 * Maps a failure from a checkout submission into view model state. User validation opens OTP
 * validation, service and unknown errors go to the error stream, 3D Secure demands go to the 3DS
 * handler, and a wallet-balance-only refusal resubmits the checkout. The stored texts, flags and
 * delivery provider are the arguments passed back to submitCheckout on that retry, with null as
 * its first argument.
 */
package com.branotra.sm.ui.checkout.payment;

import com.branotra.sm.data.checkout.model.OtpValidation;
import com.branotra.sm.data.exception.ServiceException;
import com.branotra.sm.data.masterpass.exception.Require3DValidationException;
import com.branotra.sm.data.masterpass.exception.ValidateUserException;
import com.branotra.sm.data.model.response.cart.DeliveryProviderType;
import com.branotra.sm.data.user.exception.WalletUseBalanceOnlyException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CheckoutErrorHandler2 implements Function1 {
    public final CheckoutPaymentViewModel viewModel;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final boolean flagThree;
    public final DeliveryProviderType deliveryProviderType;

    public CheckoutErrorHandler2(CheckoutPaymentViewModel viewModel, String firstText, String secondText, String thirdText, String fourthText, boolean flagOne, boolean flagTwo, boolean flagThree, DeliveryProviderType deliveryProviderType) {
        this.viewModel = viewModel;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.flagThree = flagThree;
        this.deliveryProviderType = deliveryProviderType;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        if (it instanceof ValidateUserException) {
            String phoneNumber = this.viewModel.phoneNumber;
            // A null phone number is sent as an empty string, and the bank validation flag comes
            // from the exception.
            this.viewModel.otpValidationData.setValue(new OtpValidation(phoneNumber == null ? "" : phoneNumber, true, ((ValidateUserException) it).isBankValidation(), true, false, true));
        } else if (it instanceof ServiceException) {
            String message = it.getMessage();
            // The error is rewrapped with only its message, so a ServiceException without a
            // message is dropped and nothing is shown.
            if (message != null) {
                this.viewModel.errorLiveData.setValue(new ServiceException(message, null, 2, null));
            }
        } else if (it instanceof Require3DValidationException) {
            this.viewModel.threeDsHandler.handle();
        } else if (it instanceof WalletUseBalanceOnlyException) {
            // The retry reuses the same captured arguments, so the second submission differs only
            // in its first argument being null.
            this.viewModel.submitCheckout(
                 null, this.firstText, this.secondText,
                    this.thirdText, this.fourthText, this.flagOne,
                    this.flagTwo, this.flagThree, this.deliveryProviderType);
        } else {
            this.viewModel.errorLiveData.setValue(it);
        }
        return Unit.INSTANCE;
    }
}
