// Stand-in for the card-vault (MasterPass) SDK (not served here): answer of the card unique-id call.
package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.CardUniqueIDResult;

public interface CardUniqueIDListener {
    void onSuccess(CardUniqueIDResult result);
    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
