package pelriren.masterpass.interfaces;

import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.OpenLoanUrlResult;

/** Card-vault SDK stand-in (see README): what MasterPassWebView reports from a loan page. */
public interface LoanUrlListener {
    /** The page reached the loan's return URL. */
    void onPost();

    void onInternalError(InternalError error);

    /** The page's answer and a service error (the relays forward them to an OpenLoanUrlListener); nothing by default. */
    default void onSuccess(OpenLoanUrlResult result) {
    }

    default void onServiceError(ServiceError error) {
    }

    /** The service's answer on the way (the relays keep it as MasterPassManager.lastResponse); nothing by default. */
    default void onServiceResponse(ServiceResponse response) {
    }
}
