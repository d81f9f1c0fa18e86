/*
 * Links a card to a client through "/linkCardToClient", using a CardInfoRequest built from the
 * user id, apiKey and client id. The parsed reply has no success branch. A ServiceResponse is
 * stored in the static MasterPassManager.lastResponse and reported through onVerifyUser, while
 * errors go to onServiceError or onInternalError. Thrown exceptions become an InternalError.
 */
package com.mirovia;

import pelriren.masterpass.interfaces.LinkCardToClientListener;
import pelriren.masterpass.management.MasterPassManager;
import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.util.InternalErrorCodes;

import java.io.InputStream;

public class LinkCardToClientTask implements Runnable {

    public final MasterPassManager service;

    public final String userId;

    public final String clientId;

    public final LinkCardToClientListener listener;

    public LinkCardToClientTask(MasterPassManager service, String userId, String clientId, LinkCardToClientListener listener) {
        this.service = service;
        this.userId = userId;
        this.clientId = clientId;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            CardInfoRequest c = new CardInfoRequest(userId, service.apiKey, clientId);

            String responseStream = service.apiClient.sendRequest(c,"/linkCardToClient");

            Object response = c.parseResponse(responseStream);

            // Verification is the only non-error outcome this task reports. A reply of any other
            // type produces no callback.
            if (response instanceof ServiceResponse) {

                ServiceResponse serviceResponse = (ServiceResponse)response;
                // Overwrites any response an earlier task stored.
                MasterPassManager.lastResponse = serviceResponse;

                ServiceResult serviceResult = new ServiceResult();
                serviceResult.setRefNo(serviceResponse.getRefNo());
                serviceResult.setResponseCode(serviceResponse.getResponseCode());
                serviceResult.setResponseDesc(serviceResponse.getResponseDesc());
                // Besides refNo, code and description, this task also copies the card issuer name
                // and masked PAN, so onVerifyUser receives them too.
                serviceResult.setCardIssuerName(serviceResponse.getCardIssuerName());
                serviceResult.setMaskedPan(serviceResponse.getMaskedPan());

                listener.onVerifyUser(serviceResult);
            } else if (response instanceof ServiceError) {
                listener.onServiceError((ServiceError) response);
            } else if (response instanceof InternalError) {
                listener.onInternalError((InternalError) response);
            }
        }
        catch(Exception ex) {

            // Also reached when a listener callback above throws.
            InternalError internalError = new InternalError();
            if (ex instanceof MasterPassException) {
                // If setErrorCodeNeedsDefault returns false, the exception message is used; otherwise the E001
                // text is used.
                internalError.setErrorDesc(!ErrorHelper.setErrorCodeNeedsDefault(InternalErrorCodes.E001,internalError,ex) ? ex.getMessage() : InternalErrorCodes.E001.getValue());
            } else {
                // E000 covers exceptions other than MasterPassException.
                ErrorHelper.setErrorCodeAndDesc(InternalErrorCodes.E000,internalError);
            }
            listener.onInternalError(internalError);
            ex.printStackTrace();
        }
    }
}
