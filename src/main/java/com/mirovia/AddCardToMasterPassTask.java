/*
 * Sends an add-card request in one background run. The token is checked and URL-encoded, then an
 * AddCardRequest is built from the client id, the manager's apiKey, the token and the card alias,
 * posted to "/addCardToMasterPass" through the manager's apiClient, and the parsed reply is turned
 * into a listener callback chosen by its type. A ServiceResponse reply means the user must verify
 * first: it is stored in the static MasterPassManager.lastResponse, which every task shares, and
 * reported through onVerifyUser. A thrown exception becomes an InternalError instead of escaping
 * run().
 */
package com.mirovia;

import pelriren.masterpass.interfaces.AddCardToMasterPassListener;
import pelriren.masterpass.management.MasterPassManager;
import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.AddCardToMasterPassResult;
import pelriren.masterpass.util.InternalErrorCodes;

import java.io.InputStream;
import java.net.URLEncoder;

public class AddCardToMasterPassTask implements Runnable {

    /**
     * Supplies apiKey and apiClient. All fields are final, so a task's inputs are fixed at
     * construction.
     */
    public final MasterPassManager service;

    public final String token;

    public final AddCardToMasterPassListener listener;

    public final String clientId;

    public final String cardAlias;

    public AddCardToMasterPassTask(MasterPassManager service, String token, AddCardToMasterPassListener listener, String clientId, String cardAlias) {
        this.service = service;
        this.token = token;
        this.listener = listener;
        this.clientId = clientId;
        this.cardAlias = cardAlias;
    }

    @Override
    public void run() {
        try {

            // A null or empty token stops the run here with E006, before anything is encoded or
            // sent.
            if (this.token == null || this.token.isEmpty()) {
                InternalError internalError = new InternalError();
                internalError.setErrorCode(InternalErrorCodes.E006.getName());
                internalError.setErrorDesc(InternalErrorCodes.E006.getValue());
                listener.onInternalError(internalError);
                return;
            }

            // Form-encodes the token as UTF-8, for example "a b+c" becomes "a+b%2Bc", so reserved
            // characters reach the server intact.
            String encodedToken = URLEncoder.encode(this.token, "utf-8");

            AddCardRequest c = new AddCardRequest(clientId, service.apiKey, encodedToken,cardAlias);

            String responseStream = service.apiClient.sendRequest(c,"/addCardToMasterPass");

            // parseResponse returns a plain Object, and the instanceof chain below picks the
            // callback. A reply type that matches none of the four branches produces no callback
            // at all.
            Object response = c.parseResponse(responseStream);

            if (response instanceof ServiceResponse) {

                ServiceResponse serviceResponse = (ServiceResponse)response;
                // Overwrites whatever an earlier task stored there.
                MasterPassManager.lastResponse = serviceResponse;

                // Only refNo, response code and description are copied into the result handed to
                // the listener.
                ServiceResult serviceResult = new ServiceResult();
                serviceResult.setRefNo(serviceResponse.getRefNo());
                serviceResult.setResponseCode(serviceResponse.getResponseCode());
                serviceResult.setResponseDesc(serviceResponse.getResponseDesc());
                listener.onVerifyUser(serviceResult);
            } else if (response instanceof AddCardToMasterPassResult){
                listener.onSuccess((AddCardToMasterPassResult) response);
            } else if (response instanceof ServiceError) {
                listener.onServiceError((ServiceError) response);
            } else if (response instanceof InternalError) {
                listener.onInternalError((InternalError) response);
            }
        }
        catch(Exception ex) {

            // A listener callback above that throws also lands here, so the listener can get
            // onInternalError after another callback.
            InternalError internalError = new InternalError();
            if (ex instanceof MasterPassException) {
                // If setErrorCodeNeedsDefault returns false, the exception message is used; otherwise the E001
                // text is used.
                internalError.setErrorDesc(!ErrorHelper.setErrorCodeNeedsDefault(InternalErrorCodes.E001,internalError,ex) ? ex.getMessage() : InternalErrorCodes.E001.getValue());
            } else {
                // Any exception that is not a MasterPassException is reported with E000.
                ErrorHelper.setErrorCodeAndDesc(InternalErrorCodes.E000,internalError);
            }
            listener.onInternalError(internalError);
            ex.printStackTrace();
        }
    }
}
