/*
 * Completes a pending verification using a card field that is checked against a CVV field through
 * cardText.check(cvvText). Only the encrypted card data, the stored token and the reference are
 * sent to "/validateTransaction"; the CVV field only takes part in the check. Like the card-only
 * variant, it needs MasterPassManager.lastResponse to have been set by an earlier purchase or
 * validation, and it replaces that value when the reply is another ServiceResponse.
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

public class ValidateTransactionTask implements Runnable {
  public final String transactionRef;
  public final ValidateTransactionListener listener;
  public final MasterPassEditText cardText;
  public final MasterPassEditText cvvText;
  public final MasterPassManager manager;

  public ValidateTransactionTask(MasterPassManager manager, MasterPassEditText cardText, MasterPassEditText cvvText, ValidateTransactionListener listener, String transactionRef) {
    this.manager = manager;
    this.cardText = cardText;
    this.cvvText = cvvText;
    this.listener = listener;
    this.transactionRef = transactionRef;
  }

  @Override
  public void run() {
    try {
      // The presence check runs on the card field only. A null or empty card gives E007 before the
      // CVV field is looked at.
      if (cardText != null && !cardText.isEmpty()) {
        // A failed combined check is reported as E021, which differs from the E008 that the
        // card-only task uses for a failed validate().
        if (cardText.check(cvvText)) {
          String card = manager.encryptionHelper.getEncData(cardText);
          // This reads the token from the shared static lastResponse. If it is still null, the
          // resulting NullPointerException is reported as E000.
          ValidateTransactionRequest request = new ValidateTransactionRequest(card, MasterPassManager.lastResponse.getToken(), transactionRef);
          Object response = request.parseResponse(manager.apiClient.sendRequest(request, "/validateTransaction"));
          // The shared response is replaced so that the next validation uses this reply's token.
          // The listener receives the refNo, response code, description and card unique ID.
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
            listener.onSuccess((ValidateTransactionResult) response);
          } else if (response instanceof ServiceError) {
            listener.onServiceError((ServiceError) response);
          } else if (response instanceof InternalError) {
            listener.onInternalError((InternalError) response);
          }
        } else {
          InternalError result = new InternalError();
          result.setErrorCode(InternalErrorCodes.E021.getName());
          result.setErrorDesc(InternalErrorCodes.E021.getValue());
          listener.onInternalError(result);
        }
      } else {
        InternalError result = new InternalError();
        result.setErrorCode(InternalErrorCodes.E007.getName());
        result.setErrorDesc(InternalErrorCodes.E007.getValue());
        listener.onInternalError(result);
      }
    } catch (Exception e) {
      // The mapping is the same as in the other tasks: a MasterPassException goes through E001 and
      // ErrorHelper, and any other exception becomes E000. The stack trace is printed after the
      // listener has been notified.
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
