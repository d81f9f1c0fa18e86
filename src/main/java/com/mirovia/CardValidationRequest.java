/*
 * Carries validationRefNo, msisdn and referenceNo under their JSON names and maps a service reply
 * to a ServiceResponse or a ServiceError. Unlike the request types beside it, this one picks the
 * outcome only from ServiceFaultDetail. A usable Token there yields a ServiceResponse with the 3-D
 * and card fields copied over, and anything else yields a ServiceError.
 */
package com.mirovia;

import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.ServiceError;

import app.util3.AppUtils;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class CardValidationRequest {

    @SerializedName("validationRefNo")
    public String validationRefNo;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("referenceNo")
    public String referenceNo;

    public CardValidationRequest(String validationRefNo, String msisdn, String referenceNo) {
        this.validationRefNo = validationRefNo;
        this.msisdn = msisdn;
        this.referenceNo = referenceNo;
    }


    public Object parseResponse(String responseData) throws Exception {
        JSONObject result = null;
        JSONObject result2 = new JSONObject(responseData);
        JSONObject jsonResponse = AppUtils.getNestedJsonObject(result2, "Data", "Body", "Response", "Result");
        // TransactionBody is still looked up, so a reply without it throws JSONException before
        // any branch runs.
        JSONObject transactionBody = jsonResponse.getJSONObject("TransactionBody");

        // Each chained getJSONObject throws JSONException if its key is absent.
        JSONObject resultsdata = result2.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail");
        result = resultsdata.getJSONObject("ServiceFaultDetail");

        // A Token counts only when the key exists and its text is neither empty nor the literal
        // "null". For example, Token "" or "null" goes to the error branch, and Token "T1" goes to
        // the ServiceResponse branch.
        if (result.has("Token") && !result.getString("Token").equals("null") && !result.getString("Token").equals("")) {
            ServiceResponse results = new ServiceResponse();
            // RefNo, ResponseCode and ResponseDesc are required here, and getString throws if any
            // is missing. The Url3D and card fields below are optional and are set only when
            // present.
            results.setRefNo(result.getString("RefNo"));
            results.setToken(result.getString("Token"));
            results.setResponseCode(result.getString("ResponseCode"));
            results.setResponseDesc(result.getString("ResponseDesc"));
            if (result.has("Url3D"))
                results.setUrl3D(result.getString("Url3D"));
            if (result.has("Url3DSuccess"))
                results.setUrl3DSuccess(result.getString("Url3DSuccess"));
            if (result.has("Url3DError"))
                results.setUrl3DError(result.getString("Url3DError"));

            if (result.has("CardIssuerName"))
                results.setCardIssuerName(result.getString("CardIssuerName"));
            if (result.has("MaskedPan"))
                results.setMaskedPan(result.getString("MaskedPan"));
            return results;
        } else {
            ServiceError error = new ServiceError();
            AppUtils.fillServiceError(result, "RefNo", error, "ResponseCode", "ResponseDesc");
            if (result.has("InternalResponseCode")) {
                error.setInternalRespCode(result.getString("InternalResponseCode"));
            }
            if (result.has("InternalResponseMessage")) {
                error.setInternalRespDesc(result.getString("InternalResponseMessage"));
            }
            // On this error path, CardIssuerName and MaskedPan are copied onto the error when the
            // fault carries them.
            if (result.has("CardIssuerName"))
                error.setCardIssuerName(result.getString("CardIssuerName"));
            if (result.has("MaskedPan"))
                error.setMaskedPan(result.getString("MaskedPan"));
            return error;
        }
    }
}
