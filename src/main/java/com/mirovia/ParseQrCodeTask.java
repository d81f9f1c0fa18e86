/*
 * Sends a QR code, the API key and a reference number to /QrPaymentVerify and forwards the parsed
 * reply to a ParseQrCodeListener. Unlike CompleteRegisterTask, it neither checks
 * MasterPassManager.initialized nor reads or writes the static lastResponse. It can therefore run
 * without any earlier step having stored a token.
 */
package com.mirovia;

import pelriren.masterpass.interfaces.ParseQrCodeListener;
import pelriren.masterpass.management.MasterPassManager;
import pelriren.masterpass.response.InternalError;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.ParseQrCodeResult;
import pelriren.masterpass.util.InternalErrorCodes;

import com.mirovia.ErrorHelper;

public class ParseQrCodeTask implements Runnable
{
    public final MasterPassManager service;
    public final String qrCode;
	public final String referenceNo;
	public final ParseQrCodeListener listener;
	
	public ParseQrCodeTask(MasterPassManager service, String qrCode, String referenceNo, ParseQrCodeListener listener)
	{
		this.service = service;
		this.qrCode = qrCode;
		this.referenceNo = referenceNo;
		this.listener = listener;
	}
	
	@Override
	public void run()
	{
		try
        {
			ParseQrCodeRequest svcRequest = new ParseQrCodeRequest(qrCode, service.apiKey, referenceNo);
			Object skResp = svcRequest.parseResponse(service.apiClient.sendRequest(svcRequest, "/QrPaymentVerify"));
			// Only ParseQrCodeResult, ServiceError and InternalError lead to a callback; any other
			// parse result, null included, produces none.
			if (skResp instanceof ParseQrCodeResult)
			{
				listener.onSuccess((ParseQrCodeResult) skResp);
			}
			else if (skResp instanceof ServiceError)
			{
				listener.onServiceError((ServiceError)skResp);
			}
			else if (skResp instanceof InternalError)
			{
				listener.onInternalError((InternalError)skResp);
			}
        }
        catch (Exception e)
        {
        	// Exceptions become an InternalError, handled via E001 for MasterPassException and
        	// E000 for all others. The listener is told before the stack trace is printed.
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
