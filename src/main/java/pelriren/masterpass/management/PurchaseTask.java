/*
 * Sends a remote purchase to the "/remotePurchaseOther" endpoint and reports the result through a
 * PurchaseListener. The transaction reference must be non-empty (E006). The CVV field is optional
 * unless MasterPassInfo.isCvvRequire() says otherwise (E004), and when it is present it must
 * validate (E005) before it is encrypted. A reply that asks for further verification is saved in
 * MasterPassManager.lastResponse, where ValidateTransactionTask and ValidateCardTransactionTask
 * later read its token. This makes the order of calls purchase first, then validation.
 */
package pelriren.masterpass.management;

import com.mirovia.ErrorHelper;
import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.interfaces.PurchaseListener;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.PurchaseResult;
import pelriren.masterpass.util.InternalErrorCodes;
import pelriren.masterpass.util.MasterPassInfo;

import com.mirovia.MasterPassException;
import com.mirovia.PurchaseRequest;

import java.net.URLEncoder;

public class PurchaseTask implements Runnable {
  public final String transactionRef;
  public final PurchaseListener listener;
  public final int amount;
  public final String merchantId;
  public final String orderId;
  public final String description;
  public final MasterPassEditText cvvText;
  public final Integer installments;
  public final String loyaltyCode;
  public final String extraData;
  public final MasterPassManager manager;

  public PurchaseTask(MasterPassManager manager, String transactionRef, PurchaseListener listener, MasterPassEditText cvvText,
               String merchandId, int amount, String orderId, String description, Integer installments,
               String loyaltyCode, String extraData) {
    this.manager = manager;
    this.transactionRef = transactionRef;
    this.listener = listener;
    this.cvvText = cvvText;
    this.merchantId = merchandId;
    this.amount = amount;
    this.orderId = orderId;
    this.description = description;
    this.installments = installments;
    this.loyaltyCode = loyaltyCode;
    this.extraData = extraData;
  }

  @Override
  public void run() {
    try {
      // A null or empty reference skips the CVV handling and the request altogether, and ends in
      // E006.
      if (transactionRef != null && !transactionRef.isEmpty()) {
        // This value stays empty when no CVV was entered and none is required, and it is passed to
        // the request unchanged.
        String cvv = "";
        if (cvvText != null && !cvvText.isEmpty()) {
          // On either error path the early return keeps the request from being built, so the
          // listener receives exactly one callback.
          if (cvvText.validate()) {
            cvv = manager.encryptionHelper.getEncData(cvvText);
          } else {
            InternalError error = new InternalError();
            error.setErrorCode(InternalErrorCodes.E005.getName());
            error.setErrorDesc(InternalErrorCodes.E005.getValue());
            listener.onInternalError(error);
            return;
          }
        } else if (MasterPassInfo.isCvvRequire()) {
          InternalError error = new InternalError();
          error.setErrorCode(InternalErrorCodes.E004.getName());
          error.setErrorDesc(InternalErrorCodes.E004.getValue());
          listener.onInternalError(error);
          return;
        }
        // Percent-encodes the reference as UTF-8, so for example "A B/1" becomes "A+B%2F1".
        String refNo = URLEncoder.encode(transactionRef, "utf-8");
        // The amount is sent as its decimal string, so 1250 becomes "1250". The macro merchant id
        // and the additional parameters come from MasterPassInfo static state at the moment of the
        // call, not from fields of this task.
        PurchaseRequest request = new PurchaseRequest(merchantId, manager.apiKey, refNo, String.valueOf(amount), orderId,
            description, MasterPassInfo.getMacroMerchantId(), cvv, MasterPassInfo.getAdditionalParameters(), installments, loyaltyCode, extraData);
        Object response = request.parseResponse(manager.apiClient.sendRequest(request, "/remotePurchaseOther"));
        // A ServiceResponse means the purchase needs user verification. It is saved first so that
        // a later validation can read its token, and the listener receives only the refNo,
        // response code and description, copied into a ServiceResult.
        if (response instanceof ServiceResponse) {
          ServiceResponse serviceResponse = (ServiceResponse) response;
          MasterPassManager.lastResponse = serviceResponse;
          ServiceResult result = new ServiceResult();
          result.setRefNo(serviceResponse.getRefNo());
          result.setResponseCode(serviceResponse.getResponseCode());
          result.setResponseDesc(serviceResponse.getResponseDesc());
          listener.onVerifyUser(result);
        } else if (response instanceof PurchaseResult) {
          listener.onSuccess((PurchaseResult) response);
        } else if (response instanceof ServiceError) {
          listener.onServiceError((ServiceError) response);
        } else if (response instanceof InternalError) {
          listener.onInternalError((InternalError) response);
        }
      } else {
        InternalError error = new InternalError();
        error.setErrorCode(InternalErrorCodes.E006.getName());
        error.setErrorDesc(InternalErrorCodes.E006.getValue());
        listener.onInternalError(error);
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
