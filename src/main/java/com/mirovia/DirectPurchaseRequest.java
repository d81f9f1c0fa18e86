/*
 * Carries a direct card purchase request and classifies the service reply. A non-empty RefNo in
 * TransactionBody yields a successful DirectPurchaseResult. Otherwise a fault with a usable Token
 * yields a ServiceResponse with the 3D redirect URLs, and any other reply yields a ServiceError.
 * Each of the three outcomes copies the card's UniqueId when the reply carries it, and the method
 * returns Object, so callers must check the type.
 */
package com.mirovia;

import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.DirectPurchaseResult;

import com.google.gson.annotations.SerializedName;
import app.util3.AppUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class DirectPurchaseRequest {
	@SerializedName("token")
	public String token;

	@SerializedName("rtaPan")
	public String rtaPan;
	
	@SerializedName("expiryDate")
	public String expiryDate;
	
	@SerializedName("amount")
	public String amount;
	
	@SerializedName("orderNo")
	public String orderNo;
	
	@SerializedName("referenceNo")
	public String referenceNo;

	@SerializedName("macroMerchantId")
	public String macroMerchantId;
	
	@SerializedName("cvc")
	public String cvc;
	
	@SerializedName("cardHolderName")
	public String cardHolderName;
	
	@SerializedName("additionalParams")
	public HashMap<String, Object> additionalParams;

	@SerializedName("installmentCount")
	public Integer installmentCount;
	
	@SerializedName("rewardName")
	public String rewardName;

	@SerializedName("rewardValue")
	public String rewardValue;
	
	/**
	 * Positional order differs from field order: macroMerchantId and additionalParams come last,
	 * after installmentCount and the reward pair.
	 */
	public DirectPurchaseRequest(String token, String rtaPan, String expiryDate, String amount, String orderNo, String referenceNo, String cvc, String cardHolderName, Integer installmentCount, String rewardName, String rewardValue, String macroMerchantId, HashMap<String, Object> additionalParams) {
		this.token = token;		
		this.rtaPan = rtaPan;
		this.expiryDate = expiryDate;
		this.amount = amount;
		this.orderNo = orderNo;
		this.referenceNo = referenceNo;		
		this.macroMerchantId = macroMerchantId;
		this.cvc = cvc;
		this.cardHolderName = cardHolderName;
		this.additionalParams = additionalParams;
		this.installmentCount = installmentCount;
		this.rewardName = rewardName;
		this.rewardValue = rewardValue;
	}

	public Object parseDirectPurchaseResponse(String respStr) throws Exception  {
   	    JSONObject jsonRoot 					 = new JSONObject(respStr);
   	    JSONObject TransactionBody			 	 = AppUtils.getNestedJsonObject(jsonRoot, "Data", "Body", "Response", "Result").getJSONObject("TransactionBody");
   	    JSONObject jsonServiceFaultDetail    	 = AppUtils.getNestedJsonObject(jsonRoot, "Data", "Body", "Fault", "Detail").getJSONObject("ServiceFaultDetail");

		// Unlike the other parsers here, the literal text "null" also counts as a missing RefNo,
		// so {"RefNo":"null"} does not succeed.
		if(TransactionBody.has("RefNo") && !TransactionBody.getString("RefNo").equals("null") && !TransactionBody.getString("RefNo").equals("")) {
			DirectPurchaseResult result = new DirectPurchaseResult();															
							 
			result.setResult(true);
			result.setRefNo(TransactionBody.getString("RefNo"));
			// Token is required on success and getString throws without it, while UniqueId is
			// optional.
			result.setToken(TransactionBody.getString("Token"));
			if(TransactionBody.has("UniqueId")) {
				result.setCardUniqueId(TransactionBody.getString("UniqueId"));
			}
			return result;
		}else if(jsonServiceFaultDetail.has("Token") && !jsonServiceFaultDetail.getString("Token").equals("null") && !jsonServiceFaultDetail.getString("Token").equals("")){
	   	    
			//3D Bank Response
			ServiceResponse serviceResponse = new ServiceResponse();														
						 
			// Reached when no usable RefNo exists but the fault's Token is neither empty nor
			// "null"; RefNo, ResponseCode and ResponseDesc must then be present in the fault, or
			// getString throws.
			serviceResponse.setRefNo(jsonServiceFaultDetail.getString("RefNo"));
			serviceResponse.setToken(jsonServiceFaultDetail.getString("Token"));
			serviceResponse.setResponseCode(jsonServiceFaultDetail.getString("ResponseCode"));
			serviceResponse.setResponseDesc(jsonServiceFaultDetail.getString("ResponseDesc"));
	
			// Each 3D URL is optional and stays unset on the response when its key is absent.
			if(jsonServiceFaultDetail.has("Url3D"))
				serviceResponse.setUrl3D(jsonServiceFaultDetail.getString("Url3D"));
			if(jsonServiceFaultDetail.has("Url3DSuccess"))
				serviceResponse.setUrl3DSuccess(jsonServiceFaultDetail.getString("Url3DSuccess"));
			if(jsonServiceFaultDetail.has("Url3DError"))
				serviceResponse.setUrl3DError(jsonServiceFaultDetail.getString("Url3DError"));								

			if(jsonServiceFaultDetail.has("UniqueId")) {
				serviceResponse.setCardUniqueId(jsonServiceFaultDetail.getString("UniqueId"));
			}
			
			return serviceResponse;
		}else {
			ServiceError er = new ServiceError();			
			// The fault keys RefNo, ResponseCode and ResponseDesc are handed to
			// AppUtils.fillServiceError for er; the internal details and UniqueId below are added
			// only when present.
			AppUtils.fillServiceError(jsonServiceFaultDetail, "RefNo", er, "ResponseCode", "ResponseDesc");
		
			if(jsonServiceFaultDetail.has("InternalResponseCode"))
				er.setInternalRespCode(jsonServiceFaultDetail.getString("InternalResponseCode"));

			if(jsonServiceFaultDetail.has("InternalResponseMessage"))
				er.setInternalRespDesc(jsonServiceFaultDetail.getString("InternalResponseMessage"));

			if(jsonServiceFaultDetail.has("UniqueId")) {
				er.setCardUniqueId(jsonServiceFaultDetail.getString("UniqueId"));
			}
			
			return er;
		}		
	}	
}
