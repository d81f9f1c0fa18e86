/*
 * Holds the fields of a card request under their Gson names, and turns a JSON reply into either a
 * ServiceResponse or a ServiceError. parseResponse reads the ServiceFaultDetail object and chooses
 * the result by whether that object carries a usable Token.
 */
package com.mirovia;

import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.ServiceError;

import org.json.JSONObject;

import com.google.gson.annotations.SerializedName;
import app.util3.AppUtils;

public class CardRequest {
    @SerializedName("token")
    public String token;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("encPan")
    public String encPan;
    @SerializedName("cvv")
    public String cvv;
    @SerializedName("referenceNo")
    public String referenceNo;

    public CardRequest(String token, String msisdn, String encPan, String cvv, String referenceNo) {
        this.token = token;
        this.msisdn = msisdn;
        this.encPan = encPan;
        this.cvv = cvv;
        this.referenceNo = referenceNo;
    }

    public Object parseResponse(String responseStr) throws Exception {
        JSONObject fault = new JSONObject(responseStr);
        AppUtils.getNestedJsonObject(fault, "Data", "Body", "Response", "Result").getJSONObject("TransactionBody");
        // org.json throws if any key along Data, Body, Fault, Detail, ServiceFaultDetail is
        // absent, so a reply without this detail ends in an exception instead of a result.
        JSONObject faultDetail = fault.getJSONObject("Data").getJSONObject("Body").getJSONObject("Fault").getJSONObject("Detail").getJSONObject("ServiceFaultDetail");
        // A Token that is present and is neither the literal text null nor empty marks success;
        // every other case falls through to the error path.
        if (faultDetail.has("Token") && !faultDetail.getString("Token").equals("null") && !faultDetail.getString("Token").equals("")) {
            ServiceResponse serviceResponse = new ServiceResponse();
            // These four keys are read with getString, which throws when one is missing; only the
            // three 3D URL keys are optional.
            serviceResponse.setRefNo(faultDetail.getString("RefNo"));
            serviceResponse.setToken(faultDetail.getString("Token"));
            serviceResponse.setResponseCode(faultDetail.getString("ResponseCode"));
            serviceResponse.setResponseDesc(faultDetail.getString("ResponseDesc"));
            if (faultDetail.has("Url3D")) {
                serviceResponse.setUrl3D(faultDetail.getString("Url3D"));
            }
            if (faultDetail.has("Url3DSuccess")) {
                serviceResponse.setUrl3DSuccess(faultDetail.getString("Url3DSuccess"));
            }
            if (faultDetail.has("Url3DError")) {
                serviceResponse.setUrl3DError(faultDetail.getString("Url3DError"));
            }
            return serviceResponse;
        }

        ServiceError serviceError = new ServiceError();
        AppUtils.fillServiceError(faultDetail, "RefNo", serviceError, "ResponseCode", "ResponseDesc");
        // The internal code and message stay unset on the error when their keys are absent.
        if (faultDetail.has("InternalResponseCode")) {
            serviceError.setInternalRespCode(faultDetail.getString("InternalResponseCode"));
        }
        if (faultDetail.has("InternalResponseMessage")) {
            serviceError.setInternalRespDesc(faultDetail.getString("InternalResponseMessage"));
        }
        return serviceError;
    }
}
