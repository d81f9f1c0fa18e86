/*
 * Adapts a LoanUrlListener to an OpenLoanUrlListener. onPost, onSuccess, onServiceError and
 * onInternalError pass straight through to the wrapped listener. onServiceResponse only stores the
 * response in the static MasterPassManager.lastResponse. The service constructor argument is not
 * kept.
 */
package com.mirovia;

import pelriren.masterpass.interfaces.LoanUrlListener;
import pelriren.masterpass.interfaces.OpenLoanUrlListener;
import pelriren.masterpass.management.MasterPassManager;
import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.OpenLoanUrlResult;

public class OpenLoanUrlForwarder implements LoanUrlListener {

    public final OpenLoanUrlListener listener;

    public OpenLoanUrlForwarder(MasterPassManager service, OpenLoanUrlListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPost() {
        listener.onPost();
    }

    @Override
    public void onSuccess(OpenLoanUrlResult claimLoanResult) {
        listener.onSuccess(claimLoanResult);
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
        // Overwrites any response stored before. No callback follows, so the wrapped listener is
        // not told that a response arrived.
        MasterPassManager.lastResponse = serviceResponse;
    }

}
