package pelriren.masterpass.interfaces;

import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.ValidateTransaction3DResult;

/** Card-vault SDK stand-in (see README): what MasterPassWebView reports from a 3-D Secure page. */
public interface Transaction3DListener {
    void onSuccess(ValidateTransaction3DResult result);

    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);

    void onServiceResponse(ServiceResponse response);
}
