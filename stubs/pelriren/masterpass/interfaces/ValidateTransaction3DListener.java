package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.ValidateTransaction3DResult;
import pelriren.masterpass.response.ServiceResult;

/** Card-vault SDK stand-in (see README): answer of MasterPassServices.validateTransaction3D. */
public interface ValidateTransaction3DListener {
    void onSuccess(ValidateTransaction3DResult result);
    void onVerifyUser(ServiceResult result);
    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
