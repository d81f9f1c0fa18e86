/*
 * Completes a pending verification using only a card field. The field must be present (E007) and
 * must pass validate() (E008). It is then encrypted and sent to "/validateTransaction" together
 * with the token held in MasterPassManager.lastResponse, so a PurchaseTask, or an earlier
 * validation, must already have stored one. Replies flow back through lastResponse: a further
 * ServiceResponse replaces it, and a ValidateTransactionResult writes its token into it, so that a
 * later call in the same flow uses the newest token.
 */
package pelriren.masterpass.management;

import com.mirovia.ErrorHelper;
import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.interfaces.ValidateTransactionListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.ValidateTransactionResult;
import pelriren.masterpass.util.InternalErrorCodes;

import com.mirovia.MasterPassException;
import com.mirovia.ValidateTransactionRequest;

public class ValidateCardTransactionTask implements Runnable{
  public final String transactionRef;
  public final ValidateTransactionListener listener;
  public final MasterPassEditText cardText;
  public final MasterPassManager manager;

  public ValidateCardTransactionTask(MasterPassManager manager, MasterPassEditText cardText, ValidateTransactionListener listener, String transactionRef) {
    this.manager = manager;
    this.cardText = cardText;
    this.listener = listener;
    this.transactionRef = transactionRef;
  }

  @Override
  public void run() {
    try {
      // A null or empty field yields E007, and a field that fails validate() yields E008. Neither
      // case sends a request.
      if (cardText != null && !cardText.isEmpty()) {
        if (cardText.validate()) {
          String card = manager.encryptionHelper.getEncData(cardText);
          // The token comes from the shared static lastResponse, not from this task. If nothing
          // has stored one yet, this line throws a NullPointerException, which the catch below
          // reports as E000.
          ValidateTransactionRequest request = new ValidateTransactionRequest(card, MasterPassManager.lastResponse.getToken(), transactionRef);
          Object response = request.parseResponse(manager.apiClient.sendRequest(request, "/validateTransaction"));
          // Another verification step is required. The whole shared response is replaced, and the
          // listener's ServiceResult also carries the card unique ID, which PurchaseTask does not
          // copy.
          if (response instanceof ServiceResponse) {
            ServiceResponse serviceResponse = (ServiceResponse) response;
            MasterPassManager.lastResponse = serviceResponse;
            ServiceResult result = new ServiceResult();
            result.setRefNo(serviceResponse.getRefNo());
            result.setResponseCode(serviceResponse.getResponseCode());
            result.setResponseDesc(serviceResponse.getResponseDesc());
            result.setCardUniqueId(serviceResponse.getCardUniqueId());
            listener.onVerifyUser(result);
          } else if (response instanceof ValidateTransactionResult) {
            // The new token is stored into the existing lastResponse object before onSuccess runs.
            // A follow-up request started from inside the listener therefore already sees the new
            // token.
            MasterPassManager.lastResponse.setToken(((ValidateTransactionResult)response).getToken());
            listener.onSuccess((ValidateTransactionResult) response);
          } else if (response instanceof ServiceError) {
            listener.onServiceError((ServiceError) response);
          } else if (response instanceof InternalError) {
            listener.onInternalError((InternalError) response);
          }
        } else {
          InternalError result = new InternalError();
          result.setErrorCode(InternalErrorCodes.E008.getName());
          result.setErrorDesc(InternalErrorCodes.E008.getValue());
          listener.onInternalError(result);
        }
      } else {
        InternalError result = new InternalError();
        result.setErrorCode(InternalErrorCodes.E007.getName());
        result.setErrorDesc(InternalErrorCodes.E007.getValue());
        listener.onInternalError(result);
      }
    } catch (Exception e) {
      // Exceptions map the same way as in the other tasks: MasterPassException through
      // setErrorCodeNeedsDefault with E001, and anything else as E000.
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
