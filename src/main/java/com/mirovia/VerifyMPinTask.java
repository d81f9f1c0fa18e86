/*
 * Runs a PIN check against /verifyPin using a caller-supplied token, the API key and a reference
 * number. A ServiceResponse reply becomes MasterPassManager.lastResponse and is reported through
 * onVerifyUser as a ServiceResult. ServiceError and InternalError replies go to their own
 * callbacks.
 */
package com.mirovia;

import pelriren.masterpass.interfaces.VerifyMPinListener;
import pelriren.masterpass.management.MasterPassManager;
import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.util.InternalErrorCodes;

import com.mirovia.ErrorHelper;

public class VerifyMPinTask implements Runnable
{
	public final MasterPassManager service;
	public final String token;
	public final String referenceNo;
	public final VerifyMPinListener listener;
	
	public VerifyMPinTask(MasterPassManager service, String token, String referenceNo, VerifyMPinListener listener)
	{
		this.service = service;
		this.token = token;
		this.referenceNo = referenceNo;
		this.listener = listener;
	}
	
	@Override
	public void run()
	{
		try
		{
			// The request is sent without an initialization check or a read of lastResponse; the
			// token comes from the constructor.
			VerifyPinRequest svcRequest = new VerifyPinRequest(token, service.apiKey, referenceNo);
			Object skResp = svcRequest.parseResponse(service.apiClient.sendRequest(svcRequest, "/verifyPin"));
			// Other result types, including null, produce no callback.
			if (skResp instanceof ServiceResponse)
			{
				ServiceResponse serviceResponse = (ServiceResponse) skResp;
				MasterPassManager.lastResponse = serviceResponse;
				ServiceResult res = new ServiceResult();
				res.setRefNo(serviceResponse.getRefNo());
				res.setResponseCode(serviceResponse.getResponseCode());
				res.setResponseDesc(serviceResponse.getResponseDesc());
				listener.onVerifyUser(res);
			}
			else if (skResp instanceof ServiceError)
				listener.onServiceError((ServiceError) skResp);
			else if (skResp instanceof InternalError)
				listener.onInternalError((InternalError) skResp);
		}
		catch (Exception e)
		{
			// Any exception, whether from the request, from parsing or from a listener callback,
			// becomes an InternalError. It gets E001 handling for MasterPassException and E000
			// otherwise, and the listener is told before the stack trace is printed.
			InternalError interr = new InternalError();
			if (e instanceof MasterPassException)
			{
				if (ErrorHelper.setErrorCodeNeedsDefault(InternalErrorCodes.E001, interr, e))
					interr.setErrorDesc(InternalErrorCodes.E001.getValue());
				else
					interr.setErrorDesc(e.getMessage());
			}
			else
				ErrorHelper.setErrorCodeAndDesc(InternalErrorCodes.E000, interr);
            
			listener.onInternalError(interr);
			e.printStackTrace();
		}
	}
}
