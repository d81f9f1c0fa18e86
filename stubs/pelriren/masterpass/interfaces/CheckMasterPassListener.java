package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.CheckMasterPassResult;

/** Card-vault SDK stand-in (see README): answer of MasterPassServices.checkMasterPass. */
public interface CheckMasterPassListener {
    void onSuccess(CheckMasterPassResult result);
    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
