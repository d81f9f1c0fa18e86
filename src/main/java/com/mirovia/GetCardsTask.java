/*
 * Lists a user's cards in one background run. A GetCardsRequest carrying the user id, apiKey,
 * client id and the fixed value "ACCOUNT" is posted to "/listManagement" through the manager's
 * apiClient. The parsed reply goes to onSuccess, onServiceError or onInternalError by its type. No
 * token is needed, there is no verification branch, and thrown exceptions become an InternalError.
 */
package com.mirovia;

import pelriren.masterpass.interfaces.GetCardsListener;
import pelriren.masterpass.management.MasterPassManager;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.GetCardsResult;
import pelriren.masterpass.util.InternalErrorCodes;

import java.io.InputStream;

public class GetCardsTask implements Runnable {

    public final MasterPassManager service;

    public final String userId;

    public final String clientId;

    public final GetCardsListener listener;

    public GetCardsTask(MasterPassManager service, String userId, String clientId, GetCardsListener listener) {
        this.service = service;
        this.userId = userId;
        this.clientId = clientId;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // "ACCOUNT" is hard-coded, so every run sends the same value in that position.
            GetCardsRequest c = new GetCardsRequest(userId, service.apiKey, clientId, "ACCOUNT");

            String responseStream = service.apiClient.sendRequest(c,"/listManagement");

            // Any other reply type results in no callback.
            Object response = c.parseResponse(responseStream);

            if (response instanceof GetCardsResult) {
                listener.onSuccess((GetCardsResult) response);
            } else if (response instanceof ServiceError) {
                listener.onServiceError((ServiceError) response);
            } else if (response instanceof InternalError) {
                listener.onInternalError((InternalError) response);
            }
        }
        catch(Exception ex) {
            // A listener callback above that throws also ends up here.
            InternalError internalError = new InternalError();
            if (ex instanceof MasterPassException) {
                // If setErrorCodeNeedsDefault returns false, the exception message is kept; otherwise the E001
                // text is used.
                internalError.setErrorDesc(!ErrorHelper.setErrorCodeNeedsDefault(InternalErrorCodes.E001,internalError,ex) ? ex.getMessage() : InternalErrorCodes.E001.getValue());
            } else {
                // E000 for every exception other than MasterPassException.
                ErrorHelper.setErrorCodeAndDesc(InternalErrorCodes.E000,internalError);
            }
            listener.onInternalError(internalError);
            ex.printStackTrace();
        }
    }
}
