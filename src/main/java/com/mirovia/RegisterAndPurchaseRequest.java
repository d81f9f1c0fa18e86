/*
 * Collects card, amount and order data for a combined card registration and purchase under their
 * JSON names, filling several protocol fields with fixed values. It converts the service reply
 * into a RegisterAndPurchaseResult, a ServiceResponse or a ServiceError. parseResponse reads both
 * the transaction body and the fault detail. It prefers a non-empty RefNo in the first, then a
 * usable Token in the second, and otherwise builds an error.
 */
package com.mirovia;

import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.RegisterAndPurchaseResult;

import app.util3.AppUtils;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

import org.json.JSONObject;

public class RegisterAndPurchaseRequest {

    @SerializedName("token")
    public String token;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("rtaPan")
    public String rtaPan;
    @SerializedName("expiryDate")
    public String expiryDate;
    @SerializedName("amount")
    public String amount;
    @SerializedName("orderNo")
    public String orderNo;
    @SerializedName("accountAliasName")
    public String accountAliasName;
    @SerializedName("referenceNo")
    public String referenceNo;
    @SerializedName("macroMerchantId")
    public String macroMerchantId;
    /**
     * Boxed Integer, so unlike an int it may be null.
     */
    @SerializedName("installmentCount")
    public Integer installmentCount;
    @SerializedName("rewardName")
    public String rewardName;
    @SerializedName("rewardValue")
    public String rewardValue;
    @SerializedName("cardHolderName")
    public String cardHolderName;
    @SerializedName("cvc")
    public String cvc;
    @SerializedName("clientIp")
    public String clientIp;
    /**
     * The constructor stores the caller's map reference, so later changes to that map show up in
     * this request.
     */
    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;
    @SerializedName("actionType")
    public String actionType;
    @SerializedName("encPassword")
    public String encPassword;
    @SerializedName("password")
    public String password;
    @SerializedName("encCPin")
    public String encCPin;
    @SerializedName("aav")
    public String aav;


    /**
     * Fifteen positional parameters, most of them String. Argument order must match exactly, since
     * swapped strings compile without complaint.
     */
    public RegisterAndPurchaseRequest(String token, String msisdn, String rtaPan, String expiryDate, String amount, String orderNo,
                                      String accountAliasName, String referenceNo, String macroMerchantId, Integer installmentCount, String rewardName,
                                      String rewardValue, String cardHolderName, String cvc, HashMap<String, Object> additionalParams) {

        this.token = token;
        this.msisdn = msisdn;
        this.rtaPan = rtaPan;
        this.expiryDate = expiryDate;
        this.amount = amount;
        this.orderNo = orderNo;
        this.accountAliasName = accountAliasName;
        this.referenceNo = referenceNo;
        this.macroMerchantId = macroMerchantId;
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
        this.cardHolderName = cardHolderName;
        this.cvc = cvc;
        // clientIp, actionType, encPassword, password, encCPin and aav are not parameters. They
        // get fixed values here and can be changed only by assigning the public fields after
        // construction.
        this.clientIp = "";
        this.actionType = "A";
        this.encPassword = "";
        this.password = "";
        this.encCPin = "11";
        this.aav = "aav";
        this.additionalParams = additionalParams;
    }


    /**
     * Returns Object holding one of three outcome types. TransactionBody and ServiceFaultDetail
     * must both be present, since getJSONObject throws JSONException before any branch is chosen.
     */
    public Object parseResponse(String responseData) throws Exception {
        JSONObject result = null;
        JSONObject result2 = new JSONObject(responseData);
        JSONObject jsonResponse = AppUtils.getNestedJsonObject(result2, "Data", "Body", "Response", "Result");
        JSONObject transactionBody = jsonResponse.getJSONObject("TransactionBody");

        JSONObject resultsdata = AppUtils.getNestedJsonObject(result2, "Data", "Body", "Fault", "Detail");
        result = resultsdata.getJSONObject("ServiceFaultDetail");

        // A non-empty RefNo marks success, and the result is flagged true. Token is then read with
        // getString, which throws if Token is missing from the transaction body.
        if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("")) {
            RegisterAndPurchaseResult results = new RegisterAndPurchaseResult();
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

            // Each 3-D URL is optional and is set only when its key exists.
            if (result.has("Url3D"))
                results.setUrl3D(result.getString("Url3D"));
            if (result.has("Url3DSuccess"))
                results.setUrl3DSuccess(result.getString("Url3DSuccess"));
            if (result.has("Url3DError"))
                results.setUrl3DError(result.getString("Url3DError"));
            return results;
        } else {
            // In the error branch, the fault detail supplies RefNo, ResponseCode and ResponseDesc
            // through fillServiceError. The internal code and message are added when present.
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
