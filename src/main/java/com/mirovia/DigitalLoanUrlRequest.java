/*
 * Carries the parameters of a digital loan URL request and sorts the service reply into one of
 * three outcomes. A non-empty RefNo in TransactionBody gives a DigitalLoanUrlResult holding the
 * loan URL. Failing that, a fault carrying a real Token gives a ServiceResponse with the loan
 * redirect URLs, and anything else gives a ServiceError. Callers receive Object and must test
 * which of the three came back.
 */
package com.mirovia;

import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.DigitalLoanUrlResult;

import com.google.gson.annotations.SerializedName;
import app.util3.AppUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class DigitalLoanUrlRequest{
	@SerializedName("client_token")
	public String clientToken;
	
	@SerializedName("referenceNo")
	public String referenceNo;
	
	@SerializedName("amount")
	public String amount;
	
	@SerializedName("orderNo")
	public String orderNo;
	
	@SerializedName("campaignCode")
	public String campaignCode;

	@SerializedName("msisdn")
	public String msisdn;
	
	@SerializedName("basketInfo")
	public String basketInfo;
	
	@SerializedName("macroMerchantId")
	public String macroMerchantId;
	
	@SerializedName("bankIca")
	public String bankIca;
	
	@SerializedName("loanBankIca")
	public String loanBankIca;
	
	@SerializedName("additionalParams")
	public HashMap<String, Object> additionalParams;
	
	@SerializedName("sendSms")
	public String sendSms;

	@SerializedName("language")
	public String language;	
	
	/**
	 * Argument order differs from field order: bankIca and loanBankIca come right after
	 * clientToken, and additionalParams precedes macroMerchantId, so positional calls must follow
	 * this signature.
	 */
	public DigitalLoanUrlRequest( String clientToken, String bankIca, String loanBankIca, String referenceNo, String amount, String orderNo, String campaignCode, String msisdn, String basketInfo, HashMap<String, Object> additionalParams, String macroMerchantId, String sendSms, String language) {
		this.clientToken = clientToken;		
		this.referenceNo = referenceNo;
		this.amount = amount;
		this.orderNo = orderNo;
		this.campaignCode = campaignCode;		
		this.msisdn = msisdn;
		this.basketInfo = basketInfo;		
		this.macroMerchantId = macroMerchantId;		
		this.bankIca = bankIca;
		this.loanBankIca = loanBankIca;
		this.additionalParams = additionalParams;
		this.sendSms = sendSms;
		this.language = language;
	}

	public Object parseDigitalLoanUrlResponse(String respStr) throws Exception  {
   	    JSONObject jsonRoot 					 = new JSONObject(respStr);
   	    JSONObject TransactionBody			 	 = AppUtils.getNestedJsonObject(jsonRoot, "Data", "Body", "Response", "Result").getJSONObject("TransactionBody");
   	    // This is fetched before branching, so a reply lacking ServiceFaultDetail throws even when
   	    // TransactionBody succeeds.
   	    JSONObject jsonServiceFaultDetail    	 = AppUtils.getNestedJsonObject(jsonRoot, "Data", "Body", "Fault", "Detail").getJSONObject("ServiceFaultDetail");

   	    if(TransactionBody.has("RefNo") && !TransactionBody.getString("RefNo").equals("")) {
   	    	DigitalLoanUrlResult result = new DigitalLoanUrlResult();
   	    	result.setRefNo(TransactionBody.getString("RefNo"));
   	    	// UrlLoan must be a JSON object here, and its serialized text is stored as the URL; a
   	    	// plain string value makes getJSONObject throw, unlike the fault branch, which reads
   	    	// UrlLoan with getString.
   	    	result.setUrl(TransactionBody.getJSONObject("UrlLoan").toString());
   	    	return result;
   	    }else if(jsonServiceFaultDetail.has("Token") && !jsonServiceFaultDetail.getString("Token").equals("null") && !jsonServiceFaultDetail.getString("Token").equals("")){
   	    	
			// Reached when RefNo is missing or empty but the fault's Token is neither empty nor
			// the literal text "null"; for example, Token "abc" lands here, while Token "null"
			// falls through to ServiceError.
			ServiceResponse serviceResponse = new ServiceResponse();														
						 
			// These four keys are required, since getString throws when one is absent; the three
			// URL keys below are copied only if present.
			serviceResponse.setRefNo(jsonServiceFaultDetail.getString("RefNo"));
			serviceResponse.setToken(jsonServiceFaultDetail.getString("Token"));
			serviceResponse.setResponseCode(jsonServiceFaultDetail.getString("ResponseCode"));
			serviceResponse.setResponseDesc(jsonServiceFaultDetail.getString("ResponseDesc"));
	
			if(jsonServiceFaultDetail.has("UrlLoan"))
				serviceResponse.setUrlLoan(jsonServiceFaultDetail.getString("UrlLoan"));
			if(jsonServiceFaultDetail.has("UrlLoanSuccess"))
				serviceResponse.setUrlLoanSuccess(jsonServiceFaultDetail.getString("UrlLoanSuccess"));
			if(jsonServiceFaultDetail.has("UrlLoanError"))
				serviceResponse.setUrlLoanError(jsonServiceFaultDetail.getString("UrlLoanError"));								
			
			return serviceResponse;
   	    }else {
			// Fallback when neither a RefNo nor a usable Token was found.
			ServiceError er = new ServiceError();			
			AppUtils.fillServiceError(jsonServiceFaultDetail, "RefNo", er, "ResponseCode", "ResponseDesc");	
      
			if(jsonServiceFaultDetail.has("InternalResponseCode"))
				er.setInternalRespCode(jsonServiceFaultDetail.getString("InternalResponseCode"));

			if(jsonServiceFaultDetail.has("InternalResponseMessage"))
				er.setInternalRespDesc(jsonServiceFaultDetail.getString("InternalResponseMessage"));
		
			return er;
   	    }
	}
}
