// Stand-in for the card-vault (MasterPass) SDK (not served here): answer of the recipient-card register call.
package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.RecipientCardRegisterResult;

public interface RecipientCardRegisterListener {
    void onSuccess(RecipientCardRegisterResult result);
    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
