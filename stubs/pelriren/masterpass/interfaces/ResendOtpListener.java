package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.ResendOtpResult;

/** Card-vault SDK stand-in (see README): answer of MasterPassServices.resendOtp. */
public interface ResendOtpListener {
    void onSuccess(ResendOtpResult result);
    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
