/*
 * Holds a validation code, a validation reference number and a reference number, and sorts a raw
 * JSON reply into one of three outcomes. A TransactionBody with a non-empty RefNo becomes a
 * ValidateTransactionResult. A fault carrying a usable Token becomes a ServiceResponse, and
 * everything else becomes a ServiceError. The checks run in that order, so a filled
 * TransactionBody wins even when the fault also has a token.
 */
package com.mirovia;

import com.google.gson.annotations.SerializedName;

import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.ValidateTransactionResult;

import app.util3.AppUtils;

import org.json.JSONObject;

public class ValidateTransactionRequest
{
	@SerializedName("validationCode")
    public String validationCode;
	
	@SerializedName("validationRefNo")
    public String validationRefNo;
	
	@SerializedName("referenceNo")
    public String referenceNo;
	
    public ValidateTransactionRequest(String validationCode, String validationRefNo, String referenceNo)
    {
        this.validationCode = validationCode;
        this.validationRefNo = validationRefNo;
        this.referenceNo = referenceNo;
    }
    
    public Object parseResponse(String source) throws Exception
    {
        JSONObject response = new JSONObject(source);
        JSONObject result = AppUtils.getNestedJsonObject(response, "Data", "Body", "Response", "Result");
        // TransactionBody and ServiceFaultDetail are both read with getJSONObject, which throws
        // JSONException if either key is missing, so the reply must contain both sections.
        JSONObject transBody = result.getJSONObject("TransactionBody");
        JSONObject resp = AppUtils.getNestedJsonObject(response, "Data", "Body", "Fault", "Detail");
        JSONObject svcFault = resp.getJSONObject("ServiceFaultDetail");

        // Example: a TransactionBody of {"RefNo":"R1","Token":"T1"} gives a result with those
        // values. If RefNo is present but Token is missing, getString throws instead of falling
        // through.
        if (transBody.has("RefNo") && !transBody.getString("RefNo").equals(""))
        {
            ValidateTransactionResult res = new ValidateTransactionResult();
            res.setRefNo(transBody.getString("RefNo"));
            res.setToken(transBody.getString("Token"));

            if (transBody.has("CardUniqueId"))
        		res.setCardUniqueId(transBody.getString("CardUniqueId"));
            return res;
        }
        else if (svcFault.has("Token") && !svcFault.isNull("Token") && !svcFault.getString("Token").equals(""))
        {
            ServiceResponse res = new ServiceResponse();
            res.setRefNo(svcFault.getString("RefNo"));
            res.setToken(svcFault.getString("Token"));
            res.setResponseCode(svcFault.getString("ResponseCode"));
            res.setResponseDesc(svcFault.getString("ResponseDesc"));
            
            if (svcFault.has("Url3D"))
            	res.setUrl3D(svcFault.getString("Url3D"));
            if (svcFault.has("Url3DSuccess"))
            	res.setUrl3DSuccess(svcFault.getString("Url3DSuccess"));
            if (svcFault.has("Url3DError"))
            	res.setUrl3DError(svcFault.getString("Url3DError"));
            if (svcFault.has("CardUniqueId"))
        		res.setCardUniqueId(svcFault.getString("CardUniqueId"));
            return res;
        }
        else 
        {
            ServiceError error = new ServiceError();
            // The optional internal code, message and CardUniqueId are copied only when their keys
            // are present.
            AppUtils.fillServiceError(svcFault, "RefNo", error, "ResponseCode", "ResponseDesc");

            if (svcFault.has("InternalResponseCode"))
            	error.setInternalRespCode(svcFault.getString("InternalResponseCode"));
            if (svcFault.has("InternalResponseMessage"))
            	error.setInternalRespDesc(svcFault.getString("InternalResponseMessage"));
            if (svcFault.has("CardUniqueId"))
        		error.setCardUniqueId(svcFault.getString("CardUniqueId"));
            return error;
        }
    }
}
