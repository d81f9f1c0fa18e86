/*
 * Holds the token, msisdn and reference number of a QR-code parse call and turns the JSON reply
 * into either a ParseQrCodeResult or a ServiceError. Only the transaction body's RefNo decides the
 * outcome; there is no ServiceResponse branch, and the fault detail's Token is never read.
 */
package com.mirovia;

import pelriren.masterpass.response.ServiceError;
import pelriren.masterpass.results.ParseQrCodeResult;

import com.google.gson.annotations.SerializedName;
import org.json.JSONObject;
import app.util3.AppUtils;

/**
 * Parse Qr Code Request Class
 */
public class ParseQrCodeRequest {

    @SerializedName("token")
    public String token;

    @SerializedName("msisdn")
    public String msisdn;

    @SerializedName("referenceNo")
    public String referenceNo;

    public ParseQrCodeRequest(String token, String msisdn, String referenceNo) {
        this.token = token;
        this.msisdn = msisdn;
        this.referenceNo = referenceNo;
    }

    public Object parseResponse(String jsonString) throws Exception {
        // Both nested objects are read before branching, so a reply lacking either TransactionBody
        // or ServiceFaultDetail makes the method throw.
        final JSONObject responseJson = new JSONObject(jsonString);

        // Parsed transaction body and service fault detail
        final JSONObject transactionBody =
                AppUtils.getNestedJsonObject(responseJson,
                                "Data", "Body", "Response", "Result")
                                .getJSONObject("TransactionBody");
        final JSONObject faultDetail = AppUtils.getNestedJsonObject(responseJson,
                "Data", "Body", "Fault", "Detail").getJSONObject("ServiceFaultDetail");

        // if response body contains RefNo return a ParseQrCodeResult
        if (transactionBody.has("RefNo") &&
                !transactionBody.getString("RefNo").equals("")) {
            // Any RefNo that is not empty counts as success here, including the literal text
            // "null". AccountStatus, Amount, OrderNo and InstallmentCount are read without has
            // checks, so a missing key throws JSONException.
            final ParseQrCodeResult result = new ParseQrCodeResult();
            result.setRefNo(transactionBody.getString("RefNo"));
            result.setAccountStatus(transactionBody.getString("AccountStatus"));
            result.setAmount(transactionBody.getString("Amount"));
            result.setOrderNo(transactionBody.getString("OrderNo"));
            result.setInstallmentCount(transactionBody.getString("InstallmentCount"));
            return result;
        } else {
            // if there is no RefNo in the message body, create error from the fault detail and return it
            final ServiceError myError = new ServiceError();

            // The fault detail, the new error and the key names for RefNo, code and description
            // are handed to AppUtils.fillServiceError.
            AppUtils.fillServiceError(faultDetail,
                    "RefNo",
                    myError,
                    "ResponseCode",
                    "ResponseDesc");

            // control inner code
            if (faultDetail.has("InternalResponseCode")) {
                String internalCode = faultDetail.getString("InternalResponseCode");

                myError.setInternalRespCode(String.valueOf(internalCode));
            }

            // control inner message
            if (faultDetail.has("InternalResponseMessage")) {
                String internalMessage = faultDetail.getString("InternalResponseMessage");

                myError.setInternalRespDesc(internalMessage);
            }

            // The caller must check the returned object's type to tell success from error.
            return myError;
        }
    }
}
