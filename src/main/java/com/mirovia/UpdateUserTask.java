/*
 * Sends a value change for a user to /updateUser, carrying the caller's token, msisdn, reference
 * number, the ValueType and the new value. A ServiceResponse reply is stored as
 * MasterPassManager.lastResponse and reported through onVerifyUser. Errors go to onServiceError or
 * onInternalError. Parse results of any other type produce no callback.
 */
package com.mirovia;

import pelriren.masterpass.interfaces.UpdateUserListerner;
import pelriren.masterpass.management.MasterPassManager;
import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.util.InternalErrorCodes;
import pelriren.masterpass.util.ValueType;

import com.mirovia.ErrorHelper;

public class UpdateUserTask implements Runnable
{
    public final MasterPassManager service;
    public final String token;
	public final String msisdn;
	public final String referenceNo;
	public final ValueType valueType;
	public final String value;
	public final UpdateUserListerner listener;
	
	public UpdateUserTask(MasterPassManager service, String token, String msisdn, String referenceNo, ValueType valueType, String value, UpdateUserListerner listener)
	{
		this.service = service;
		this.token = token;
		this.msisdn = msisdn;
		this.referenceNo = referenceNo;
		this.valueType = valueType;
		this.value = value;
		this.listener = listener;
	}
	
	@Override
	public void run()
	{
		try
        {
			// Unlike CompleteRegisterTask and ResendOtpTask, this task takes its token from the
			// caller rather than from lastResponse, so it does not depend on an earlier step
			// having run.
			ValueChangeRequest svcRequest = new ValueChangeRequest(token, service.apiKey, msisdn, referenceNo, valueType, value);
            Object skResp = svcRequest.parseResponse(service.apiClient.sendRequest(svcRequest, "/updateUser"));
            if (skResp instanceof ServiceResponse)
            {
            	ServiceResponse svcResp = (ServiceResponse) skResp;
            	// Overwriting lastResponse lets later tasks pick up the token from this reply.
            	MasterPassManager.lastResponse = svcResp;
            	// The listener sees only the reference number, response code and description; the
            	// token stays in lastResponse.
            	ServiceResult res = new ServiceResult();
            	res.setRefNo(svcResp.getRefNo());
            	res.setResponseCode(svcResp.getResponseCode());
            	res.setResponseDesc(svcResp.getResponseDesc());
                listener.onVerifyUser(res);
            }
            else if (skResp instanceof ServiceError)
                listener.onServiceError((ServiceError) skResp);
            else if (skResp instanceof InternalError)
                listener.onInternalError((InternalError) skResp);
        }
        catch (Exception e)
        {
        	// Exceptions, including those thrown by the listener callbacks above, are mapped to
        	// E001 handling for MasterPassException and to E000 otherwise.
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
