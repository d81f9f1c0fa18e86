/*
 * Runs one money-send request and reports the outcome only through the MoneySendListener, never by
 * return value or thrown exception. It first checks that the accounts required by the send type
 * are present, then validates and encrypts the CVV, URL-encodes the accounts and posts a
 * MoneySendRequest to /initiateMoneySend. The parsed reply is routed by its runtime type: a
 * ServiceResponse is stored in the static MasterPassManager.lastResponse and reported through
 * onVerifyUser, while result, service-error and internal-error objects go to their matching
 * callbacks. Every exception, including one from a listener callback, ends in onInternalError.
 */
package pelriren.masterpass.management;

import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.interfaces.MoneySendListener;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.MoneySendResult;
import pelriren.masterpass.util.InternalErrorCodes;
import pelriren.masterpass.util.MasterPassInfo;
import pelriren.masterpass.util.MoneySendType;

import com.mirovia.MasterPassException;
import com.mirovia.MoneySendRequest;

import java.net.URLEncoder;

import com.mirovia.ErrorHelper;

/**
 * All inputs are final fields set once by the constructor; apart from them, run() writes only the
 * shared static MasterPassManager.lastResponse.
 */
public class MoneySendTask implements Runnable {
    public final MoneySendListener listener;
    public final MoneySendType sendType;
    public final String sourceAccount;
    public final String destinationAccount;
    public final MasterPassEditText cvvField;
    public final String senderId;
    public final int amount;
    public final String currency;
    public final String description;
    public final Integer installmentCount;
    public final String referenceNo;
    public final String orderId;
    public final MasterPassManager manager;

    public MoneySendTask(
            MasterPassManager manager,
            MoneySendType sendType,
            String sourceAccount,
            MoneySendListener listener,
            String destinationAccount,
            MasterPassEditText cvvField,
            String senderId,
            int amount,
            String currency,
            String description,
            Integer installmentCount,
            String referenceNo,
            String orderId) {
        this.manager = manager;
        this.sendType = sendType;
        this.sourceAccount = sourceAccount;
        this.listener = listener;
        this.destinationAccount = destinationAccount;
        this.cvvField = cvvField;
        this.senderId = senderId;
        this.amount = amount;
        this.currency = currency;
        this.description = description;
        this.installmentCount = installmentCount;
        this.referenceNo = referenceNo;
        this.orderId = orderId;
    }

    @Override
    public void run() {
        pelriren.masterpass.response.InternalError iError;
        try {
            //Check source account if send type is CardToCard or CardToAccount
            if ((sendType == MoneySendType.CardToCard || sendType == MoneySendType.CardToAccount) && (sourceAccount == null || sourceAccount.isEmpty())) {
                // Reached for CardToCard or CardToAccount with a null or empty source account; the
                // send stops with E018 before anything is encrypted or sent.
                iError = new pelriren.masterpass.response.InternalError();
                iError.setErrorCode(InternalErrorCodes.E018.getName());
                iError.setErrorDesc(InternalErrorCodes.E018.getValue());
                listener.onInternalError(iError);
                return;
            }

            //Check destination account if send type is CardToCard or AccountToCard
            if ((sendType == MoneySendType.CardToCard || sendType == MoneySendType.AccountToCard) && (destinationAccount == null || destinationAccount.isEmpty())) {
                // The destination is required for CardToCard and AccountToCard; a CardToAccount
                // send skips this check.
                iError = new pelriren.masterpass.response.InternalError();
                iError.setErrorCode(InternalErrorCodes.E019.getName());
                iError.setErrorDesc(InternalErrorCodes.E019.getValue());
                listener.onInternalError(iError);
                return;
            }

            //Check CVV EditText object is null or empty or not
            String encCVV = "";
            // A CVV field that exists and has text must pass validate(): an invalid one stops the
            // send with E005, a valid one is encrypted. A missing or empty field is accepted with
            // encCVV left as the empty string unless MasterPassInfo.isCvvRequire() is true, which
            // gives E004.
            if (cvvField != null && !cvvField.isEmpty()) {
                if (!cvvField.validate()) {
                    iError = new pelriren.masterpass.response.InternalError();
                    iError.setErrorCode(InternalErrorCodes.E005.getName());
                    iError.setErrorDesc(InternalErrorCodes.E005.getValue());
                    listener.onInternalError(iError);
                    return;
                } else {
                    encCVV = manager.encryptionHelper.getEncData(cvvField);
                }
            } else if (MasterPassInfo.isCvvRequire()) {
                iError = new pelriren.masterpass.response.InternalError();
                iError.setErrorCode(InternalErrorCodes.E004.getName());
                iError.setErrorDesc(InternalErrorCodes.E004.getValue());
                listener.onInternalError(iError);
                return;
            }

            // A null source account is sent as the empty string; the check above allows a null
            // source only for send types other than CardToCard and CardToAccount.
            String encodedSourceAccount = "";
            if (sourceAccount != null) {
                encodedSourceAccount = URLEncoder.encode(sourceAccount, "utf-8");
            }
            String encodedDestinationAccount = URLEncoder.encode(destinationAccount, "utf-8");

            // Arguments must follow the MoneySendRequest constructor's order; the amount is sent
            // as its decimal string, so 1500 becomes "1500", and installmentCount is passed
            // through as the boxed value.
            MoneySendRequest request = new MoneySendRequest(
                    senderId,
                    manager.apiKey,
                    sendType.name(),
                    encodedSourceAccount,
                    encodedDestinationAccount,
                    String.valueOf(amount),
                    currency,
                    description,
                    MasterPassInfo.getMacroMerchantId(),
                    encCVV,
                    MasterPassInfo.getAdditionalParameters(),
                    installmentCount,
                    referenceNo,
                    orderId
            );
            String response = manager.apiClient.sendRequest(request, "/initiateMoneySend");
            // parseResponse returns one of several types; an object that matches none of the four
            // checks below produces no listener callback at all.
            Object o = request.parseResponse(response);
            // A ServiceResponse replaces whatever was in the shared static lastResponse, and only
            // its reference number, response code and description are copied into the
            // ServiceResult given to onVerifyUser.
            if (o instanceof ServiceResponse) {
                ServiceResponse serviceResponse = (ServiceResponse) o;
                MasterPassManager.lastResponse = serviceResponse;

                ServiceResult result = new ServiceResult();
                result.setRefNo(serviceResponse.getRefNo());
                result.setResponseCode(serviceResponse.getResponseCode());
                result.setResponseDesc(serviceResponse.getResponseDesc());
                listener.onVerifyUser(result);
            } else if (o instanceof MoneySendResult) {
                listener.onSuccess((MoneySendResult) o);
            } else if (o instanceof ServiceError) {
                listener.onServiceError((ServiceError) o);
            } else if (o instanceof pelriren.masterpass.response.InternalError) {
                listener.onInternalError((pelriren.masterpass.response.InternalError) o);
            }

        } catch (Exception e) {
            // MasterPassException maps to E001, using the default E001 description when
            // setErrorCodeNeedsDefault returns true and the exception's own message otherwise;
            // every other exception maps to E000 through setErrorCodeAndDesc.
            iError = new pelriren.masterpass.response.InternalError();
            if (e instanceof MasterPassException) {
                if (ErrorHelper.setErrorCodeNeedsDefault(InternalErrorCodes.E001, iError, e))
                    iError.setErrorDesc(InternalErrorCodes.E001.getValue());
                else
                    iError.setErrorDesc(e.getMessage());
            } else {
                ErrorHelper.setErrorCodeAndDesc(InternalErrorCodes.E000, iError);
            }
            listener.onInternalError(iError);
            e.printStackTrace();
        }
    }

}
