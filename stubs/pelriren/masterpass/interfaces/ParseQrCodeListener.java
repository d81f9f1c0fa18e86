// Stand-in for the card-vault (MasterPass) SDK (not served here): answer of the QR-code parse call.
package pelriren.masterpass.interfaces;

import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.ParseQrCodeResult;

public interface ParseQrCodeListener {
    void onSuccess(ParseQrCodeResult result);
    void onServiceError(ServiceError error);

    void onInternalError(InternalError error);
}
