/*
 * Checks a user against the service in one background run. A CheckMasterPassRequest built from the
 * user id, the manager's apiKey and the client id is posted to "/checkMasterPassEndUser" through
 * the manager's apiClient. The parsed reply is routed to onSuccess, onServiceError or
 * onInternalError by its type. There is no token check and no verification branch, and a thrown
 * exception becomes an InternalError.
 */
package com.mirovia;

import pelriren.masterpass.interfaces.CheckMasterPassListener;
import pelriren.masterpass.management.MasterPassManager;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.CheckMasterPassResult;
import pelriren.masterpass.util.InternalErrorCodes;

import java.io.InputStream;

public class CheckMasterPassTask implements Runnable {

    public final MasterPassManager service;

    public final String userId;

    public final String clientId;

    public final CheckMasterPassListener listener;

    public CheckMasterPassTask(MasterPassManager service, String userId, String clientId, CheckMasterPassListener listener) {
        this.service = service;
        this.userId = userId;
        this.clientId = clientId;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // The arguments go in the order userId, apiKey, clientId; the token-based tasks pass
            // clientId first.
            CheckMasterPassRequest c = new CheckMasterPassRequest(userId, service.apiKey, clientId);

            String responseStream = service.apiClient.sendRequest(c, "/checkMasterPassEndUser");

            // A reply type outside the three branches below produces no callback.
            Object response = c.parseResponse(responseStream);

            if (response instanceof CheckMasterPassResult) {
                listener.onSuccess((CheckMasterPassResult) response);
            } else if (response instanceof ServiceError) {
                listener.onServiceError((ServiceError) response);
            } else if (response instanceof InternalError) {
                listener.onInternalError((InternalError) response);
            }
        }
        catch(Exception ex) {
            // Also reached when a listener callback above throws, which then produces a second
            // callback.
            InternalError internalError = new InternalError();
            if (ex instanceof MasterPassException) {
                // If setErrorCodeNeedsDefault returns false, the exception message is used; otherwise the E001
                // text is used.
                internalError.setErrorDesc(!ErrorHelper.setErrorCodeNeedsDefault(InternalErrorCodes.E001,internalError,ex) ? ex.getMessage() : InternalErrorCodes.E001.getValue());
            } else {
                // Failures that are not a MasterPassException get E000.
                ErrorHelper.setErrorCodeAndDesc(InternalErrorCodes.E000,internalError);
            }
            listener.onInternalError(internalError);
            ex.printStackTrace();
        }
    }
}
