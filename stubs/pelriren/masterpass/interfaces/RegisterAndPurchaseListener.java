// Stand-in for the card-vault (MasterPass) SDK (not served here): answer of the purchase-and-register call.
package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.RegisterAndPurchaseResult;

public interface RegisterAndPurchaseListener {
    void onSuccess(RegisterAndPurchaseResult result);
    void onVerifyUser(ServiceResult result);
    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
