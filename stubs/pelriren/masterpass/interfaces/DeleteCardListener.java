package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.DeleteCardResult;

/** Card-vault SDK stand-in (see README): answer of MasterPassServices.deleteCard. */
public interface DeleteCardListener {
    void onSuccess(DeleteCardResult result);
    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
