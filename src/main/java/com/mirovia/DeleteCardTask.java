/*
 * Deletes a card in one background run. The token is checked and URL-encoded, a DeleteCardRequest
 * carrying the client id, apiKey, token and card id is posted to "/deleteCard", and the result of
 * parseDeleteCardResponse is routed to the listener by its type. Unlike add-card there is no
 * ServiceResponse branch, so there is no verification step and no write to
 * MasterPassManager.lastResponse. Errors thrown anywhere in run() become an InternalError.
 */
package com.mirovia;

import pelriren.masterpass.interfaces.DeleteCardListener;
import pelriren.masterpass.management.MasterPassManager;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.DeleteCardResult;
import pelriren.masterpass.util.InternalErrorCodes;

import java.io.InputStream;
import java.net.URLEncoder;

public class DeleteCardTask implements Runnable {

    public final MasterPassManager service;

    public final String token;

    public final DeleteCardListener listener;

    public final String clientId;

    public final String cardId;

    public DeleteCardTask(MasterPassManager service, String token, DeleteCardListener listener, String clientId, String cardId) {
        this.service = service;
        this.token = token;
        this.listener = listener;
        this.clientId = clientId;
        this.cardId = cardId;
    }

    @Override
    public void run() {
        try {

            // A null or empty token ends the run with E006, and nothing is sent.
            if (this.token == null || this.token.isEmpty()) {
                InternalError internalError = new InternalError();
                internalError.setErrorCode(InternalErrorCodes.E006.getName());
                internalError.setErrorDesc(InternalErrorCodes.E006.getValue());
                listener.onInternalError(internalError);
                return;
            }

            // Uses UTF-8 form encoding, for example "x/y=" becomes "x%2Fy%3D".
            String encodedToken = URLEncoder.encode(this.token, "utf-8");

            DeleteCardRequest c = new DeleteCardRequest(clientId, service.apiKey, encodedToken,cardId);

            String responseStream = service.apiClient.sendRequest(c,"/deleteCard");

            // Parsed with parseDeleteCardResponse rather than parseResponse. Any type besides the
            // three below gets no callback.
            Object response = c.parseDeleteCardResponse(responseStream);

            if (response instanceof DeleteCardResult) {
                listener.onSuccess((DeleteCardResult) response);
            } else if (response instanceof ServiceError) {
                listener.onServiceError((ServiceError) response);
            } else if (response instanceof InternalError) {
                listener.onInternalError((InternalError) response);
            }
        }
        catch(Exception ex) {

            // A callback above that throws also lands here and adds an onInternalError.
            InternalError internalError = new InternalError();
            if (ex instanceof MasterPassException) {
                // If setErrorCodeNeedsDefault returns false, the exception message is used; otherwise the E001
                // text is used.
                internalError.setErrorDesc(!ErrorHelper.setErrorCodeNeedsDefault(InternalErrorCodes.E001,internalError,ex) ? ex.getMessage() : InternalErrorCodes.E001.getValue());
            } else {
                // E000 covers every exception other than MasterPassException.
                ErrorHelper.setErrorCodeAndDesc(InternalErrorCodes.E000,internalError);
            }
            listener.onInternalError(internalError);
            ex.printStackTrace();
        }
    }
}
