/*
 * Asks /resendOtp to send again for the given msisdn, using the token held in the static
 * MasterPassManager.lastResponse. A ServiceResponse reply replaces lastResponse, so the next step
 * uses the fresh token. That reply is reduced to a ResendOtpResult for the listener. Errors,
 * whether parsed or thrown, reach the listener as ServiceError or InternalError.
 */
package com.mirovia;

import pelriren.masterpass.interfaces.ResendOtpListener;
import pelriren.masterpass.management.MasterPassManager;
import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.ResendOtpResult;
import pelriren.masterpass.util.InternalErrorCodes;

import com.mirovia.ErrorHelper;

public class ResendOtpTask implements Runnable
{
    public final MasterPassManager service;
    public final String msisdn;
	public final ResendOtpListener listener;
	
	public ResendOtpTask(MasterPassManager service, String msisdn, ResendOtpListener listener)
	{
		this.service = service;
		this.msisdn = msisdn;
		this.listener = listener;
	}
	
	@Override
	public void run()
	{
		try
        {
            // The request is a CardValidationRequest built with the current token. If no earlier
            // call set lastResponse, the NullPointerException is caught below and reported as
            // E000.
            CardValidationRequest svcRequest = new CardValidationRequest(MasterPassManager.lastResponse.getToken(), service.apiKey, msisdn);
            Object skResp = svcRequest.parseResponse(service.apiClient.sendRequest(svcRequest, "/resendOtp"));
            if (skResp instanceof ServiceResponse)
            {
            	ServiceResponse serviceResponse = (ServiceResponse) skResp;
            	MasterPassManager.lastResponse = serviceResponse;
            	// Only the reference number, card issuer name and masked pan are passed on; the
            	// reply's response code and description are not.
            	ResendOtpResult res = new ResendOtpResult();
            	res.setRefNo(serviceResponse.getRefNo());
            	res.setCardIssuerName(serviceResponse.getCardIssuerName());
            	res.setMaskedPan(serviceResponse.getMaskedPan());
                listener.onSuccess(res);
            }
            else if (skResp instanceof ServiceError)
                listener.onServiceError((ServiceError) skResp);
            else if (skResp instanceof InternalError)
                listener.onInternalError((InternalError) skResp);
        }
        catch (Exception e)
        {
        	// Same mapping as the other tasks: a MasterPassException takes the E001 path, and
        	// everything else is reported as E000.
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
