/*
 * Holds token, rtaPan and referenceNo under their JSON names and turns a service reply into a
 * result. parseResponse reads the reply's transaction body and fault detail, then returns a
 * CardUniqueIDResult when the transaction body has a non-empty RefNo, and otherwise a ServiceError
 * built from the fault detail.
 */
package com.mirovia;

import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.CardUniqueIDResult;

import app.util3.AppUtils;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class CardUniqueIdRequest {

    @SerializedName("token")
    public String token;
    @SerializedName("rtaPan")
    public String rtaPan;
    @SerializedName("referenceNo")
    public String referenceNo;

    public CardUniqueIdRequest(String token, String rtaPan, String referenceNo) {
        this.token = token;
        this.rtaPan = rtaPan;
        this.referenceNo = referenceNo;
    }

    /**
     * Returns Object, so callers tell the two outcomes apart with instanceof. Both TransactionBody
     * and ServiceFaultDetail are fetched before the check, so a reply missing either makes
     * getJSONObject throw JSONException instead of producing an error object.
     */
    public Object parseResponse(String responseData) throws Exception {
        JSONObject result = null;
        JSONObject result2 = new JSONObject(responseData);
        JSONObject jsonResponse = AppUtils.getNestedJsonObject(result2, "Data", "Body", "Response", "Result");
        JSONObject transactionBody = jsonResponse.getJSONObject("TransactionBody");

        JSONObject resultsdata = AppUtils.getNestedJsonObject(result2, "Data", "Body", "Fault", "Detail");
        result = resultsdata.getJSONObject("ServiceFaultDetail");

        // An empty or absent RefNo sends the reply to the error branch.
        if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("")) {
            CardUniqueIDResult results = new CardUniqueIDResult();
            results.setRefNo(transactionBody.getString("RefNo"));
            // CardUniqueId is read with getString, so a reply that has a RefNo but no CardUniqueId
            // throws.
            results.setCardUniqueId(transactionBody.getString("CardUniqueId"));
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
            return error;
        }
    }
}
