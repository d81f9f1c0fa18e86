/*
 * Carries a client token and reference number for a loan bank list and parses the reply. With a
 * non-empty RefNo it maps each element of TransactionBody.ListItems.BankList, in order, to a
 * BankInfo inside a DigitalLoanListResult; otherwise it returns a ServiceError filled from
 * ServiceFaultDetail.
 */
package com.mirovia;

import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.DigitalLoanListResult;

import com.google.gson.annotations.SerializedName;
import app.util3.AppUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DigitalLoanListRequest{
	@SerializedName("client_token")
	public String clientToken;
	
	@SerializedName("referenceNo")
	public String referenceNo;
	
	public DigitalLoanListRequest(String clientToken, String referenceNo) {
		this.clientToken = clientToken;		
		this.referenceNo = referenceNo;
	}
	
	public Object parseDigitalLoanListResponse(String respStr) throws Exception {
   	    JSONObject jsonRoot 					 = new JSONObject(respStr);
   	    JSONObject TransactionBody			 	 = AppUtils.getNestedJsonObject(jsonRoot, "Data", "Body", "Response", "Result").getJSONObject("TransactionBody");
   	    JSONObject jsonServiceFaultDetail    	 = AppUtils.getNestedJsonObject(jsonRoot, "Data", "Body", "Fault", "Detail").getJSONObject("ServiceFaultDetail");

   	    if(TransactionBody.has("RefNo") && !TransactionBody.getString("RefNo").equals("")) {
   	    	DigitalLoanListResult result = new DigitalLoanListResult();
   	    	result.setRefNo(TransactionBody.getString("RefNo"));

		    // ListItems and BankList must both be present on success or org.json throws; an empty
		    // BankList yields an empty list, not an error.
		    JSONObject listItems = TransactionBody.getJSONObject("ListItems");
	    	
	    	JSONArray loanListJsonArray = listItems.getJSONArray("BankList");
	    	
	    	com.google.gson.b_2 gson = new com.google.gson.c().a();
			ArrayList<BankInfo> bankList = new ArrayList<BankInfo>();
			
			for (int i = 0; i < loanListJsonArray.length(); i++) {		
				// Each element is turned back into JSON text and passed with BankInfo.class to
				// gson.c; the cast throws ClassCastException if anything other than a BankInfo
				// comes back.
				String entry = loanListJsonArray.getJSONObject(i).toString();
	    		
				BankInfo elem = (BankInfo) gson.c(BankInfo.class, entry);
				bankList.add(elem);
			}
			
			result.setBanks(bankList);
			return result;

   	    }else {
			ServiceError er = new ServiceError();			
			AppUtils.fillServiceError(jsonServiceFaultDetail, "RefNo", er, "ResponseCode", "ResponseDesc");	
      
			// These internal fault details are optional and guarded by has(), since getString
			// throws on absent keys.
			if(jsonServiceFaultDetail.has("InternalResponseCode"))
				er.setInternalRespCode(jsonServiceFaultDetail.getString("InternalResponseCode"));

			if(jsonServiceFaultDetail.has("InternalResponseMessage"))
				er.setInternalRespDesc(jsonServiceFaultDetail.getString("InternalResponseMessage"));
		
			return er;
   	    }
	}
}
