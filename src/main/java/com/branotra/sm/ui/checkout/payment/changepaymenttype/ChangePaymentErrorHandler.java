/*
 * Handles the callbacks of PaymentChoiceViewModel. One class serves several roles, chosen by
 * caseId. Cases 0 and 1 take a UserInfo and store it. The other cases take a Throwable and turn it
 * into a user message, an OTP validation request, a command-queue call or an emptied card list.
 * Each path returns Unit.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

import com.branotra.sm.data.checkout.exception.CardAlreadyRegisteredException;
import com.branotra.sm.data.checkout.exception.ValidateBinCodeException;
import com.branotra.sm.data.checkout.model.OtpValidation;
import com.branotra.sm.data.exception.ServiceException;
import com.branotra.sm.data.masterpass.exception.ExistingNumberException;
import com.branotra.sm.data.masterpass.exception.ValidateUserException;
import com.branotra.sm.data.model.response.User;
import com.branotra.sm.data.user.model.UserInfo;
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel;

import kotlin.Unit;

import app.resources.StringResources;
import kotlin.collections.CollectionsKt;

public final class ChangePaymentErrorHandler implements Function1 {
    public final PaymentChoiceViewModel owner;
    /**
     * Picks which branch invoke runs. 0 and 1 expect a UserInfo. Every other value expects a
     * Throwable, and values outside 0..7 go to default.
     */
    public final int caseId;

    public ChangePaymentErrorHandler(PaymentChoiceViewModel paymentChoiceViewModel, int caseId) {
        this.caseId = caseId;
        this.owner = paymentChoiceViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;

        switch(caseId) {
            case 0:
                owner.setUserInfo((UserInfo) obj);
                break;
            case 1:
                owner.setUserInfo((UserInfo) obj);
                break;
            case 2:
                Throwable it = (Throwable) obj;
                Throwable throwable = it;
                // getClass() throws NullPointerException for a null throwable before any
                // instanceof test. The later cases use it the same way.
                throwable.getClass();

                // Only service errors reach the user here. Other throwables are dropped silently.
                if (it instanceof ServiceException) {
                    String message = ((ServiceException)it).getMessage();
                    owner.setMessage(message);

                }
                result = Unit.INSTANCE;
                return result;
            case 3:
                it = (Throwable) obj;
                Throwable th = it;
                th.getClass();

                PaymentChoiceViewModel paymentChoiceViewModel = this.owner;
                // A user-validation failure asks the UI for OTP entry, using the stored user's
                // phone number if one is known.
                if (th instanceof ValidateUserException) {
                    MutableLiveData data = paymentChoiceViewModel.otpValidationLiveData;
                    UserInfo value = paymentChoiceViewModel.getUserInfo();
                    User user;
                    String phoneNumber;
                    if (value != null && (user = value.getUser()) != null) {
                        phoneNumber = user.getPhoneNumber();
                    } else {
                        // Without a user or phone number, the OTP request carries an empty string
                        // instead of null.
                        phoneNumber = null;
                    }
                    boolean bankValidation = ((ValidateUserException)th).isBankValidation();
                    // The second flag is always true. The third copies the exception's
                    // bank-validation flag, and the last three are false.
                    data.setValue(
                            new OtpValidation(
                                    phoneNumber == null ? "" : phoneNumber,
                                    true,
                                    bankValidation,
                                    false,
                                    false,
                                    false
                            )
                    );
                } else {
                    if (th instanceof ServiceException) {
                        String message = ((ServiceException)th).getMessage();
                        paymentChoiceViewModel.setMessage(message);
                    }
                }
                result = Unit.INSTANCE;
                return result;
            case 4:
                it = (Throwable) obj;
                Throwable ex = it;
                ex.getClass();

                // An already-existing number triggers the command queue instead of showing a
                // message.
                if (it instanceof ExistingNumberException) {
                    owner.getCommandQueue().call();
                } else {
                    if (it instanceof ServiceException) {
                        String message9 = ((ServiceException)it).getMessage();
                        owner.setMessage(message9);
                    }
                }
                result = Unit.INSTANCE;
                return result;
            case 5:
                it = (Throwable) obj;
                it.getClass();

                // Casts only when the throwable is a ServiceException. A null message is skipped,
                // so the current message stays.
                ServiceException m4 = (ServiceException)(it instanceof ServiceException ? it : null);
                if (m4 != null) {
                    String message4 = m4.getMessage();
                    if (message4 != null) {
                        owner.setMessage(message4);
                    }
                }
                result = Unit.INSTANCE;
                return result;
            case 6:
                it = (Throwable) obj;
                it.getClass();

                // Unlike the other cases, this shows the message of any throwable type, as long as
                // it is non-null.
                String m6 = it.getMessage();
                if (m6 != null) {
                    owner.setMessage(m6);
                }
                result = Unit.INSTANCE;
                return result;
            case 7:
                it = (Throwable) obj;
                it.getClass();

                // Any failure here clears the card list to an empty list.
                owner.getCardList().setValue(CollectionsKt.emptyList());
                break;
            default:
                // Combines the checks of cases 3 and 4 with card errors. The order of the
                // instanceof tests decides which branch wins when a type matches more than one.
                it = (Throwable) obj;
                Throwable throwable3 = it;

                throwable3.getClass();

                PaymentChoiceViewModel viewModel2 = owner;
                if (it instanceof ValidateUserException) {
                    MutableLiveData data = viewModel2.otpValidationLiveData;
                    UserInfo value = viewModel2.getUserInfo();
                    User user;
                    String phoneNumber;
                    if (value != null && (user = value.getUser()) != null) {
                        phoneNumber = user.getPhoneNumber();
                    } else {
                        phoneNumber = null;
                    }
                    boolean bankValidation = ((ValidateUserException)it).isBankValidation();
                    data.setValue(
                            new OtpValidation(
                                    phoneNumber == null ? "" : phoneNumber,
                                    true,
                                    bankValidation,
                                    false,
                                    false,
                                    false
                            )
                    );
                } else if (it instanceof ExistingNumberException) {
                    owner.getCommandQueue().call();
                } else if (it instanceof ServiceException) {
                    String message11 = ((ServiceException) it).getMessage();
                    if (message11 != null) {
                        owner.setMessage(message11);
                    }
                } else if (it instanceof ValidateBinCodeException) {
                    // Card-validation errors show fixed localized texts from the application's
                    // resources instead of the exception message.
                    owner.setMessage(owner.getApplication().getString(StringResources.check_card_infos));
                } else if (it instanceof CardAlreadyRegisteredException) {
                    owner.setMessage(owner.getApplication().getString(StringResources.card_already_registered));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
