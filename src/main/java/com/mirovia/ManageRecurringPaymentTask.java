/*
 * Starts management of a recurring payment for a card. After a token check and UTF-8 URL encoding,
 * a RecurringPaymentRequest is built from the client id, apiKey, sequence number, token, card id,
 * description, ActionType and frequency. It is posted to "/initiateManageRecurringPayment", and
 * the parsed reply picks one listener callback. A ServiceResponse means user verification is
 * needed: it goes into the static MasterPassManager.lastResponse, which all tasks share, and to
 * onVerifyUser as a ServiceResult. Anything thrown is turned into an InternalError.
 */
package com.mirovia;

import pelriren.masterpass.interfaces.RecurringPaymentListener;
import pelriren.masterpass.management.MasterPassManager;
import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.RecurringPaymentResult;
import pelriren.masterpass.util.ActionType;
import pelriren.masterpass.util.InternalErrorCodes;

import java.io.InputStream;
import java.net.URLEncoder;

public class ManageRecurringPaymentTask implements Runnable {

    public final MasterPassManager service;

    public final String token;

    public final RecurringPaymentListener listener;

    public final String clientId;

    /**
     * Kept as an int and turned into a decimal string only when the request is built.
     */
    public final int sequenceNumber;

    public final String cardId;

    public final String description;

    /**
     * recurringType and frequency are passed to the request as given; this class does not check
     * them against each other.
     */
    public final ActionType recurringType;

    public final String frequency;

    public ManageRecurringPaymentTask(MasterPassManager service, String token, RecurringPaymentListener listener, String clientId, int sequenceNumber, String cardId, String description, ActionType recurringType, String frequency) {
        this.service = service;
        this.token = token;
        this.listener = listener;
        this.clientId = clientId;
        this.sequenceNumber = sequenceNumber;
        this.cardId = cardId;
        this.description = description;
        this.recurringType = recurringType;
        this.frequency = frequency;
    }

    @Override
    public void run() {
        try {

            // A null or empty token reports E006 and returns before anything is encoded or sent.
            if (this.token == null || this.token.isEmpty()) {
                InternalError internalError = new InternalError();
                internalError.setErrorCode(InternalErrorCodes.E006.getName());
                internalError.setErrorDesc(InternalErrorCodes.E006.getValue());
                listener.onInternalError(internalError);
                return;
            }

            // Form encoding with UTF-8, for example "a b+c" becomes "a+b%2Bc".
            String encodedToken = URLEncoder.encode(this.token, "utf-8");

            // String.valueOf turns a sequenceNumber of 7 into "7" and -1 into "-1"; no range check
            // is made here.
            RecurringPaymentRequest c = new RecurringPaymentRequest(clientId, service.apiKey,
                    String.valueOf(sequenceNumber),
                    encodedToken, cardId,description,recurringType,frequency);

            String responseStream = service.apiClient.sendRequest(c,"/initiateManageRecurringPayment");

            // Reply types outside the four branches produce no callback.
            Object response = c.parseResponse(responseStream);

            if (response instanceof ServiceResponse) {

                ServiceResponse serviceResponse = (ServiceResponse)response;
                // Replaces whatever an earlier task stored.
                MasterPassManager.lastResponse = serviceResponse;

                // Only refNo, response code and description reach the listener.
                ServiceResult serviceResult = new ServiceResult();
                serviceResult.setRefNo(serviceResponse.getRefNo());
                serviceResult.setResponseCode(serviceResponse.getResponseCode());
                serviceResult.setResponseDesc(serviceResponse.getResponseDesc());
                listener.onVerifyUser(serviceResult);
            } else if (response instanceof RecurringPaymentResult){
                listener.onSuccess((RecurringPaymentResult) response);
            }
            else if (response instanceof ServiceError) {
                listener.onServiceError((ServiceError) response);
            } else if (response instanceof InternalError) {
                listener.onInternalError((InternalError) response);
            }
        }
        catch(Exception ex) {

            // A callback above that throws is also caught here.
            InternalError internalError = new InternalError();
            if (ex instanceof MasterPassException) {
                // If setErrorCodeNeedsDefault returns false, the exception's own message becomes the
                // description; otherwise the E001 text is used.
                internalError.setErrorDesc(!ErrorHelper.setErrorCodeNeedsDefault(InternalErrorCodes.E001,internalError,ex) ? ex.getMessage() : InternalErrorCodes.E001.getValue());
            } else {
                // E000 for any exception other than MasterPassException.
                ErrorHelper.setErrorCodeAndDesc(InternalErrorCodes.E000,internalError);
            }
            listener.onInternalError(internalError);
            ex.printStackTrace();
        }
    }
}
