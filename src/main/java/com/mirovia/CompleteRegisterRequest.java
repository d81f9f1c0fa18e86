/*
 * Carries token, msisdn, token2, cardAliasName and referenceNo under their JSON names and turns a
 * service reply into one of three outcomes. parseResponse first checks the transaction body's
 * RefNo, then the fault detail's Token. If neither qualifies, it falls back to a ServiceError
 * built from the fault detail.
 */
package com.mirovia;

import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.CompleteRegisterResult;

import app.util3.AppUtils;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class CompleteRegisterRequest {

    @SerializedName("token")
    public String token;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("cardAliasName")
    public String cardAliasName;
    @SerializedName("referenceNo")
    public String referenceNo;
    @SerializedName("token2")
    public String token2;

    /**
     * Parameter order differs from field order: token2 is third and cardAliasName fourth. All five
     * are Strings, so swapped arguments compile without complaint.
     */
    public CompleteRegisterRequest(String token, String msisdn,
                                   String token2, String cardAliasName, String referenceNo) {
        this.token = token;
        this.msisdn = msisdn;
        this.token2 = token2;
        this.cardAliasName = cardAliasName;
        this.referenceNo = referenceNo;
    }

    /**
     * Returns a CompleteRegisterResult, ServiceResponse or ServiceError as Object. TransactionBody
     * and ServiceFaultDetail must both exist, since they are fetched before branching.
     */
    public Object parseResponse(String responseData) throws Exception {
        JSONObject result = null;
        JSONObject result2 = new JSONObject(responseData);
        JSONObject jsonResponse = AppUtils.getNestedJsonObject(result2, "Data", "Body", "Response", "Result");
        JSONObject transactionBody = jsonResponse.getJSONObject("TransactionBody");

        JSONObject resultsdata = AppUtils.getNestedJsonObject(result2, "Data", "Body", "Fault", "Detail");
        result = resultsdata.getJSONObject("ServiceFaultDetail");

        // The transaction body wins when RefNo is non-empty and not the text "null". For example,
        // RefNo "R1" gives a CompleteRegisterResult whatever the fault holds. RefNo "" with fault
        // Token "T9" gives a ServiceResponse.
        if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("null") && !transactionBody.getString("RefNo").equals("")) {
            CompleteRegisterResult results = new CompleteRegisterResult();
            results.setRefNo(transactionBody.getString("RefNo"));
            // Token must be present in the transaction body on this path, or getString throws.
            results.setToken(transactionBody.getString("Token"));
            return results;
        } else if (result.has("Token") && !result.getString("Token").equals("null") && !result.getString("Token").equals("")) {
            ServiceResponse results = new ServiceResponse();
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
            return results;
        } else {
            // Reached when neither RefNo nor Token qualifies. The internal code and message are
            // added only when the fault carries them.
            ServiceError error = new ServiceError();
            AppUtils.fillServiceError(result, "RefNo", error, "ResponseCode", "ResponseDesc");
            if (result.has("InternalResponseCode")) {
                error.setInternalRespCode(result.getString("InternalResponseCode"));
            }
            if (result.has("InternalResponseMessage")) {
                error.setInternalRespDesc(result.getString("InternalResponseMessage"));
            }
            return error;
        }
    }
}
