/*
 * Encrypts the value of one card input field and sends it, with merchantId and userToken, to the
 * "/getCardUniqueId" endpoint, then forwards the parsed reply to the listener. The input is
 * checked in two steps before any network call: presence first (E002), then validity (E003). The
 * manager supplies both the encryption helper and the API client. Every outcome, including any
 * thrown exception, is reported through the listener rather than returned or rethrown.
 */
package pelriren.masterpass.management;

import com.mirovia.ErrorHelper;
import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.interfaces.CardUniqueIDListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.CardUniqueIDResult;
import pelriren.masterpass.util.InternalErrorCodes;

import com.mirovia.CardUniqueIdRequest;
import com.mirovia.MasterPassException;

public class GetCardUniqueIdTask implements Runnable {
  public final String merchantId;
  public final String userToken;
  public final MasterPassEditText editText;
  public final CardUniqueIDListener listener;
  public final MasterPassManager manager;

  public GetCardUniqueIdTask(MasterPassManager manager, MasterPassEditText editText, CardUniqueIDListener listener, String merchantId, String userToken) {
    this.manager = manager;
    this.editText = editText;
    this.listener = listener;
    this.merchantId = merchantId;
    this.userToken = userToken;
  }

  @Override
  public void run() {
    try {
      // A null field and an empty field are treated alike here: both yield E002, and validate() is
      // never called on them.
      if (editText != null && !editText.isEmpty()) {
        if (editText.validate()) {
          String encData = manager.encryptionHelper.getEncData(editText);
          CardUniqueIdRequest request = new CardUniqueIdRequest(merchantId, encData, userToken);
          // parseResponse decides the concrete type of the reply; only CardUniqueIDResult and
          // ServiceError are dispatched below.
          Object response = request.parseResponse(manager.apiClient.sendRequest(request, "/getCardUniqueId"));
          if (response instanceof CardUniqueIDResult) {
            listener.onSuccess(((CardUniqueIDResult) response));
          } else if (response instanceof ServiceError) {
            listener.onServiceError(((ServiceError) response));
          }
        } else {
          InternalError result = new InternalError();
          result.setErrorCode(InternalErrorCodes.E003.getName());
          result.setErrorDesc(InternalErrorCodes.E003.getValue());
          listener.onInternalError(result);
        }
      } else {
        InternalError result = new InternalError();
        result.setErrorCode(InternalErrorCodes.E002.getName());
        result.setErrorDesc(InternalErrorCodes.E002.getValue());
        listener.onInternalError(result);
      }
    } catch (Exception e) {
      InternalError result = new InternalError();
      if (e instanceof MasterPassException) {
        if (ErrorHelper.setErrorCodeNeedsDefault(InternalErrorCodes.E001, result, e)) {
          result.setErrorDesc(InternalErrorCodes.E001.getValue());
        } else {
          result.setErrorDesc(e.getMessage());
        }
      } else {
        ErrorHelper.setErrorCodeAndDesc(InternalErrorCodes.E000, result);
      }
      listener.onInternalError(result);
      e.printStackTrace();
    }
  }
}
