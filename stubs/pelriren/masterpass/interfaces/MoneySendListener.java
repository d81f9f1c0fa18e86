// Stand-in for the card-vault (MasterPass) SDK (not served here): answer of the money-send call.
package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.MoneySendResult;

public interface MoneySendListener {
    void onSuccess(MoneySendResult result);
    void onVerifyUser(ServiceResult result);
    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
