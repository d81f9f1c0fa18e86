/*
 * Builds a card-delete request body and turns the service's JSON reply into a result or an error.
 * The constructor takes four caller values and fills each remaining serialized field with a fixed
 * default. parseDeleteCardResponse returns a DeleteCardResult when the reply's TransactionBody
 * holds a non-empty RefNo, and a ServiceError built from ServiceFaultDetail otherwise.
 */
package com.mirovia;

import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.DeleteCardResult;

import com.google.gson.annotations.SerializedName;
import app.util3.AppUtils;

import org.json.JSONObject;

public class DeleteCardRequest{
	@SerializedName("token")
	public String token;

	@SerializedName("msisdn")
	public String msisdn;
	
	@SerializedName("accountAliasName")
	public String accountAliasName;
	
	@SerializedName("referenceNo")
	public String referenceNo;
	
	@SerializedName("clientIp")
	public String clientIp;
	
	@SerializedName("actionType")
	public String actionType;
	
	@SerializedName("mobileAccountConfig")
	public String mobileAccountConfig;
	
	@SerializedName("identityVerificationFlag")
	public String identityVerificationFlag;
	
	@SerializedName("timeZone")
	public String timeZone;
	
	@SerializedName("uiChannelType")
	public String uiChannelType;
	
	@SerializedName("eActionType")
	public String eActionType;
	
	@SerializedName("rtaPan")
	public String rtaPan;
	
	@SerializedName("cardTypeFlag")
	public String cardTypeFlag;
	
	@SerializedName("defaultAccount")
	public String defaultAccount;
	
	@SerializedName("cpinFlag")
	public String cpinFlag;

	@SerializedName("expiryDate")
	public String expiryDate;
	
	@SerializedName("mmrpConfig")
	public String mmrpConfig;
	
	@SerializedName("delinkReason")
	public String delinkReason;
	
	@SerializedName("cardHolderName")
	public String cardHolderName;

	@SerializedName("cvv")
	public String cvv;
	
	public DeleteCardRequest(String token, String msisdn, String accountAliasName, String referenceNo) {
		this.token = token;		
		this.msisdn = msisdn;
		this.accountAliasName = accountAliasName;
		this.referenceNo = referenceNo;
		
		// default values
		this.clientIp = "";
		// These fixed codes are sent unchanged on every delete; the empty strings keep a field
		// present in Gson output, where a null would be dropped under Gson's default settings.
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
	 * Returns Object, so callers must check whether they got a DeleteCardResult or a ServiceError.
	 */
	public Object parseDeleteCardResponse(String respStr) throws Exception {
   	    JSONObject jsonRoot 					 = new JSONObject(respStr);
   	    // Both branches of the reply are fetched before the check, so a reply missing either
   	    // TransactionBody or ServiceFaultDetail throws even when the other one is well formed.
   	    JSONObject TransactionBody			 	 = AppUtils.getNestedJsonObject(jsonRoot, "Data", "Body", "Response", "Result").getJSONObject("TransactionBody");
   	    JSONObject jsonServiceFaultDetail    	 = AppUtils.getNestedJsonObject(jsonRoot, "Data", "Body", "Fault", "Detail").getJSONObject("ServiceFaultDetail");

   	    // An empty RefNo counts as failure: {"RefNo":""} goes to the error branch.
   	    if(TransactionBody.has("RefNo") && !TransactionBody.getString("RefNo").equals("")) {
   	    	DeleteCardResult result = new DeleteCardResult();
   	    	result.setRefNo(TransactionBody.getString("RefNo"));
   	    	return result;
   	    }else {
			ServiceError er = new ServiceError();			
			AppUtils.fillServiceError(jsonServiceFaultDetail, "RefNo", er, "ResponseCode", "ResponseDesc");	
      
			// The internal code and message are optional; has() guards them because org.json's
			// getString throws on a missing key.
			if(jsonServiceFaultDetail.has("InternalResponseCode"))
				er.setInternalRespCode(jsonServiceFaultDetail.getString("InternalResponseCode"));

			if(jsonServiceFaultDetail.has("InternalResponseMessage"))
				er.setInternalRespDesc(jsonServiceFaultDetail.getString("InternalResponseMessage"));
		
			return er;
   	    }
	}
}
