// Stand-in for the card-vault (MasterPass) SDK (not served here): answer of the complete-registration call.
package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.CompleteRegisterResult;

public interface CompleteRegisterListener {
    void onSuccess(CompleteRegisterResult result);
    void onVerifyUser(ServiceResult result);
    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
