/*
 * Builds a recurring-payment request whose ActionType enum is stored as a one-letter code. It
 * converts a service reply into a RecurringPaymentResult, a ServiceResponse or a ServiceError.
 * parseResponse tries the transaction body's RefNo first, then the fault detail's Token, and
 * otherwise builds an error from the fault detail.
 */
package com.mirovia;

import pelriren.masterpass.management.ServiceResponse;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.RecurringPaymentResult;
import pelriren.masterpass.util.ActionType;

import app.util3.AppUtils;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class RecurringPaymentRequest {

    @SerializedName("token")
    public String token;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("amount")
    public String amount;
    @SerializedName("referenceNo")
    public String referenceNo;
    /**
     * Holds the one-letter code derived in the constructor, not the enum constant's name.
     */
    @SerializedName("actionType")
    public String actionType;
    @SerializedName("endDate")
    public String endDate;
    @SerializedName("listAccountName")
    public String listAccountName;
    @SerializedName("productId")
    public String productId;

    /**
     * amount and endDate are stored as given, and no format check is made here. The actionType
     * argument must not be null, because switching on a null enum throws NullPointerException.
     */
    public RecurringPaymentRequest(String token, String msisdn, String amount, String listAccountName, String referenceNo, String endDate, ActionType actionType, String productId) {
        this.token = token;
        this.msisdn = msisdn;
        this.amount = amount;
        this.listAccountName = listAccountName;
        this.referenceNo = referenceNo;
        this.endDate = endDate;
        String actionShortName;

        // Maps INSERT to "A", UPDATE to "U" and DELETE to "D"; for example, ActionType.UPDATE
        // stores "U". Any other constant reaches the default case and leaves the actionType field
        // null.
        switch (actionType) {
            case INSERT:
                actionShortName = "A";
                this.actionType = actionShortName;
                break;
            case UPDATE:
                actionShortName = "U";
                this.actionType = actionShortName;
                break;
            case DELETE:
                actionShortName = "D";
                this.actionType = actionShortName;
                break;
            default:
                break;
        }

        this.productId = productId;

    }


    /**
     * Returns Object, and callers distinguish the three outcome types with instanceof.
     * TransactionBody and ServiceFaultDetail are both fetched up front, so both must exist or
     * JSONException is thrown.
     */
    public Object parseResponse(String responseData) throws Exception {
        JSONObject result = null;
        JSONObject result2 = new JSONObject(responseData);
        JSONObject jsonResponse = AppUtils.getNestedJsonObject(result2, "Data", "Body", "Response", "Result");
        JSONObject transactionBody = jsonResponse.getJSONObject("TransactionBody");

        JSONObject resultsdata = AppUtils.getNestedJsonObject(result2, "Data", "Body", "Fault", "Detail");
        result = resultsdata.getJSONObject("ServiceFaultDetail");

        if (transactionBody.has("RefNo") && !transactionBody.getString("RefNo").equals("")) {
            RecurringPaymentResult results = new RecurringPaymentResult();
            // Only RefNo is copied; no other transaction-body field reaches the result.
            results.setRefNo(transactionBody.getString("RefNo"));
            return results;
        } else if (result.has("Token") && !result.isNull("Token") && !result.getString("Token").equals("")) {
            ServiceResponse results = new ServiceResponse();
            // RefNo, ResponseCode and ResponseDesc must be present here or getString throws. The
            // Url3D fields below are optional.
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
            // The fault detail supplies the error's RefNo, code and description through
            // fillServiceError, plus the internal code and message when present.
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
