/*
 * Holds the fields for registering a recipient card under their JSON names and maps a service
 * reply to a RecipientCardRegisterResult or a ServiceError. Success is judged by
 * RetrievalReferenceNo in the transaction body rather than by RefNo. Failures are built from
 * ServiceFaultDetail.
 */
package com.mirovia;

import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.RecipientCardRegisterResult;

import app.util3.AppUtils;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class RecipientCardRegisterRequest {

    @SerializedName("token")
    public String token;
    @SerializedName("clientId")
    public String clientId;
    @SerializedName("dateTime")
    public String dateTime;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("referenceNo")
    public String referenceNo;
    @SerializedName("rtaPan")
    public String rtaPan;
    @SerializedName("recipientCardAliasName")
    public String recipientCardAliasName;
    @SerializedName("clientType")
    public String clientType;
    @SerializedName("version")
    public String version;
    @SerializedName("language")
    public String language;
    @SerializedName("fp")
    public String fp;

    /**
     * Only token, msisdn, rtaPan, recipientCardAliasName and referenceNo come from arguments, and
     * language is fixed to "tur". clientId, dateTime, clientType, version and fp stay null until a
     * caller assigns the public fields.
     */
    public RecipientCardRegisterRequest(String token, String msisdn, String rtaPan,
                                        String recipientCardAliasName, String referenceNo) {
        this.token = token;
        this.referenceNo = referenceNo;
        this.msisdn = msisdn;
        this.rtaPan = rtaPan;
        this.recipientCardAliasName = recipientCardAliasName;
        this.language = "tur";
    }


    /**
     * Both TransactionBody and ServiceFaultDetail are fetched before branching, so each must exist
     * in the reply or JSONException is thrown.
     */
    public Object parseResponse(String responseData) throws Exception {
        JSONObject result = null;
        JSONObject result2 = new JSONObject(responseData);
        JSONObject jsonResponse = AppUtils.getNestedJsonObject(result2, "Data", "Body", "Response", "Result");
        JSONObject transactionBody = jsonResponse.getJSONObject("TransactionBody");

        JSONObject resultsdata = AppUtils.getNestedJsonObject(result2, "Data", "Body", "Fault", "Detail");
        result = resultsdata.getJSONObject("ServiceFaultDetail");

        // A non-empty RetrievalReferenceNo selects success. An empty value or missing key falls to
        // the error branch, which reads RefNo from the fault detail instead.
        if (transactionBody.has("RetrievalReferenceNo") && !transactionBody.getString("RetrievalReferenceNo").equals("")) {
            RecipientCardRegisterResult results = new RecipientCardRegisterResult();
            results.setRetrievalReferenceNo(transactionBody.getString("RetrievalReferenceNo"));
            // CardUniqueId is mandatory on the success path, and getString throws if it is absent.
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
