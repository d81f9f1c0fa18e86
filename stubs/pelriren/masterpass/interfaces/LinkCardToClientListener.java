package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;

/** Card-vault SDK stand-in (see README): answer of MasterPassServices.linkCardToClient (linking always asks for an OTP). */
public interface LinkCardToClientListener {
    void onVerifyUser(ServiceResult result);
    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
