/*
 * Relays LoanUrlListener events to an OpenLoanUrlListener. The post, success and both error
 * callbacks are handed on unchanged. A ServiceResponse is written to the static
 * MasterPassManager.lastResponse and not forwarded. The service constructor argument is not
 * stored.
 */
package com.mirovia;

import pelriren.masterpass.interfaces.LoanUrlListener;
import pelriren.masterpass.interfaces.OpenLoanUrlListener;
import pelriren.masterpass.management.MasterPassManager;
import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.OpenLoanUrlResult;

public class OpenLoanUrlRelay implements LoanUrlListener {

    public final OpenLoanUrlListener listener;

    public OpenLoanUrlRelay(MasterPassManager service, OpenLoanUrlListener listener) {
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
        // Replaces any earlier stored response. The wrapped listener gets no call for this event.
        MasterPassManager.lastResponse = serviceResponse;
    }

}
