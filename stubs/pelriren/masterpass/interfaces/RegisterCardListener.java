package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.RegisterCardResult;
import pelriren.masterpass.response.ServiceResult;

/** Card-vault SDK stand-in (see README): answer of MasterPassServices.registerCard. */
public interface RegisterCardListener {
    void onSuccess(RegisterCardResult result);
    void onVerifyUser(ServiceResult result);
    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
