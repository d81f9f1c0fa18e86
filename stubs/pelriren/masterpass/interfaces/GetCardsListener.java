package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.GetCardsResult;

/** Card-vault SDK stand-in (see README): answer of MasterPassServices.getCards. */
public interface GetCardsListener {
    void onSuccess(GetCardsResult result);
    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
