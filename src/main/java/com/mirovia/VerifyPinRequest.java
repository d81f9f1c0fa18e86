/*
 * Holds a token, msisdn and reference number for Gson serialization and parses the JSON reply of a
 * PIN check into a ServiceResponse or a ServiceError. The choice rests only on
 * Data.Body.Fault.Detail.ServiceFaultDetail. Response.Result.TransactionBody must also be present
 * for parsing to get that far.
 */
package com.mirovia;

import com.google.gson.annotations.SerializedName;

import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.ServiceError;

import app.util3.AppUtils;

import org.json.JSONObject;

public class VerifyPinRequest
{
	@SerializedName("token")
    public String token;
	
	@SerializedName("msisdn")
    public String msisdn;
	
	@SerializedName("referenceNo")
    public String referenceNo;
	
    public VerifyPinRequest(String token, String msisdn, String referenceNo)
    {
        this.token = token;
        this.msisdn = msisdn;
        this.referenceNo = referenceNo;
    }
    
    public Object parseResponse(String source) throws Exception
    {

        JSONObject response = new JSONObject(source);
        // Throws when the response carries no transaction body
        JSONObject result = AppUtils.getNestedJsonObject(response, "Data", "Body", "Response", "Result");
        JSONObject transBody = result.getJSONObject("TransactionBody");
        // These chained lookups throw JSONException when any level of Fault.Detail is missing.
        JSONObject resp = response.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault")
                .getJSONObject("Detail");
        JSONObject svcFault = resp.getJSONObject("ServiceFaultDetail");

        // A Token counts only if it is present, not the text "null" and not empty. For example,
        // "Token":"X" gives a ServiceResponse, while "Token":"null" gives a ServiceError.
        if (svcFault.has("Token") && !svcFault.getString("Token").equals("null") && !svcFault.getString("Token").equals(""))
        {
            ServiceResponse res = new ServiceResponse();
            // RefNo, Token, ResponseCode and ResponseDesc are required; the three Url3D fields are
            // optional.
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
            return res;
        }
        else 
        {
            ServiceError error = new ServiceError();
            // AppUtils.fillServiceError receives the fault and the key names for reference, code
            // and description. The internal code and message are added only when present.
            AppUtils.fillServiceError(svcFault, "RefNo", error, "ResponseCode", "ResponseDesc");

            if (svcFault.has("InternalResponseCode"))
            	error.setInternalRespCode(svcFault.getString("InternalResponseCode"));
            if (svcFault.has("InternalResponseMessage"))
            	error.setInternalRespDesc(svcFault.getString("InternalResponseMessage"));
            return error;
        }
    }
    
}
