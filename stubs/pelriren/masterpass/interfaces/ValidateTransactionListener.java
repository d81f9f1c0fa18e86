package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.ValidateTransactionResult;
import pelriren.masterpass.response.ServiceResult;

/** Card-vault SDK stand-in (see README): answer of MasterPassServices.validateTransaction (OTP). */
public interface ValidateTransactionListener {
    void onSuccess(ValidateTransactionResult result);
    void onVerifyUser(ServiceResult result);
    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
