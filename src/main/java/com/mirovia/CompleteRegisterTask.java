/*
 * Runs one completeRegistration call and reports the outcome through a CompleteRegisterListener.
 * It requires MasterPassManager to be initialized. It takes its token from the static lastResponse
 * left by an earlier step. A ServiceResponse reply replaces that lastResponse and is reported as a
 * ServiceResult through onVerifyUser. A CompleteRegisterResult goes to onSuccess.
 */
package com.mirovia;

import pelriren.masterpass.interfaces.CompleteRegisterListener;
import pelriren.masterpass.management.MasterPassManager;
import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.response.ServiceResult;
import pelriren.masterpass.results.CompleteRegisterResult;
import pelriren.masterpass.util.InternalErrorCodes;

import com.mirovia.ErrorHelper;

import java.net.URLEncoder;

public class CompleteRegisterTask implements Runnable
{
	public final MasterPassManager service;
	public final CompleteRegisterListener listener;
	public final String registrationValue;
	public final String secret;
	public final String pin;
	
	public CompleteRegisterTask(MasterPassManager service, CompleteRegisterListener listener, String registrationValue, String secret, String pin)
	{
		this.service = service;
		this.listener = listener;
		this.registrationValue = registrationValue;
		this.secret = secret;
		this.pin = pin;
	}
	
	@Override
	public void run()
	{
		try
        {
            // Without initialization the task reports E014 and stops before any request is built
            // or sent.
            if (!MasterPassManager.initialized)
            {
                InternalError interr = new InternalError();
                InternalErrorCodes codes = InternalErrorCodes.E014;
                interr.setErrorCode(codes.getName());
                interr.setErrorDesc(codes.getValue());
                listener.onInternalError(interr);
                return;
            }

            // URL-encoding as UTF-8 turns a space into '+' and '@' into %40 before the value is
            // placed in the request.
            String regVal = URLEncoder.encode(registrationValue, "utf-8");
            CompleteRegisterRequest svcRequest = new CompleteRegisterRequest(secret, 
            		service.apiKey, MasterPassManager.lastResponse.getToken(), regVal, pin);
            Object skResp = svcRequest.parseResponse(service.apiClient.sendRequest(svcRequest, "/completeRegistration"));
            if (skResp instanceof ServiceResponse)
            {
            	ServiceResponse serviceResponse = (ServiceResponse) skResp;
            	// Storing the reply here means tasks that later read lastResponse.getToken, such
            	// as ResendOtpTask, use this reply's token.
            	MasterPassManager.lastResponse = serviceResponse;
            	ServiceResult res = new ServiceResult();
            	res.setRefNo(serviceResponse.getRefNo());
            	res.setResponseCode(serviceResponse.getResponseCode());
            	res.setResponseDesc(serviceResponse.getResponseDesc());
                listener.onVerifyUser(res);
            }
            else if (skResp instanceof CompleteRegisterResult)
                listener.onSuccess((CompleteRegisterResult) skResp);
            else if (skResp instanceof ServiceError)
                listener.onServiceError((ServiceError) skResp);
            else if (skResp instanceof InternalError)
                listener.onInternalError((InternalError) skResp);
        }
        catch (Exception e)
        {
        	InternalError interr = new InternalError();
            // For a MasterPassException, the boolean from ErrorHelper.setErrorCodeNeedsDefault
            // picks the description: E001's default text when true, the exception's message
            // otherwise. Every other exception goes through setErrorCodeAndDesc with E000,
            // including one thrown by a listener callback inside the try block.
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
