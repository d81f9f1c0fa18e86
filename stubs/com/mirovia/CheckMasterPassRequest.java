package com.mirovia;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

import app.util3.AppUtils;
import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.CheckMasterPassResult;

/**
 * Card-vault SDK stand-in (see README): the account-status request (/checkMasterPassEndUser).
 * parseResponse gives a CheckMasterPassResult from Result.TransactionBody.AccountStatus, otherwise
 * the ServiceError of Fault.Detail.ServiceFaultDetail.
 */
public class CheckMasterPassRequest {
    @SerializedName("token")
    public String token;
    @SerializedName("msisdn")
    public String msisdn;
    @SerializedName("referenceNo")
    public String referenceNo;

    public CheckMasterPassRequest(String token, String msisdn, String referenceNo) {
        this.token = token;
        this.msisdn = msisdn;
        this.referenceNo = referenceNo;
    }

    public Object parseResponse(String source) throws Exception {
        JSONObject root = new JSONObject(source);
        JSONObject body = AppUtils.getNestedJsonObject(root, "Data", "Body", "Response", "Result").getJSONObject("TransactionBody");
        JSONObject fault = AppUtils.getNestedJsonObject(root, "Data", "Body", "Fault", "Detail").getJSONObject("ServiceFaultDetail");
        if (body.has("AccountStatus") && !body.getString("AccountStatus").isEmpty()) {
            CheckMasterPassResult result = new CheckMasterPassResult();
            result.setRefNo(body.optString("RefNo"));
            result.setAccountStatus(body.getString("AccountStatus"));
            return result;
        }
        ServiceError error = new ServiceError();
        AppUtils.fillServiceError(fault, "RefNo", error, "ResponseCode", "ResponseDesc");
        return error;
    }
}
