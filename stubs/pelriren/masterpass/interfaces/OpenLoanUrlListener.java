// Stand-in for the card-vault (MasterPass) SDK (not served here): what the app hears from an opened loan page.
package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.OpenLoanUrlResult;

public interface OpenLoanUrlListener {
    /** The page reached the loan's return URL. */
    void onPost();

    void onSuccess(OpenLoanUrlResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
