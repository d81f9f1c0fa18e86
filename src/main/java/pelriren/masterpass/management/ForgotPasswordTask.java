/*
 * Sends a forgot-password request on a worker thread. It checks the optional input field, encrypts
 * its contents when they are valid, and posts the user id, the manager's API key, the device id,
 * the encrypted value and the language to "/forgotPassword". The parsed reply is dispatched to the
 * listener by type. Exceptions are mapped to InternalError codes the same way as in the purchase
 * task.
 */
package pelriren.masterpass.management;

import com.mirovia.ErrorHelper;
import pelriren.masterpass.attributes.MasterPassEditText;
import pelriren.masterpass.interfaces.ForgotPasswordListener;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.util.InternalErrorCodes;
import pelriren.masterpass.util.MasterPassInfo;

import com.mirovia.CardRequest;
import com.mirovia.MasterPassException;


public class ForgotPasswordTask implements Runnable {
	
	public final String userId;
	/**
	 * Optional input; leaving it null or empty is allowed only while MasterPassInfo.isCvvRequire()
	 * returns false.
	 */
	public final MasterPassEditText mpEditText;
	public final String deviceId;
	public final String language;
	
	public final MasterPassManager manager;
	public final ForgotPasswordListener listener;
	
	public ForgotPasswordTask (MasterPassManager manager,
			                   MasterPassEditText _mpEditText, ForgotPasswordListener listener,
			                   String userId,
			                   String deviceId,
			                   String language) {
		this.manager = manager;
		this.mpEditText = _mpEditText;
		this.listener = listener;
		this.userId = userId;
		this.deviceId = deviceId;
		this.language = language;
	}
	
	@Override
	public void run() {
	    try {
	      // Left as an empty string when the field is absent and not required, and sent that way.
	      String encryptedData = "";
	      // Three cases: absent and required gives E004; absent and not required continues with
	      // ""; present must pass validate or E005 is reported. Unlike the purchase CVV, invalid
	      // input here stops the request.
	      if ((this.mpEditText == null) || (this.mpEditText.isEmpty())) {
	        if (MasterPassInfo.isCvvRequire())
	        {
	          pelriren.masterpass.response.InternalError err = new pelriren.masterpass.response.InternalError();
	          InternalErrorCodes errorCode = InternalErrorCodes.E004;
	          
	          err.setErrorCode(errorCode.getName());
	          err.setErrorDesc(errorCode.getValue());
	          
	          this.listener.onInternalError(err);
	          return;
	        }
	      }
	      else {
	        if (this.mpEditText.validate())
	        {
	          encryptedData = this.manager.encryptionHelper.getEncData(this.mpEditText);
	        }
	        else
	        {
	          pelriren.masterpass.response.InternalError err = new pelriren.masterpass.response.InternalError();
	          
	          InternalErrorCodes errorCode = InternalErrorCodes.E005;
	          
	          err.setErrorCode(errorCode.getName());
	          err.setErrorDesc(errorCode.getValue());
	          
	          this.listener.onInternalError(err);
	          return;
	        }
	      }
	      
	      // The API key comes from the manager, not from this task's fields.
	      CardRequest requestModel = new CardRequest(this.userId, this.manager.apiKey, this.deviceId, encryptedData, this.language);
	      
	      String json = this.manager.apiClient.sendRequest(requestModel, "/forgotPassword");
	      
	      // An object of any other type matches no branch below, and no callback is made.
	      Object responseObj = requestModel.parseResponse(json);
	      if ((responseObj instanceof ServiceResponse)) {
	        ServiceResponse serviceResponse = ((ServiceResponse)responseObj);
	        // Replaces the static lastResponse; the ServiceResult passed on carries no card unique
	        // id, unlike the purchase task's result.
	        MasterPassManager.lastResponse = serviceResponse;
	        ServiceResult result = new ServiceResult();
	        result.setRefNo(serviceResponse.getRefNo());
	        result.setResponseCode(serviceResponse.getResponseCode());
	        result.setResponseDesc(serviceResponse.getResponseDesc());
	        this.listener.onVerifyUser(result);
	      }
	      else if ((responseObj instanceof ServiceError)) {
	        ServiceError serviceErr = (ServiceError)responseObj;
	        this.listener.onServiceError(serviceErr);
	      }
	      else if ((responseObj instanceof pelriren.masterpass.response.InternalError)) {
	        pelriren.masterpass.response.InternalError internalErr = (pelriren.masterpass.response.InternalError)responseObj;
	        this.listener.onInternalError(internalErr);
	      }
	    }
	    catch (Exception e)
	    {
	      // A MasterPassException becomes E001, with the default text or the exception message
	      // chosen by ErrorHelper; any other exception, including one thrown from a callback,
	      // becomes E000.
	      pelriren.masterpass.response.InternalError ie = new pelriren.masterpass.response.InternalError();
	      if ((e instanceof MasterPassException)) {
	        InternalErrorCodes errorCode = InternalErrorCodes.E001;
	        ie.setErrorDesc(ErrorHelper.setErrorCodeNeedsDefault(errorCode, ie, e) ? errorCode.getValue() : e.getMessage());
	      } else {
	        ErrorHelper.setErrorCodeAndDesc(InternalErrorCodes.E000, ie);
	      }
	      this.listener.onInternalError(ie);
	      e.printStackTrace();
	    }
	
	}
}
