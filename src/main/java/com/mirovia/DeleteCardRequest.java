package com.mirovia;

import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.DeleteCardResult;

import serialization.JsonKey;
import app.util3.AppUtils;

import org.json.JSONObject;

/**
 * Delete-card request. Only the four constructor arguments vary per call, and every other field
 * gets a fixed value.
 */
public class DeleteCardRequest{
	@JsonKey("token")
	public String token;

	@JsonKey("msisdn")
	public String msisdn;
	
	@JsonKey("accountAliasName")
	public String accountAliasName;
	
	@JsonKey("referenceNo")
	public String referenceNo;
	
	@JsonKey("clientIp")
	public String clientIp;
	
	@JsonKey("actionType")
	public String actionType;
	
	@JsonKey("mobileAccountConfig")
	public String mobileAccountConfig;
	
	@JsonKey("identityVerificationFlag")
	public String identityVerificationFlag;
	
	@JsonKey("timeZone")
	public String timeZone;
	
	@JsonKey("uiChannelType")
	public String uiChannelType;
	
	@JsonKey("eActionType")
	public String eActionType;
	
	@JsonKey("rtaPan")
	public String rtaPan;
	
	@JsonKey("cardTypeFlag")
	public String cardTypeFlag;
	
	@JsonKey("defaultAccount")
	public String defaultAccount;
	
	@JsonKey("cpinFlag")
	public String cpinFlag;

	@JsonKey("expiryDate")
	public String expiryDate;
	
	@JsonKey("mmrpConfig")
	public String mmrpConfig;
	
	@JsonKey("delinkReason")
	public String delinkReason;
	
	@JsonKey("cardHolderName")
	public String cardHolderName;

	@JsonKey("cvv")
	public String cvv;
	
	/**
	 * Fields left blank are set to empty strings, never null, so every key is always filled.
	 */
	public DeleteCardRequest(String token, String msisdn, String accountAliasName, String referenceNo) {
		this.token = token;		
		this.msisdn = msisdn;
		this.accountAliasName = accountAliasName;
		this.referenceNo = referenceNo;
		
		// default values
		this.clientIp = "";
		this.actionType = "E";
		this.mobileAccountConfig = "MWA";
		this.identityVerificationFlag = "Y";
		this.timeZone = "+01";
		this.uiChannelType = "6";
		this.eActionType = "D";
		this.rtaPan = "";
		this.cardTypeFlag = "05";
		this.defaultAccount = "Y";
		this.cpinFlag = "Y";
		this.expiryDate = "";
		this.mmrpConfig = "110010";
		this.delinkReason = "manually deleted";
		this.cardHolderName = "";
		this.cvv = "";
		
	}
	
	/**
	 * Returns a DeleteCardResult on success or a ServiceError otherwise, so callers must check the
	 * type. Both the result and fault objects are read before branching, so the response must
	 * carry both or parsing throws.
	 */
	public Object parseDeleteCardResponse(String respStr) throws Exception {
   	    JSONObject jsonRoot 					 = new JSONObject(respStr);
   	    JSONObject TransactionBody			 	 = AppUtils.getNestedJsonObject(jsonRoot, "Data", "Body", "Response", "Result").getJSONObject("TransactionBody");
   	    JSONObject jsonServiceFaultDetail    	 = AppUtils.getNestedJsonObject(jsonRoot, "Data", "Body", "Fault", "Detail").getJSONObject("ServiceFaultDetail");

   	    // A present, non-empty RefNo is the only success signal.
   	    if(TransactionBody.has("RefNo") && !TransactionBody.getString("RefNo").equals("")) {
   	    	DeleteCardResult result = new DeleteCardResult();
   	    	result.setRefNo(TransactionBody.getString("RefNo"));
   	    	return result;
   	    }else {
			ServiceError er = new ServiceError();			
			AppUtils.fillServiceError(jsonServiceFaultDetail, "RefNo", er, "ResponseCode", "ResponseDesc");	
      
			// The internal code and message are optional and are copied only when present.
			if(jsonServiceFaultDetail.has("InternalResponseCode"))
				er.setInternalRespCode(jsonServiceFaultDetail.getString("InternalResponseCode"));

			if(jsonServiceFaultDetail.has("InternalResponseMessage"))
				er.setInternalRespDesc(jsonServiceFaultDetail.getString("InternalResponseMessage"));
		
			return er;
   	    }
	}
}
