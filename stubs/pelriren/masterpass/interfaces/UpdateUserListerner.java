// Stand-in for the card-vault (MasterPass) SDK (not served here): answer of the update-user call (the SDK spells it Listerner).
package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;

public interface UpdateUserListerner {
    void onVerifyUser(ServiceResult result);
    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
