/*
 * Registers a recipient card by encrypting the raw cardData string and URL-encoding the recipient
 * name, then posting both to "/recipientCardRegistration" and dispatching the parsed reply to the
 * listener. Unlike the other tasks, it runs no presence or validity check before it encrypts. Any
 * failure along the way, such as URLEncoder.encode throwing on a null recipientName, lands in the
 * catch and is reported as E000, or through the E001 path for a MasterPassException.
 */
package pelriren.masterpass.management;

import com.mirovia.ErrorHelper;
import pelriren.masterpass.interfaces.RecipientCardRegisterListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.RecipientCardRegisterResult;
import pelriren.masterpass.util.InternalErrorCodes;

import com.mirovia.MasterPassException;
import com.mirovia.RecipientCardRegisterRequest;

import java.net.URLEncoder;

public class RecipientCardRegisterTask implements Runnable {
  public final String recipientName;
  public final String merchantId;
  public final String cardData;
  public final RecipientCardRegisterListener listener;
  public final MasterPassManager manager;

  public RecipientCardRegisterTask(MasterPassManager manager, String cardData, String recipientName, String merchandId, RecipientCardRegisterListener listener) {
    this.manager = manager;
    this.cardData = cardData;
    this.recipientName = recipientName;
    this.merchantId = merchandId;
    this.listener = listener;
  }

  @Override
  public void run() {
    try {
      String encData = manager.encryptionHelper.getEncData(cardData);
      // Encodes as UTF-8, so for example "Ann Lee" becomes "Ann+Lee" and "O'Neil" becomes
      // "O%27Neil".
      String encodedRecipientName = URLEncoder.encode(recipientName, "utf-8");
      // The last argument is a constant sent unchanged with every registration.
      RecipientCardRegisterRequest request = new RecipientCardRegisterRequest(merchantId, this.manager.apiKey, encData, encodedRecipientName, "000000001");
      Object response = request.parseResponse(manager.apiClient.sendRequest(request, "/recipientCardRegistration"));
      // Each reply type maps to its own listener callback. A reply of any other type produces no
      // callback.
      if (response instanceof RecipientCardRegisterResult) {
        listener.onSuccess((RecipientCardRegisterResult) response);
      } else if (response instanceof ServiceError) {
        listener.onServiceError((ServiceError) response);
      } else if (response instanceof InternalError) {
        listener.onInternalError((InternalError) response);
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
