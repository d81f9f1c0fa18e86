// Stand-in for the card-vault (MasterPass) SDK (not served here): answer of the digital loan URL call.
package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.DigitalLoanUrlResult;

public interface DigitalLoanUrlListener {
    void onSuccess(DigitalLoanUrlResult result);
    void onVerifyUser(ServiceResult result);
    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
