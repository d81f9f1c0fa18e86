package com.mirovia;

import pelriren.masterpass.interfaces.Transaction3DListener;
import pelriren.masterpass.interfaces.ValidateTransaction3DListener;
import pelriren.masterpass.management.MasterPassManager;
import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.ValidateTransaction3DResult;

/**
 * Adapts a Transaction3DListener to a ValidateTransaction3DListener. Success and both error
 * callbacks pass through unchanged. onServiceResponse stores the response in the static
 * MasterPassManager.lastResponse and then tells the wrapped listener through onVerifyUser. The
 * service constructor argument is not kept.
 */
public class Transaction3DForwarder implements Transaction3DListener {

    public final ValidateTransaction3DListener listener;

    public Transaction3DForwarder(MasterPassManager service, ValidateTransaction3DListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(ValidateTransaction3DResult result) {
        listener.onSuccess(result);
    }

    @Override
    public void onServiceError(ServiceError serviceError) {
        listener.onServiceError(serviceError);
    }

    @Override
    public void onInternalError(InternalError internalError) {
        listener.onInternalError(internalError);
    }

    @Override
    public void onServiceResponse(ServiceResponse serviceResponse) {

        // Stored in the static field for later readers. Any earlier
        // stored response is replaced.
        MasterPassManager.lastResponse = serviceResponse;

        // Unlike the task classes, this copies no refNo; the listener sees only the response code
        // and description.
        ServiceResult serviceResult = new ServiceResult();

        serviceResult.setResponseCode(serviceResponse.getResponseCode());
        serviceResult.setResponseDesc(serviceResponse.getResponseDesc());
        listener.onVerifyUser(serviceResult);
    }


}
