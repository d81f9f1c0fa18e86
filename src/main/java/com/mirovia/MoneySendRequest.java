/*
 * Holds the values of a money-send request, which Gson serializes under the names given in
 * SerializedName, and turns the service's JSON reply into one of three objects. The constructor
 * stores the caller's fourteen values and sets the other seven fields to fixed defaults.
 * parseResponse reads a transaction body and a fault detail from the reply. It then checks them in
 * order: a usable RefNo in the body gives a MoneySendResult, otherwise a usable Token in the fault
 * detail gives a ServiceResponse, and anything else gives a ServiceError.
 */
package com.mirovia;

import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.MoneySendResult;

import java.util.HashMap;

import com.google.gson.annotations.SerializedName;
import org.json.JSONObject;
import app.util3.AppUtils;

public class MoneySendRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("moneySendType")
    public String moneySendType;

    @SerializedName("senderAliasName")
    public String senderAliasName;

    @SerializedName("recipientAliasName")
    public String recipientAliasName;

    @SerializedName("amount")
    public String amount;

    @SerializedName("orderNo")
    public String orderNo;

    @SerializedName("referenceNo")
    public String referenceNo;

    @SerializedName("macroMerchantId")
    public String macroMerchantId;

    @SerializedName("cvc")
    public String cvc;

    /**
     * The caller's map is stored as it is, so later changes to it show up in this request.
     */
    @SerializedName("additionalParams")
    public HashMap<String, Object> additionalParams;

    /**
     * An Integer, so it may be null; with Gson's default settings a null field is left out of the
     * JSON.
     */
    @SerializedName("installmentCount")
    public Integer installmentCount;

    @SerializedName("rewardName")
    public String rewardName;

    @SerializedName("rewardValue")
    public String rewardValue;

    @SerializedName("userId")
    public String userId;

    @SerializedName("password")
    public String password;

    @SerializedName("encPassword")
    public String encPassword;

    @SerializedName("sendSmsMerchant")
    public String sendSmsMerchant;

    @SerializedName("clientIp")
    public String clientIp;

    @SerializedName("encCPin")
    public String encCPin;

    @SerializedName("aav")
    public String aav;

    /**
     * Constructor
     * @param token {token}
     * @param msisdn {msisdn}
     * @param moneySendType {moneySendType}
     * @param senderAliasName {senderAliasName}
     * @param recipientAliasName {recipientAliasName}
     * @param amount {amount}
     * @param orderNo {orderNo}
     * @param referenceNo {referenceNo}
     * @param macroMerchantId {macroMerchantId}
     * @param cvc {cvc}
     * @param additionalParams {additionalParams}
     * @param installmentCount {installmentCount}
     * @param rewardName {rewardName}
     * @param rewardValue {rewardValue}
     */
    public MoneySendRequest(String token,
                            String msisdn,
                            String moneySendType,
                            String senderAliasName,
                            String recipientAliasName,
                            String amount,
                            String orderNo,
                            String referenceNo,
                            String macroMerchantId,
                            String cvc,
                            HashMap<String, Object> additionalParams,
                            Integer installmentCount,
                            String rewardName,
                            String rewardValue) {
        this.token = token;
        this.msisdn = msisdn;
        this.moneySendType = moneySendType;
        this.senderAliasName = senderAliasName;
        this.recipientAliasName = recipientAliasName;
        this.amount = amount;
        this.orderNo = orderNo;
        this.referenceNo = referenceNo;
        this.macroMerchantId = macroMerchantId;
        this.cvc = cvc;
        this.additionalParams = additionalParams;
        this.installmentCount = installmentCount;
        this.rewardName = rewardName;
        this.rewardValue = rewardValue;
        // The seven fields the constructor does not take get fixed values: empty strings for
        // userId, password, encPassword and clientIp, "Y" for sendSmsMerchant, and the literals
        // "11" and "aav" for encCPin and aav.
        userId = "";
        password = "";
        encPassword = "";
        sendSmsMerchant = "Y";
        clientIp = "";
        encCPin = "11";
        aav = "aav";
    }

    public Object parseResponse(String jsonString) throws Exception {
        // Throws JSONException if the text is not a JSON object. Both nested objects are looked up
        // before any branch is chosen, so a reply lacking either TransactionBody or
        // ServiceFaultDetail makes the method throw even though each branch reads only one of
        // them.
        final JSONObject responseJson = new JSONObject(jsonString);

        // Parsed Transaction Body from the given string.
        final JSONObject transactionBody = AppUtils
                .getNestedJsonObject(responseJson, "Data", "Body", "Response", "Result")
                .getJSONObject("TransactionBody");

        // Parsed Fault Detail from the given string.
        final JSONObject faultDetail = AppUtils
                .getNestedJsonObject(responseJson, "Data", "Body", "Fault", "Detail")
                .getJSONObject("ServiceFaultDetail");

        // Control the response if it has "RefNo" in the transaction body. If it does,
        // then it is a MoneySendResult Object.
        if (transactionBody.has("RefNo") &&
                !transactionBody.getString("RefNo").equals("null") &&
                !transactionBody.getString("RefNo").equals("")) {
            // Reached only when RefNo is present and is neither empty nor the literal text "null".
            // For example, a body with RefNo "" falls through to the fault-detail checks.
            final MoneySendResult moneySendResult = new MoneySendResult();

            moneySendResult.setRefNo(transactionBody.getString("RefNo"));
            // Token is read without a has check, so a successful body without Token makes
            // getString throw JSONException.
            moneySendResult.setToken(transactionBody.getString("Token"));

            return moneySendResult;
        }
        // Control the response if it has "Token" in the fault detail. If it does,
        // then it is an ServiceResponse Object.
        else if (faultDetail.has("Token") &&
                !faultDetail.getString("Token").equals("null") &&
                !faultDetail.getString("Token").equals("")) {
            // A fault detail whose Token is present, not empty and not "null" is returned as a
            // ServiceResponse rather than an error.
            final ServiceResponse main = new ServiceResponse();

            // RefNo, ResponseCode and ResponseDesc are read without has checks; any of them
            // missing makes the whole parse throw.
            main.setRefNo(faultDetail.getString("RefNo"));
            main.setToken(faultDetail.getString("Token"));
            main.setResponseCode(faultDetail.getString("ResponseCode"));
            main.setResponseDesc(faultDetail.getString("ResponseDesc"));

            // The three 3D URLs are optional; an absent key leaves that setter uncalled.
            if (faultDetail.has("Url3D")) {
                main.setUrl3D(faultDetail.getString("Url3D"));
            }

            if (faultDetail.has("Url3DSuccess")) {
                main.setUrl3DSuccess(faultDetail.getString("Url3DSuccess"));
            }

            if (faultDetail.has("Url3DError")) {
                main.setUrl3DError(faultDetail.getString("Url3DError"));
            }

            return main;
        }
        // Otherwise a ServiceError is returned.
        else {
            // Create a new ServiceError object.
            final ServiceError error = new ServiceError();

            // Reached when neither the body's RefNo nor the fault's Token is usable. The fault
            // detail, the new error and the key names RefNo, ResponseCode and ResponseDesc are
            // handed to AppUtils.fillServiceError.
            AppUtils.fillServiceError(faultDetail,
                    "RefNo",
                    error,
                    "ResponseCode",
                    "ResponseDesc");

            // Internal code and message are optional and are copied only when their keys exist.
            if (faultDetail.has("InternalResponseCode")) {
                error.setInternalRespCode(
                        faultDetail.getString("InternalResponseCode"));
            }

            if (faultDetail.has("InternalResponseMessage")) {
                error.setInternalRespDesc(
                        faultDetail.getString("InternalResponseMessage"));
            }

            // The caller gets back a plain Object and has to check its type to tell the three
            // outcomes apart.
            return error;
        }
    }
}
