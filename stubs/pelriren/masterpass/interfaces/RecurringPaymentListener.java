// Stand-in for the card-vault (MasterPass) SDK (not served here): answer of the recurring-payment call.
package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.RecurringPaymentResult;

public interface RecurringPaymentListener {
    void onSuccess(RecurringPaymentResult result);
    void onVerifyUser(ServiceResult result);
    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
