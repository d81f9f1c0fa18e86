/*
 * Fetches a digital-loan list for a user and bank code in one background run.
 * DigitalLoanListRequest is built from only those two values, with no apiKey or client id, and is
 * posted to "/digitalLoanBankList" through the manager's apiClient. The parsed reply is sent to
 * onSuccess, onServiceError or onInternalError by its type, and thrown exceptions become an
 * InternalError.
 */
package com.mirovia;

import pelriren.masterpass.interfaces.DigitalLoanListListener;
import pelriren.masterpass.management.MasterPassManager;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.DigitalLoanListResult;
import pelriren.masterpass.util.InternalErrorCodes;

import java.io.InputStream;

public class DigitalLoanListTask implements Runnable {

    /**
     * Only apiClient is read from the manager in this task.
     */
    public final MasterPassManager service;

    public final String userId;

    public final String bankCode;

    public final DigitalLoanListListener listener;

    public DigitalLoanListTask(MasterPassManager service, String userId, String bankCode, DigitalLoanListListener listener) {
        this.service = service;
        this.userId = userId;
        this.bankCode = bankCode;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            DigitalLoanListRequest c = new DigitalLoanListRequest(userId, bankCode);

            String responseStream = service.apiClient.sendRequest(c, "/digitalLoanBankList");

            // Reply types outside the three branches produce no callback.
            Object response = c.parseDigitalLoanListResponse(responseStream);

            if (response instanceof DigitalLoanListResult) {
                listener.onSuccess((DigitalLoanListResult) response);
            } else if (response instanceof ServiceError) {
                listener.onServiceError((ServiceError) response);
            } else if (response instanceof InternalError) {
                listener.onInternalError((InternalError) response);
            }
        }
        catch(Exception ex) {
            // Also entered when a listener callback above throws, so the listener may hear twice.
            InternalError internalError = new InternalError();
            if (ex instanceof MasterPassException) {
                // If setErrorCodeNeedsDefault returns false, the exception message is used; otherwise the E001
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
