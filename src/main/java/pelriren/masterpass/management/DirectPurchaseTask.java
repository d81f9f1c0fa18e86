/*
 * Runs one direct purchase on a worker thread. It checks the opt-in switch and the card number
 * field, encrypts the CVV when it is valid and encodes the expiry date. Depending on the opt-in
 * state and the system credentials, it either hands the plain card back through onSuccess or posts
 * an encrypted request to "/directPurchase". The parsed reply is routed to one of the listener
 * callbacks by its runtime type. Errors raised anywhere in run, including inside callbacks, are
 * turned into an InternalError and passed to onInternalError.
 */
package pelriren.masterpass.management;

import com.mirovia.ErrorHelper;
import android.widget.CompoundButton;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.data.Card;
import pelriren.masterpass.interfaces.DirectPurchaseListener;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.DirectPurchaseResult;
import pelriren.masterpass.util.InternalErrorCodes;
import pelriren.masterpass.util.MasterPassInfo;

import com.mirovia.DirectPurchaseRequest;
import com.mirovia.MasterPassException;

import com.mirovia.ErrorHelper;

/**
 * Every input is fixed at construction and only read in run, so one instance describes one
 * purchase attempt.
 */
public class DirectPurchaseTask implements Runnable {

    /**
     * Its checked state chooses between returning the card locally and sending the request; a null
     * switch stops the run with E013 before any card field is read.
     */
    public final CompoundButton masterpassOptin;

    public final DirectPurchaseListener listener;

    public final int amount;
    /**
     * May be null and is passed into the request unchanged.
     */
    public final Integer installments;

    public final String currencyCode;
    public final String orderReference;
    public final String cardholderName;
    public final String extVal1;
    public final String extVal2;
    public final String merchantRef;

    public final MasterPassEditText cardNumberText;
    public final MasterPassEditText cvvText;

    /**
     * Encoded through apiClient for the request, but copied as plain ints into the Card on the
     * local path.
     */
    public final int expiryMonth;
    public final int expiryYear;

    /**
     * Supplies encryptionHelper, apiClient and textHelper, which run uses for encryption, requests
     * and reading field text.
     */
    public final MasterPassManager manager;

    public DirectPurchaseTask(MasterPassManager manager,
                              CompoundButton masterpassOptin,
                              DirectPurchaseListener listener,
                              MasterPassEditText cardNumberText,
                              MasterPassEditText cvvText,
                              int expiryMonth,
                              int expiryYear,
                              String cardholderName,
                              String merchantRef,
                              int amount,
                              String currencyCode,
                              String orderReference,
                              Integer installments,
                              String extVal1,
                              String extVal2) {
        this.manager = manager;
        this.masterpassOptin = masterpassOptin;
        this.listener = listener;
        this.cardNumberText = cardNumberText;
        this.cvvText = cvvText;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cardholderName = cardholderName;
        this.merchantRef = merchantRef;
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.orderReference = orderReference;
        this.installments = installments;
        this.extVal1 = extVal1;
        this.extVal2 = extVal2;
    }

    @Override
    public void run()
    {
        try
        {
            if (this.masterpassOptin == null) {
                pelriren.masterpass.response.InternalError err = new pelriren.masterpass.response.InternalError();
                InternalErrorCodes errorCode = InternalErrorCodes.E013;

                err.setErrorCode(errorCode.getName());
                err.setErrorDesc(errorCode.getValue());

                this.listener.onInternalError(err);
                return;
            }

            // Stays an empty string when the CVV is null, empty or fails validation; unlike the
            // card number, a bad CVV is not reported as an error here.
            String encryptedCvv = "";

            // Null or empty gives E002, and a failed validate gives E003; the null test comes
            // first so isEmpty is never called on null.
            if ((this.cardNumberText == null) || (this.cardNumberText.isEmpty())) {
                pelriren.masterpass.response.InternalError err = new pelriren.masterpass.response.InternalError();
                InternalErrorCodes errorCode = InternalErrorCodes.E002;

                err.setErrorCode(errorCode.getName());
                err.setErrorDesc(errorCode.getValue());

                this.listener.onInternalError(err);
                return;
            }
            if (!this.cardNumberText.validate()) {
                pelriren.masterpass.response.InternalError err = new pelriren.masterpass.response.InternalError();
                InternalErrorCodes errorCode = InternalErrorCodes.E003;

                err.setErrorCode(errorCode.getName());
                err.setErrorDesc(errorCode.getValue());

                this.listener.onInternalError(err);
                return;
            }
            if ((this.cvvText != null) && (!this.cvvText.isEmpty()) && (this.cvvText.validate())) {
                encryptedCvv = this.manager.encryptionHelper.getEncData(this.cvvText);
            }
            // Encoded before the opt-in branch, so the local path computes it even though it never
            // uses it.
            String expiryDate = this.manager.apiClient.encodeExpiryDate(this.expiryMonth, this.expiryYear);
            if (!this.masterpassOptin.isChecked()) {
                // Without opt-in and with system credentials set, the plain card is handed back to the caller
                if ((MasterPassInfo.getSystemID() == null) || (MasterPassInfo.getSystemID().isEmpty()) ||
                        (MasterPassInfo.getSystemKey() == null) || (MasterPassInfo.getSystemKey().isEmpty()) ||
                        (!this.manager.apiClient.isFeatureEnabled("446972656374205075726368617365"))) {
                    MasterPassManager.setInitialized(false);
                } else {
                    DirectPurchaseResult result = new DirectPurchaseResult();
                    // False marks that no purchase was performed; the card details are returned
                    // for the caller to handle.
                    result.setResult(false);

                    Card card_ = new Card();
                    card_.setCardNumber(this.manager.textHelper.getText(this.cardNumberText));
                    card_.setExpiryMonth(this.expiryMonth);
                    card_.setExpiryYear(this.expiryYear);

                    // The raw CVV text is copied whenever the field exists, even if it is empty or
                    // failed validation, unlike the encrypted path.
                    if (this.cvvText != null) {
                        card_.setCvv(this.manager.textHelper.getText(this.cvvText));
                    }

                    card_.setCardholderName(this.cardholderName);
                    result.setCard(card_);
                    this.listener.onSuccess(result);
                    return;
                }
            } else {
                MasterPassManager.setInitialized(true);
            }

            // Encrypted only after the local return, so the opt-out path with credentials never
            // encrypts the card number.
            String encryptedCardNumber = this.manager.encryptionHelper.getEncData(this.cardNumberText);

            // The amount is sent as a decimal string, e.g. 1500 becomes "1500"; the macro merchant
            // id and additional parameters are read from MasterPassInfo at this moment.
            DirectPurchaseRequest requestModel = new DirectPurchaseRequest(
                    this.merchantRef,
                    encryptedCardNumber,
                    expiryDate,
                    String.valueOf(this.amount),
                    this.currencyCode, this.orderReference,
                    encryptedCvv,
                    this.cardholderName, this.installments,
                    this.extVal1, this.extVal2, MasterPassInfo.getMacroMerchantId(), MasterPassInfo.getAdditionalParameters());

            // The parsed reply is one of four types; any other object falls through every branch
            // and no callback is made.
            Object response = requestModel.parseDirectPurchaseResponse(this.manager.apiClient.sendRequest(requestModel, "/directPurchase"));
            // Stored in the static MasterPassManager.lastResponse, replacing any earlier value,
            // before the reduced ServiceResult is passed to onVerifyUser.
            if ((response instanceof ServiceResponse)) {
                ServiceResponse serviceResponse = ((ServiceResponse) response);
                MasterPassManager.lastResponse = serviceResponse;
                ServiceResult result = new ServiceResult();
                result.setRefNo(serviceResponse.getRefNo());
                result.setResponseCode(serviceResponse.getResponseCode());
                result.setResponseDesc(serviceResponse.getResponseDesc());
                result.setCardUniqueId(serviceResponse.getCardUniqueId());
                this.listener.onVerifyUser(result);
            } else if ((response instanceof DirectPurchaseResult)) {
                // On success, lastResponse is replaced by a fresh ServiceResponse that carries
                // only the token.
                ServiceResponse response2 = new ServiceResponse();
                response2.setToken(((DirectPurchaseResult) response).getToken());
                MasterPassManager.lastResponse = response2;
                this.listener.onSuccess((DirectPurchaseResult) response);
            } else if ((response instanceof ServiceError)) {
                this.listener.onServiceError((ServiceError) response);
            } else if ((response instanceof pelriren.masterpass.response.InternalError)) {
                this.listener.onInternalError((pelriren.masterpass.response.InternalError) response);
            }
        } catch (Exception e) {
            // Catches failures from validation, encryption, the request and the listener callbacks
            // alike. A MasterPassException becomes E001, with either the code's default text or
            // the exception message depending on what ErrorHelper reports; anything else becomes
            // E000.
            pelriren.masterpass.response.InternalError ie = new pelriren.masterpass.response.InternalError();
            if ((e instanceof MasterPassException)) {
                InternalErrorCodes errorCode = InternalErrorCodes.E001;
                ie.setErrorDesc(ErrorHelper.setErrorCodeNeedsDefault(errorCode, ie, e) ? errorCode.getValue() : e.getMessage());
            } else {
                ErrorHelper.setErrorCodeAndDesc(InternalErrorCodes.E000, ie);
            }
            this.listener.onInternalError(ie);
            // The trace is printed only after the listener has been notified.
            e.printStackTrace();
        }
    }

}
