/*
 * Requests a digital-loan URL for a card and order. The request combines this task's fields with
 * the apiKey and with values read from MasterPassInfo (additional parameters, macro merchant id,
 * language). It is posted to "/digitalLoanUrl", and the parsed reply picks one callback. A
 * ServiceResponse means user verification is needed: it is saved in the static
 * MasterPassManager.lastResponse, which all tasks share, and passed on as a ServiceResult through
 * onVerifyUser. Thrown exceptions become an InternalError.
 */
package com.mirovia;

import pelriren.masterpass.interfaces.DigitalLoanUrlListener;
import pelriren.masterpass.management.MasterPassManager;
import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.DigitalLoanUrlResult;
import pelriren.masterpass.util.InternalErrorCodes;
import pelriren.masterpass.util.MasterPassInfo;

import java.io.InputStream;

public class DigitalLoanUrlTask implements Runnable {

    public final MasterPassManager service;

    public final String userId;

    public final String cardId;

    public final String orderId;

    public final String merchantRef;

    /**
     * loanAmount and loanTerm stay strings and go into the request unchanged; this class neither
     * parses nor checks them.
     */
    public final String loanAmount;

    public final String loanTerm;

    public final String currency;

    public final DigitalLoanUrlListener listener;

    public DigitalLoanUrlTask(MasterPassManager service, String userId, String cardId, String orderId, String merchantRef,  String loanAmount, String loanTerm, String currency, DigitalLoanUrlListener listener) {
        this.service = service;
        this.userId = userId;
        this.cardId = cardId;
        this.orderId = orderId;
        this.merchantRef = merchantRef;
        this.loanAmount = loanAmount;
        this.loanTerm = loanTerm;
        this.currency = currency;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // The MasterPassInfo getters are called when run() executes, not when the task is
            // built. The literals "YOUR_APP_ID" and "N" are sent unchanged on every call.
            DigitalLoanUrlRequest c = new DigitalLoanUrlRequest(userId, cardId, orderId,
                    "YOUR_APP_ID", merchantRef, loanAmount, loanTerm,
                    service.apiKey, currency, MasterPassInfo.getAdditionalParameters(), MasterPassInfo.getMacroMerchantId(),
                    "N", MasterPassInfo.getLanguage());

            String responseStream = service.apiClient.sendRequest(c, "/digitalLoanUrl");

            // A reply type that matches no branch produces no callback.
            Object response = c.parseDigitalLoanUrlResponse(responseStream);

            if (response instanceof ServiceResponse) {

                ServiceResponse serviceResponse = (ServiceResponse)response;
                // Replaces any response stored earlier by this or another task.
                MasterPassManager.lastResponse = serviceResponse;

                // Only refNo, response code and description are copied into the listener's result.
                ServiceResult serviceResult = new ServiceResult();
                serviceResult.setRefNo(serviceResponse.getRefNo());
                serviceResult.setResponseCode(serviceResponse.getResponseCode());
                serviceResult.setResponseDesc(serviceResponse.getResponseDesc());
                listener.onVerifyUser(serviceResult);
            } else if (response instanceof DigitalLoanUrlResult) {
                listener.onSuccess((DigitalLoanUrlResult) response);
            } else if (response instanceof ServiceError) {
                listener.onServiceError((ServiceError) response);
            } else if (response instanceof InternalError) {
                listener.onInternalError((InternalError) response);
            }
        }
        catch(Exception ex) {
            // Also reached if a listener callback above throws.
            InternalError internalError = new InternalError();
            if (ex instanceof MasterPassException) {
                // If setErrorCodeNeedsDefault returns false, the exception message is kept; otherwise the E001
                // text is used.
                internalError.setErrorDesc(!ErrorHelper.setErrorCodeNeedsDefault(InternalErrorCodes.E001,internalError,ex) ? ex.getMessage() : InternalErrorCodes.E001.getValue());
            } else {
                // E000 for any exception that is not a MasterPassException.
                ErrorHelper.setErrorCodeAndDesc(InternalErrorCodes.E000,internalError);
            }
            listener.onInternalError(internalError);
            ex.printStackTrace();
        }
    }
}
