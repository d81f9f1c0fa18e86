/*
 * Holds the data for registering a card under JSON names, most of it fixed protocol settings. It
 * maps a service reply to a RegisterCardResult, a ServiceResponse or a ServiceError. The
 * constructor takes eight card and user values and presets the remaining twelve fields.
 * parseResponse checks the transaction body's RefNo, then the fault detail's Token, and otherwise
 * builds an error.
 */
package com.mirovia;

import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.RegisterCardResult;

import app.util3.AppUtils;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class RegisterCardRequest {

    @SerializedName("token")
    public String token;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("rtaPan")
    public String rtaPan;
    @SerializedName("expiryDate")
    public String expiryDate;
    @SerializedName("accountAliasName")
    public String accountAliasName;
    @SerializedName("referenceNo")
    public String referenceNo;
    @SerializedName("cardHolderName")
    public String cardHolderName;
    @SerializedName("cvc")
    public String cvc;
    @SerializedName("clientIp")
    public String clientIp;
    /**
     * actionType and eActionType are both preset by the constructor to the same letter.
     */
    @SerializedName("actionType")
    public String actionType;
    @SerializedName("mobileAccountConfig")
    public String mobileAccountConfig;
    @SerializedName("identityVerificationFlag")
    public String identityVerificationFlag;
    /**
     * A fixed string set by the constructor, not taken from the device clock.
     */
    @SerializedName("timeZone")
    public String timeZone;
    @SerializedName("uiChannelType")
    public String uiChannelType;
    @SerializedName("eActionType")
    public String eActionType;
    @SerializedName("cardTypeFlag")
    public String cardTypeFlag;
    @SerializedName("defaultAccount")
    public String defaultAccount;
    @SerializedName("cpinFlag")
    public String cpinFlag;
    @SerializedName("mmrpConfig")
    public String mmrpConfig;
    @SerializedName("delinkReason")
    public String delinkReason;

    /**
     * Eight String parameters in positional order. Swapped arguments compile silently, so calls
     * must follow this order.
     */
    public RegisterCardRequest(String token, String msisdn, String rtaPan, String expiryDate,
                               String accountAliasName, String referenceNo, String cardHolderName, String cvc) {
        this.token = token;
        this.msisdn = msisdn;
        this.rtaPan = rtaPan;
        this.expiryDate = expiryDate;
        this.accountAliasName = accountAliasName;
        this.referenceNo = referenceNo;
        this.cvc = cvc;
        // From here on, each field gets the same constant for every instance. Callers needing
        // other values must assign the public fields after construction.
        this.clientIp = "";
        this.actionType = "A";
        this.mobileAccountConfig = "MWA";
        this.identityVerificationFlag = "Y";
        this.timeZone = "+01";
        this.uiChannelType = "6";
        this.eActionType = "A";
        this.cardTypeFlag = "05";
        this.defaultAccount = "Y";
        this.cpinFlag = "Y";
        this.mmrpConfig = "110010";
        this.delinkReason = "";
        this.cardHolderName = cardHolderName;

    }


    /**
     * Returns Object holding one of three outcome types. TransactionBody and ServiceFaultDetail
     * are fetched before branching and must both exist, or JSONException is thrown.
     */
    public Object parseResponse(String responseData) throws Exception {
        JSONObject result = null;
        JSONObject result2 = new JSONObject(responseData);
        JSONObject jsonResponse = AppUtils.getNestedJsonObject(result2, "Data", "Body", "Response", "Result");
        JSONObject transactionBody = jsonResponse.getJSONObject("TransactionBody");

        JSONObject resultsdata = AppUtils.getNestedJsonObject(result2, "Data", "Body", "Fault", "Detail");
        result = resultsdata.getJSONObject("ServiceFaultDetail");

        // Success needs a non-empty RefNo. Token is then mandatory in the transaction body, or
        // getString throws.
        if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("")) {
            RegisterCardResult results = new RegisterCardResult();
            results.setResult(true);
            results.setRefNo(transactionBody.getString("RefNo"));
            results.setToken(transactionBody.getString("Token"));
            return results;
        } else if (result.has("Token") && !result.isNull("Token") && !result.getString("Token").equals("")) {
            ServiceResponse results = new ServiceResponse();
            results.setRefNo(result.getString("RefNo"));
            results.setToken(result.getString("Token"));
            results.setResponseCode(result.getString("ResponseCode"));
            results.setResponseDesc(result.getString("ResponseDesc"));

            // Each 3-D URL is optional and is copied only when its key exists.
            if (result.has("Url3D"))
                results.setUrl3D(result.getString("Url3D"));
            if (result.has("Url3DSuccess"))
                results.setUrl3DSuccess(result.getString("Url3DSuccess"));
            if (result.has("Url3DError"))
                results.setUrl3DError(result.getString("Url3DError"));
            return results;
        } else {
            // Neither check passed, so the fault detail becomes a ServiceError. The internal code
            // and message are added only when present.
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
